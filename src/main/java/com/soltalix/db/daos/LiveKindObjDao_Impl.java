/*
 * Stores and reads LiveKindObj rows in the live_kinds table through a Room database. There are
 * nine columns: id, colName, colId, a haveChildren flag stored as 1 or 0, and five integer fields.
 * The constructor builds an insert adapter and an update adapter whose parameter positions must
 * match their SQL column lists. Each public DAO method hands a task or lambda to the database,
 * with flags (false, true) for writes and (true, false) for reads. The static do* methods are what
 * those tasks call with a connection, and they forward to private bodies. Single lookups return
 * one row or null, and list queries return a new list that is empty when nothing matches.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.r0_2;

import com.soltalix.datas.LiveKindObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LiveKindObjDao_Impl implements LiveKindObjDao {
    /**
     * The database every public method hands its task or lambda to.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and shared by the single-object insert and the list insert.
     */
    private final EntityInsertAdapter<LiveKindObj> __insertAdapterOfLiveKindObj;
    /**
     * Used only by update; it binds ten parameters where the insert adapter binds nine.
     */
    private final EntityDeleteOrUpdateAdapter<LiveKindObj> __updateAdapterOfLiveKindObj;

    public LiveKindObjDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfLiveKindObj = new EntityInsertAdapter<LiveKindObj>() { // from class: com.soltalix.db.daos.LiveKindObjDao_Impl.1
            @Override // androidx.room.EntityInsertAdapter
            public void bind(androidx.sqlite.SQLiteStatement _statement, LiveKindObj obj) {
                final c4.c statement = c4.c.of(_statement);
                // Positions 1 to 9 follow the column list in createQuery, so adding or moving a
                // column means changing both together.
                statement.e(1, obj.getId());
                if (obj.getColName() == null) {
                    statement.b(2);
                } else {
                    statement.A(2, obj.getColName());
                }
                if (obj.getColId() == null) {
                    statement.b(3);
                } else {
                    statement.A(3, obj.getColId());
                }
                // The boolean is stored as 1 or 0; the readers below turn any nonzero value back
                // into true.
                statement.e(4, obj.getHaveChildren() ? 1L : 0L);
                // The five integer fields are bound straight from their getters, with no null
                // handling.
                statement.e(5, obj.getChalNum());
                statement.e(6, obj.getPageNum());
                statement.e(7, obj.getCKNum());
                statement.e(8, obj.getPType());
                statement.e(9, obj.getSort());
            }

            @Override // androidx.room.EntityInsertAdapter
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so an object with id 0 is inserted
                // without that id, while an id of 7 is written as 7. OR ABORT makes a constraint
                // failure abort this statement with an error.
                return "INSERT OR ABORT INTO `live_kinds` (`id`,`colName`,`colId`,`haveChildren`,`chalNum`,`pageNum`,`cKNum`,`pType`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        this.__updateAdapterOfLiveKindObj = new EntityDeleteOrUpdateAdapter<LiveKindObj>() { // from class: com.soltalix.db.daos.LiveKindObjDao_Impl.2
            @Override // androidx.room.EntityDeleteOrUpdateAdapter
            public void bind(androidx.sqlite.SQLiteStatement _statement, LiveKindObj obj) {
                final c4.c statement = c4.c.of(_statement);
                statement.e(1, obj.getId());
                if (obj.getColName() == null) {
                    statement.b(2);
                } else {
                    statement.A(2, obj.getColName());
                }
                if (obj.getColId() == null) {
                    statement.b(3);
                } else {
                    statement.A(3, obj.getColId());
                }
                statement.e(4, obj.getHaveChildren() ? 1L : 0L);
                statement.e(5, obj.getChalNum());
                statement.e(6, obj.getPageNum());
                statement.e(7, obj.getCKNum());
                statement.e(8, obj.getPType());
                statement.e(9, obj.getSort());
                // Position 10 fills WHERE id = ? with the same id bound at position 1, so the
                // matched row keeps its key.
                statement.e(10, obj.getId());
            }

            @Override // androidx.room.EntityDeleteOrUpdateAdapter
            public String createQuery() {
                // An object whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `live_kinds` SET `id` = ?,`colName` = ?,`colId` = ?,`haveChildren` = ?,`chalNum` = ?,`pageNum` = ?,`cKNum` = ?,`pType` = ?,`sort` = ? WHERE `id` = ?";
            }
        };
    }

    // Entry points run on the database connection by the task objects passed to the database.
    public static List doQueryForPType(int pType, c4.a_2 db) {
        // The read bridges are static and take no DAO instance because their bodies use no
        // adapter; the write bridges take the DAO so they can reach its adapters.
        return queryForPTypeBody(pType, db);
    }

    public static LiveKindObj doQueryUniqueForColName(String colName, c4.a_2 db) {
        return queryUniqueForColNameBody(colName, db);
    }

    public static Object doDelete(c4.a_2 db) {
        return deleteAll(db);
    }

    public static LiveKindObj doQueryUniqueForPType(int pType, c4.a_2 db) {
        return queryUniqueForPTypeBody(pType, db);
    }

    public static Integer doQueryCount(c4.a_2 db) {
        return queryCountBody(db);
    }

    public static LiveKindObj doQueryUniqueForCol(String colId, String colName, c4.a_2 db) {
        return queryUniqueForColBody(colId, colName, db);
    }

    public static List doQueryForHaveChildren(boolean haveChildren, c4.a_2 db) {
        return queryForHaveChildrenBody(haveChildren, db);
    }

    /**
     * No type converters are declared, and Collections.emptyList() is immutable, so callers cannot
     * add to the returned list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public static Object doUpdate(LiveKindObjDao_Impl impl, LiveKindObj obj, c4.a_2 db) {
        return impl.updateObject(obj, db);
    }

    public static Object doInsertInTx(LiveKindObjDao_Impl impl, List list, c4.a_2 db) {
        return impl.insertObjectsInTx(list, db);
    }

    public static Object doInsert(LiveKindObjDao_Impl impl, LiveKindObj obj, c4.a_2 db) {
        return impl.insertObject(obj, db);
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public void delete() {
        // Every write in this DAO passes false then true to this call, and every read passes true
        // then false.
        com.bumptech.glide.d_2.x(__db, false, true, new r0_2(13));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public void insert(LiveKindObj obj) {
        // Insert passes 0 to LiveKindObjTask and update passes 1, the reverse of what
        // LiveInfoObjectTask gets in the LiveInfoObject DAO.
        com.bumptech.glide.d_2.x(__db, false, true, new LiveKindObjTask(this, obj, 0));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public void insertInTx(List<LiveKindObj> list) {
        com.bumptech.glide.d_2.x(__db, false, true, new TransactionDispatcher(8, this, list));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public int queryCount() {
        // The cast assumes the task yields an Integer, and intValue() unboxes it; queryCountBody
        // itself never returns null.
        return ((Integer) com.bumptech.glide.d_2.x(__db, true, false, new r0_2(14))).intValue();
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public List<LiveKindObj> queryForHaveChildren(boolean haveChildren) {
        // Unlike the other methods, this passes a lambda that calls doQueryForHaveChildren
        // directly with the connection it receives.
        return com.bumptech.glide.d_2.x(__db, true, false, connection -> doQueryForHaveChildren(haveChildren, connection));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public List<LiveKindObj> queryForPType(int pType) {
        // PosQuery gets 2 here and 1 in queryUniqueForPType, with pType as the first argument in
        // both.
        return (List) com.bumptech.glide.d_2.x(__db, true, false, new PosQuery(pType, 2));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public LiveKindObj queryUniqueForCol(String colId, String colName) {
        // colId comes before colName, the same order queryUniqueForColBody binds them to positions
        // 1 and 2.
        return (LiveKindObj) com.bumptech.glide.d_2.x(__db, true, false, new StringPairDispatcher(6, colId, colName));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public LiveKindObj queryUniqueForColName(String colName) {
        return (LiveKindObj) com.bumptech.glide.d_2.x(__db, true, false, new QueryDispatcher(colName, 9));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public LiveKindObj queryUniqueForPType(int pType) {
        // Returns null when no row has this pType.
        return (LiveKindObj) com.bumptech.glide.d_2.x(__db, true, false, new PosQuery(pType, 1));
    }

    @Override // com.soltalix.db.daos.LiveKindObjDao
    public void update(LiveKindObj liveKindObj) {
        com.bumptech.glide.d_2.x(__db, false, true, new LiveKindObjTask(this, liveKindObj, 1));
    }

    private static Object deleteAll(c4.a_2 db) {
        // The DELETE has no WHERE clause, so every row goes; the statement is stepped once and
        // finally closes it even if the delete fails.
        c4.c compileStatement = db.P("DELETE FROM live_kinds");
        try {
            compileStatement.L();
            return null;
        } finally {
            compileStatement.close();
        }
    }

    private Object insertObject(LiveKindObj obj, c4.a_2 db) {
        // Returns null because the task result is an Object and a write has no value to hand back.
        this.__insertAdapterOfLiveKindObj.insert(db, obj);
        return null;
    }

    private Object insertObjectsInTx(List<LiveKindObj> list, c4.a_2 db) {
        // Every element of the list goes through the same insert statement in list order.
        this.__insertAdapterOfLiveKindObj.insert(db, list);
        return null;
    }

    private static Integer queryCountBody(c4.a_2 db) {
        c4.c compileStatement = db.P("SELECT COUNT(*) FROM live_kinds");
        try {
            // COUNT(*) yields one row even for an empty table, giving 0, and the false branch also
            // gives 0. The long count is narrowed to int, which keeps only its low 32 bits.
            int valueOf = compileStatement.L() ? (int) compileStatement.getLong(0) : 0;
            return Integer.valueOf(valueOf);
        } finally {
            compileStatement.close();
        }
    }

    private static List<LiveKindObj> queryForHaveChildrenBody(boolean haveChildren, c4.a_2 db) {
        // Has no ORDER BY, so the order of the returned rows is left to SQLite.
        c4.c compileStatement = db.P("SELECT * FROM live_kinds WHERE haveChildren = ?");
        try {
            // Bound as 1 or 0, the same encoding the adapters write at position 4, so true finds
            // rows inserted with the flag set.
            compileStatement.e(1, haveChildren ? 1L : 0L);
            // Each index is computed once from its column name before the loop and reused for
            // every row, so the SELECT * column order does not matter.
            int idIndex = d1.d_2.i(compileStatement, "id");
            int colNameIndex = d1.d_2.i(compileStatement, "colName");
            int colIdIndex = d1.d_2.i(compileStatement, "colId");
            int haveChildrenIndex = d1.d_2.i(compileStatement, "haveChildren");
            int chalNumIndex = d1.d_2.i(compileStatement, "chalNum");
            int pageNumIndex = d1.d_2.i(compileStatement, "pageNum");
            int cKNumIndex = d1.d_2.i(compileStatement, "cKNum");
            int pTypeIndex = d1.d_2.i(compileStatement, "pType");
            int sortIndex = d1.d_2.i(compileStatement, "sort");
            // A fresh list is returned even when no row matches, so callers get an empty list and
            // never null.
            ArrayList arrayList = new ArrayList();
            // Steps until no row is left, building one new object per row.
            while (compileStatement.L()) {
                LiveKindObj liveKindObj = new LiveKindObj();
                liveKindObj.setId(compileStatement.getLong(idIndex));
                liveKindObj.setColName(!compileStatement.G(colNameIndex) ? compileStatement.j(colNameIndex) : null);
                liveKindObj.setColId(!compileStatement.G(colIdIndex) ? compileStatement.j(colIdIndex) : null);
                // Any nonzero stored value reads as true, so 1 and 2 both become true and only 0
                // gives false.
                liveKindObj.setHaveChildren(((int) compileStatement.getLong(haveChildrenIndex)) != 0);
                // Integer columns are read as long and narrowed to int, keeping the low 32 bits; a
                // stored 4294967297 would read as 1.
                liveKindObj.setChalNum((int) compileStatement.getLong(chalNumIndex));
                liveKindObj.setPageNum((int) compileStatement.getLong(pageNumIndex));
                liveKindObj.setCKNum((int) compileStatement.getLong(cKNumIndex));
                liveKindObj.setPType((int) compileStatement.getLong(pTypeIndex));
                liveKindObj.setSort((int) compileStatement.getLong(sortIndex));
                arrayList.add(liveKindObj);
            }
            return arrayList;
        } finally {
            compileStatement.close();
        }
    }

    private static List<LiveKindObj> queryForPTypeBody(int pType, c4.a_2 db) {
        // Rows come back in ascending sort order; rows with equal sort have no set order among
        // themselves.
        c4.c compileStatement = db.P("SELECT * FROM live_kinds WHERE pType = ? ORDER BY sort ASC");
        try {
            // pType is bound as a long without conversion; the mapping below is the same as in
            // queryForHaveChildrenBody.
            compileStatement.e(1, pType);
            int idIndex = d1.d_2.i(compileStatement, "id");
            int colNameIndex = d1.d_2.i(compileStatement, "colName");
            int colIdIndex = d1.d_2.i(compileStatement, "colId");
            int haveChildrenIndex = d1.d_2.i(compileStatement, "haveChildren");
            int chalNumIndex = d1.d_2.i(compileStatement, "chalNum");
            int pageNumIndex = d1.d_2.i(compileStatement, "pageNum");
            int cKNumIndex = d1.d_2.i(compileStatement, "cKNum");
            int pTypeIndex = d1.d_2.i(compileStatement, "pType");
            int sortIndex = d1.d_2.i(compileStatement, "sort");
            ArrayList arrayList = new ArrayList();
            while (compileStatement.L()) {
                LiveKindObj liveKindObj = new LiveKindObj();
                liveKindObj.setId(compileStatement.getLong(idIndex));
                liveKindObj.setColName(!compileStatement.G(colNameIndex) ? compileStatement.j(colNameIndex) : null);
                liveKindObj.setColId(!compileStatement.G(colIdIndex) ? compileStatement.j(colIdIndex) : null);
                liveKindObj.setHaveChildren(((int) compileStatement.getLong(haveChildrenIndex)) != 0);
                liveKindObj.setChalNum((int) compileStatement.getLong(chalNumIndex));
                liveKindObj.setPageNum((int) compileStatement.getLong(pageNumIndex));
                liveKindObj.setCKNum((int) compileStatement.getLong(cKNumIndex));
                liveKindObj.setPType((int) compileStatement.getLong(pTypeIndex));
                liveKindObj.setSort((int) compileStatement.getLong(sortIndex));
                arrayList.add(liveKindObj);
            }
            return arrayList;
        } finally {
            compileStatement.close();
        }
    }

    private static LiveKindObj queryUniqueForColBody(String colId, String colName, c4.a_2 db) {
        LiveKindObj liveKindObj = null;
        // Both values must match. A null for either binds NULL, and a comparison with NULL is
        // never true, so the result is then null.
        c4.c compileStatement = db.P("SELECT * FROM live_kinds WHERE colId = ? AND colName = ? LIMIT 1");
        try {
            if (colId == null) {
                compileStatement.b(1);
            } else {
                compileStatement.A(1, colId);
            }
            if (colName == null) {
                compileStatement.b(2);
            } else {
                compileStatement.A(2, colName);
            }
            int idIndex = d1.d_2.i(compileStatement, "id");
            int colNameIndex = d1.d_2.i(compileStatement, "colName");
            int colIdIndex = d1.d_2.i(compileStatement, "colId");
            int haveChildrenIndex = d1.d_2.i(compileStatement, "haveChildren");
            int chalNumIndex = d1.d_2.i(compileStatement, "chalNum");
            int pageNumIndex = d1.d_2.i(compileStatement, "pageNum");
            int cKNumIndex = d1.d_2.i(compileStatement, "cKNum");
            int pTypeIndex = d1.d_2.i(compileStatement, "pType");
            int sortIndex = d1.d_2.i(compileStatement, "sort");
            // Only the first step is taken; with no match liveKindObj stays null and the caller
            // receives null.
            if (compileStatement.L()) {
                LiveKindObj found = new LiveKindObj();
                found.setId(compileStatement.getLong(idIndex));
                found.setColName(!compileStatement.G(colNameIndex) ? compileStatement.j(colNameIndex) : null);
                found.setColId(!compileStatement.G(colIdIndex) ? compileStatement.j(colIdIndex) : null);
                found.setHaveChildren(((int) compileStatement.getLong(haveChildrenIndex)) != 0);
                found.setChalNum((int) compileStatement.getLong(chalNumIndex));
                found.setPageNum((int) compileStatement.getLong(pageNumIndex));
                found.setCKNum((int) compileStatement.getLong(cKNumIndex));
                found.setPType((int) compileStatement.getLong(pTypeIndex));
                found.setSort((int) compileStatement.getLong(sortIndex));
                liveKindObj = found;
            }
            return liveKindObj;
        } finally {
            compileStatement.close();
        }
    }

    private static LiveKindObj queryUniqueForColNameBody(String colName, c4.a_2 db) {
        LiveKindObj liveKindObj = null;
        // LIMIT 1 has no ORDER BY, so when several rows share colName, which one comes back is
        // left to SQLite.
        c4.c compileStatement = db.P("SELECT * FROM live_kinds WHERE colName = ? LIMIT 1");
        try {
            // A null colName binds NULL, and colName = NULL is never true, so a null argument
            // always yields null.
            if (colName == null) {
                compileStatement.b(1);
            } else {
                compileStatement.A(1, colName);
            }
            int idIndex = d1.d_2.i(compileStatement, "id");
            int colNameIndex = d1.d_2.i(compileStatement, "colName");
            int colIdIndex = d1.d_2.i(compileStatement, "colId");
            int haveChildrenIndex = d1.d_2.i(compileStatement, "haveChildren");
            int chalNumIndex = d1.d_2.i(compileStatement, "chalNum");
            int pageNumIndex = d1.d_2.i(compileStatement, "pageNum");
            int cKNumIndex = d1.d_2.i(compileStatement, "cKNum");
            int pTypeIndex = d1.d_2.i(compileStatement, "pType");
            int sortIndex = d1.d_2.i(compileStatement, "sort");
            if (compileStatement.L()) {
                LiveKindObj found = new LiveKindObj();
                found.setId(compileStatement.getLong(idIndex));
                found.setColName(!compileStatement.G(colNameIndex) ? compileStatement.j(colNameIndex) : null);
                found.setColId(!compileStatement.G(colIdIndex) ? compileStatement.j(colIdIndex) : null);
                found.setHaveChildren(((int) compileStatement.getLong(haveChildrenIndex)) != 0);
                found.setChalNum((int) compileStatement.getLong(chalNumIndex));
                found.setPageNum((int) compileStatement.getLong(pageNumIndex));
                found.setCKNum((int) compileStatement.getLong(cKNumIndex));
                found.setPType((int) compileStatement.getLong(pTypeIndex));
                found.setSort((int) compileStatement.getLong(sortIndex));
                liveKindObj = found;
            }
            return liveKindObj;
        } finally {
            compileStatement.close();
        }
    }

    private static LiveKindObj queryUniqueForPTypeBody(int pType, c4.a_2 db) {
        LiveKindObj liveKindObj = null;
        // Same filter as queryForPTypeBody, but LIMIT 1 keeps only the row with the smallest sort;
        // with sort values 0 and 3 the row with 0 comes back.
        c4.c compileStatement = db.P("SELECT * FROM live_kinds WHERE pType = ? ORDER BY sort ASC LIMIT 1");
        try {
            compileStatement.e(1, pType);
            int idIndex = d1.d_2.i(compileStatement, "id");
            int colNameIndex = d1.d_2.i(compileStatement, "colName");
            int colIdIndex = d1.d_2.i(compileStatement, "colId");
            int haveChildrenIndex = d1.d_2.i(compileStatement, "haveChildren");
            int chalNumIndex = d1.d_2.i(compileStatement, "chalNum");
            int pageNumIndex = d1.d_2.i(compileStatement, "pageNum");
            int cKNumIndex = d1.d_2.i(compileStatement, "cKNum");
            int pTypeIndex = d1.d_2.i(compileStatement, "pType");
            int sortIndex = d1.d_2.i(compileStatement, "sort");
            // With no row for this pType, liveKindObj stays null and the caller receives null.
            if (compileStatement.L()) {
                LiveKindObj found = new LiveKindObj();
                found.setId(compileStatement.getLong(idIndex));
                found.setColName(!compileStatement.G(colNameIndex) ? compileStatement.j(colNameIndex) : null);
                found.setColId(!compileStatement.G(colIdIndex) ? compileStatement.j(colIdIndex) : null);
                found.setHaveChildren(((int) compileStatement.getLong(haveChildrenIndex)) != 0);
                found.setChalNum((int) compileStatement.getLong(chalNumIndex));
                found.setPageNum((int) compileStatement.getLong(pageNumIndex));
                found.setCKNum((int) compileStatement.getLong(cKNumIndex));
                found.setPType((int) compileStatement.getLong(pTypeIndex));
                found.setSort((int) compileStatement.getLong(sortIndex));
                liveKindObj = found;
            }
            return liveKindObj;
        } finally {
            compileStatement.close();
        }
    }

    private Object updateObject(LiveKindObj obj, c4.a_2 db) {
        // Runs the UPDATE built by the update adapter; any count it returns is not used.
        this.__updateAdapterOfLiveKindObj.handle(db, obj);
        return null;
    }
}
