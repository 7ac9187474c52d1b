/*
 * Stores and reads LiveInfoObject rows in the live_infos table through a Room database. The
 * constructor builds one insert adapter and one update adapter, and both bind an object's id,
 * name, info and url to fixed statement positions. Each public DAO method hands a task object to
 * the database. The static do* methods are the bridge those tasks call with a connection to reach
 * the private bodies that run the SQL. Writes pass the flags (false, true) and reads pass (true,
 * false), and the name lookup exists both as a blocking call and as an RxJava Single.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.r0_2;

import com.soltalix.datas.LiveInfoObject;

import java.util.Collections;
import java.util.List;
import androidx.room.rxjava3.RxRoom;
import io.reactivex.rxjava3.core.Single;

public final class LiveInfoObjectDao_Impl implements LiveInfoObjectDao {
    /**
     * The database every public method hands its task to; RxRoom also uses it to build the Single
     * for the name lookup.
     */
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and shared by the single-object insert and the list insert.
     */
    private final EntityInsertAdapter<LiveInfoObject> __insertAdapterOfLiveInfoObject;
    /**
     * Used only by update; it binds five parameters where the insert adapter binds four.
     */
    private final EntityDeleteOrUpdateAdapter<LiveInfoObject> __updateAdapterOfLiveInfoObject;

    public LiveInfoObjectDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapterOfLiveInfoObject = new EntityInsertAdapter<LiveInfoObject>() { // from class: com.soltalix.db.daos.LiveInfoObjectDao_Impl.1
            @Override // androidx.room.EntityInsertAdapter
            public void bind(androidx.sqlite.SQLiteStatement _statement, LiveInfoObject object) {
                final c4.c statement = c4.c.of(_statement);
                // Positions 1 to 4 follow the column list in createQuery, so changing one order
                // without the other writes values into the wrong columns.
                statement.e(1, object.getId());
                // Each nullable string field takes one call when its getter returns null and a
                // different call when it has a value, so null never reaches the call that takes
                // the string.
                if (object.getName() == null) {
                    statement.b(2);
                } else {
                    statement.A(2, object.getName());
                }
                if (object.getInfo() == null) {
                    statement.b(3);
                } else {
                    statement.A(3, object.getInfo());
                }
                if (object.getUrl() == null) {
                    statement.b(4);
                } else {
                    statement.A(4, object.getUrl());
                }
            }

            @Override // androidx.room.EntityInsertAdapter
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an object with id 0 is inserted
                // without that id and the table decides it, while an id of 42 is written as 42. OR
                // ABORT makes a constraint failure abort this statement with an error instead of
                // replacing or skipping the row.
                return "INSERT OR ABORT INTO `live_infos` (`id`,`name`,`info`,`url`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        this.__updateAdapterOfLiveInfoObject = new EntityDeleteOrUpdateAdapter<LiveInfoObject>() { // from class: com.soltalix.db.daos.LiveInfoObjectDao_Impl.2
            @Override // androidx.room.EntityDeleteOrUpdateAdapter
            public void bind(androidx.sqlite.SQLiteStatement _statement, LiveInfoObject object) {
                final c4.c statement = c4.c.of(_statement);
                statement.e(1, object.getId());
                if (object.getName() == null) {
                    statement.b(2);
                } else {
                    statement.A(2, object.getName());
                }
                if (object.getInfo() == null) {
                    statement.b(3);
                } else {
                    statement.A(3, object.getInfo());
                }
                if (object.getUrl() == null) {
                    statement.b(4);
                } else {
                    statement.A(4, object.getUrl());
                }
                // Position 5 fills WHERE id = ?; it repeats the id bound at position 1, so the
                // matched row is the rewritten row and its key stays the same.
                statement.e(5, object.getId());
            }

            @Override // androidx.room.EntityDeleteOrUpdateAdapter
            public String createQuery() {
                // An object whose id matches no row changes nothing and raises no error.
                return "UPDATE OR ABORT `live_infos` SET `id` = ?,`name` = ?,`info` = ?,`url` = ? WHERE `id` = ?";
            }
        };
    }

    // Entry points run on the database connection by the task objects passed to the database.
    public static Object doInsertInTx(LiveInfoObjectDao_Impl impl, List list, c4.a_2 db) {
        return impl.insertObjectsInTx(list, db);
    }

    public static Object doUpdate(LiveInfoObjectDao_Impl impl, LiveInfoObject object, c4.a_2 db) {
        return impl.updateObject(object, db);
    }

    /**
     * This bridge and the other read bridges take no DAO instance because their bodies are static
     * and use no adapter.
     */
    public static LiveInfoObject doQueryUniqueForName(String name, c4.a_2 db) {
        return queryUniqueForNameBody(name, db);
    }

    public static LiveInfoObject doQueryUniqueForNameRx(String name, c4.a_2 db) {
        return queryUniqueForNameRxBody(name, db);
    }

    public static Object doDelete(c4.a_2 db) {
        return deleteAll(db);
    }

    public static Object doInsert(LiveInfoObjectDao_Impl impl, LiveInfoObject object, c4.a_2 db) {
        return impl.insertObject(object, db);
    }

    /**
     * No type converters are declared, and Collections.emptyList() is immutable, so callers cannot
     * add to the returned list.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // com.soltalix.db.daos.LiveInfoObjectDao
    public void delete() {
        // Every write in this DAO passes false then true to this call, and every read passes true
        // then false.
        com.bumptech.glide.d_2.x(__db, false, true, new r0_2(12));
    }

    @Override // com.soltalix.db.daos.LiveInfoObjectDao
    public void insert(LiveInfoObject object) {
        // Insert passes 1 to LiveInfoObjectTask and update passes 0; the two calls differ only in
        // that value.
        com.bumptech.glide.d_2.x(__db, false, true, new LiveInfoObjectTask(this, object, 1));
    }

    @Override // com.soltalix.db.daos.LiveInfoObjectDao
    public void insertInTx(List<LiveInfoObject> list) {
        com.bumptech.glide.d_2.x(__db, false, true, new TransactionDispatcher(7, this, list));
    }

    @Override // com.soltalix.db.daos.LiveInfoObjectDao
    public LiveInfoObject queryUniqueForName(String name) {
        // The result is cast to LiveInfoObject and is null when no row has this name.
        return (LiveInfoObject) com.bumptech.glide.d_2.x(__db, true, false, new QueryDispatcher(name, 7));
    }

    @Override // com.soltalix.db.daos.LiveInfoObjectDao
    public Single queryUniqueForNameRx(String name) {
        // This returns at once with a Single built by RxRoom instead of the row itself; the same
        // flags as the blocking lookup are passed.
        return RxRoom.createSingle(__db, true, false, c4.a_2.wrap(new QueryDispatcher(name, 8)));
    }

    @Override // com.soltalix.db.daos.LiveInfoObjectDao
    public void update(LiveInfoObject object) {
        com.bumptech.glide.d_2.x(__db, false, true, new LiveInfoObjectTask(this, object, 0));
    }

    private static Object deleteAll(c4.a_2 db) {
        // The DELETE has no WHERE clause, so every row goes; the statement is stepped once and
        // finally closes it even if the delete fails.
        c4.c compileStatement = db.P("DELETE FROM live_infos");
        try {
            compileStatement.L();
            return null;
        } finally {
            compileStatement.close();
        }
    }

    private Object insertObject(LiveInfoObject object, c4.a_2 db) {
        // Returns null because the task result is an Object and a write has no value to hand back.
        this.__insertAdapterOfLiveInfoObject.insert(db, object);
        return null;
    }

    private Object insertObjectsInTx(List<LiveInfoObject> list, c4.a_2 db) {
        // Every element of the list goes through the same insert statement in list order.
        this.__insertAdapterOfLiveInfoObject.insert(db, list);
        return null;
    }

    private static LiveInfoObject queryUniqueForNameBody(String name, c4.a_2 db) {
        LiveInfoObject liveInfoObj = null;
        // LIMIT 1 has no ORDER BY, so when several rows share a name, which one comes back is left
        // to SQLite.
        c4.c compileStatement = db.P("SELECT * FROM live_infos WHERE name = ? LIMIT 1");
        try {
            // A null name binds NULL, and name = NULL is never true in SQL, so a null name always
            // yields a null result.
            if (name == null) {
                compileStatement.b(1);
            } else {
                compileStatement.A(1, name);
            }
            // Each index is computed once from its column name before the row is read, so the
            // SELECT * column order does not matter.
            int idIndex = d1.d_2.i(compileStatement, "id");
            int nameIndex = d1.d_2.i(compileStatement, "name");
            int infoIndex = d1.d_2.i(compileStatement, "info");
            int urlIndex = d1.d_2.i(compileStatement, "url");
            // Only the first step is taken; with no match liveInfoObj stays null and the caller
            // receives null.
            if (compileStatement.L()) {
                LiveInfoObject found = new LiveInfoObject();
                found.setId(compileStatement.getLong(idIndex));
                // Each text column is checked before it is read, and the field becomes null when
                // that check is true.
                found.setName(!compileStatement.G(nameIndex) ? compileStatement.j(nameIndex) : null);
                found.setInfo(!compileStatement.G(infoIndex) ? compileStatement.j(infoIndex) : null);
                found.setUrl(!compileStatement.G(urlIndex) ? compileStatement.j(urlIndex) : null);
                liveInfoObj = found;
            }
            return liveInfoObj;
        } finally {
            compileStatement.close();
        }
    }

    /**
     * Runs the same query and row mapping as queryUniqueForNameBody for the Rx path; keep the two
     * in step when the table changes.
     */
    private static LiveInfoObject queryUniqueForNameRxBody(String name, c4.a_2 db) {
        LiveInfoObject liveInfoObj = null;
        c4.c compileStatement = db.P("SELECT * FROM live_infos WHERE name = ? LIMIT 1");
        try {
            if (name == null) {
                compileStatement.b(1);
            } else {
                compileStatement.A(1, name);
            }
            int idIndex = d1.d_2.i(compileStatement, "id");
            int nameIndex = d1.d_2.i(compileStatement, "name");
            int infoIndex = d1.d_2.i(compileStatement, "info");
            int urlIndex = d1.d_2.i(compileStatement, "url");
            if (compileStatement.L()) {
                LiveInfoObject found = new LiveInfoObject();
                found.setId(compileStatement.getLong(idIndex));
                found.setName(!compileStatement.G(nameIndex) ? compileStatement.j(nameIndex) : null);
                found.setInfo(!compileStatement.G(infoIndex) ? compileStatement.j(infoIndex) : null);
                found.setUrl(!compileStatement.G(urlIndex) ? compileStatement.j(urlIndex) : null);
                liveInfoObj = found;
            }
            return liveInfoObj;
        } finally {
            compileStatement.close();
        }
    }

    private Object updateObject(LiveInfoObject object, c4.a_2 db) {
        // Runs the UPDATE built by the update adapter; any count it returns is not used.
        this.__updateAdapterOfLiveInfoObject.handle(db, object);
        return null;
    }
}
