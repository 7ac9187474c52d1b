/*
 * Stores and reads VodMoviePage rows in the vod_movie_pages table. Each public DAO method puts its
 * arguments into a task object and passes it to d_2.x together with the database and two flags,
 * casting whatever comes back. Writes pass false then true, and reads pass true then false. The
 * static run* methods do the statement work on a given SqlConnection: they prepare SQL, bind
 * parameters, step through rows, map each row to a new VodMoviePage, and close the statement in a
 * finally block. The only state is the database and the insert adapter, both set once in the
 * constructor.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.r0_2;

import com.bumptech.glide.d_2;
import com.soltalix.datas.VodMoviePage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sql.SqlConnection;
import sql.SqlStatement;
import util.DrawableUtils;

public final class VodMoviePageDao_Impl implements VodMoviePageDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and shared by the single-item insert and the list insert, so
     * both write the columns in the same order.
     */
    private final EntityInsertAdapter<VodMoviePage> __insertAdapterOfVodMoviePage;

    public VodMoviePageDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfVodMoviePage = new EntityInsertAdapter<VodMoviePage>() {
            @Override
            public void bind(androidx.sqlite.SQLiteStatement _statement, VodMoviePage vodMoviePage) {
                // Bind positions 1 to 6 must follow the column list in createQuery; reordering
                // either side would put values into the wrong columns.
                final SqlStatement statement = c4.c.of(_statement);
                statement.bindLong(1, vodMoviePage.getId());
                // parent is the only nullable field, so it is bound as SQL NULL when absent, while
                // the other five fields are always bound as longs.
                if (vodMoviePage.getParent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, vodMoviePage.getParent());
                }
                statement.bindLong(3, vodMoviePage.getItemCount());
                statement.bindLong(4, vodMoviePage.getItemStartNumber());
                statement.bindLong(5, vodMoviePage.getItemEndNumber());
                statement.bindLong(6, vodMoviePage.getUiStartPos());
            }

            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts with an existing one overwrite it
                // instead of failing the statement.
                return "INSERT OR REPLACE INTO `vod_movie_pages` (`id`,`parent`,`itemCount`,`itemStartNumber`,`itemEndNumber`,`uiStartPos`) VALUES (?,?,?,?,?,?)";
            }
        };
    }

    /**
     * Returns null in all cases; only the side effect of the insert matters.
     */
    public static Object runInsertOrReplace(VodMoviePageDao_Impl dao, VodMoviePage p, SqlConnection it) {
        dao.__insertAdapterOfVodMoviePage.insert(it, p);
        return null;
    }

    @Override
    public void insertOrReplace(VodMoviePage page) {
        // arguments: database, read-only, in transaction, block run on the connection
        d_2.x(this.__db, false, true, new TransactionDispatcher(16, this, page));
    }

    public static Object runInsertOrReplaceInTx(VodMoviePageDao_Impl dao, List list, SqlConnection it) {
        // Inserts every element of the list through the same adapter, so each element also
        // replaces any row it conflicts with.
        dao.__insertAdapterOfVodMoviePage.insert(it, (List<? extends VodMoviePage>) list);
        return null;
    }

    @Override
    public void insertOrReplaceInTx(List<VodMoviePage> list) {
        d_2.x(this.__db, false, true, new TransactionDispatcher(15, this, list));
    }

    public static Object runDeleteForParent(String parent, SqlConnection connection) {
        SqlStatement statement = connection.prepare("DELETE FROM vod_movie_pages WHERE parent = ?");
        try {
            // In SQL, parent = NULL is never true, so a null parent deletes no rows rather than
            // the rows whose parent is NULL.
            if (parent == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, parent);
            }
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    @Override
    public void deleteForParent(String parent) {
        d_2.x(this.__db, false, true, new QueryDispatcher(parent, 15));
    }

    public static Object runDelete(SqlConnection connection) {
        // There is no WHERE clause, so this clears every row in the table.
        SqlStatement statement = connection.prepare("DELETE FROM vod_movie_pages");
        try {
            statement.step();
            return null;
        } finally {
            statement.close();
        }
    }

    @Override
    public void delete() {
        d_2.x(this.__db, false, true, new r0_2(21));
    }

    public static List runQueryAscGtForParent(String parent, long id, SqlConnection connection) {
        // The id bound is inclusive (>=). For example, with id 40 and rows 38 to 42 under that
        // parent, this returns 40, 41 and 42 in ascending order. A null parent matches nothing and
        // gives an empty list.
        SqlStatement statement = connection.prepare("SELECT * FROM vod_movie_pages WHERE parent = ? AND id >= ? ORDER BY id ASC");
        try {
            if (parent == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, parent);
            }
            statement.bindLong(2, id);
            // Column positions are resolved by name once, before the row loop, so the mapping
            // below does not rely on the table's physical column order.
            int idIndex = DrawableUtils.columnIndexOf(statement, "id");
            int parentIndex = DrawableUtils.columnIndexOf(statement, "parent");
            int itemCountIndex = DrawableUtils.columnIndexOf(statement, "itemCount");
            int itemStartNumberIndex = DrawableUtils.columnIndexOf(statement, "itemStartNumber");
            int itemEndNumberIndex = DrawableUtils.columnIndexOf(statement, "itemEndNumber");
            int uiStartPosIndex = DrawableUtils.columnIndexOf(statement, "uiStartPos");
            ArrayList pages = new ArrayList();
            while (statement.step()) {
                VodMoviePage vodMoviePage = new VodMoviePage();
                vodMoviePage.setId(statement.getLong(idIndex));
                vodMoviePage.setParent(statement.isNull(parentIndex) ? null : statement.getString(parentIndex));
                // The cast from long to int keeps only the low 32 bits of the stored value.
                vodMoviePage.setItemCount((int) statement.getLong(itemCountIndex));
                vodMoviePage.setItemStartNumber((int) statement.getLong(itemStartNumberIndex));
                vodMoviePage.setItemEndNumber((int) statement.getLong(itemEndNumberIndex));
                vodMoviePage.setUiStartPos((int) statement.getLong(uiStartPosIndex));
                pages.add(vodMoviePage);
            }
            return pages;
        } finally {
            statement.close();
        }
    }

    @Override
    public List<VodMoviePage> queryAscGtForParent(String parent, long id) {
        // Passes the read flags (true, false) and casts the Object the call returns to the list
        // built by the row mapping.
        return (List) d_2.x(this.__db, true, false, new EpgTimeQueryTask(2, id, parent));
    }

    public static VodMoviePage runQueryUniqueForParent(String parent, long id, SqlConnection connection) {
        // LIMIT 1 with an exact id match reads at most one row; the result stays null when no row
        // has both this parent and this id.
        SqlStatement statement = connection.prepare("SELECT * FROM vod_movie_pages WHERE parent = ? AND id = ? LIMIT 1");
        VodMoviePage vodMoviePage = null;
        try {
            if (parent == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, parent);
            }
            statement.bindLong(2, id);
            int idIndex = DrawableUtils.columnIndexOf(statement, "id");
            int parentIndex = DrawableUtils.columnIndexOf(statement, "parent");
            int itemCountIndex = DrawableUtils.columnIndexOf(statement, "itemCount");
            int itemStartNumberIndex = DrawableUtils.columnIndexOf(statement, "itemStartNumber");
            int itemEndNumberIndex = DrawableUtils.columnIndexOf(statement, "itemEndNumber");
            int uiStartPosIndex = DrawableUtils.columnIndexOf(statement, "uiStartPos");
            // A single step instead of a loop, so only the first row, if one exists, is mapped.
            if (statement.step()) {
                vodMoviePage = new VodMoviePage();
                vodMoviePage.setId(statement.getLong(idIndex));
                vodMoviePage.setParent(statement.isNull(parentIndex) ? null : statement.getString(parentIndex));
                vodMoviePage.setItemCount((int) statement.getLong(itemCountIndex));
                vodMoviePage.setItemStartNumber((int) statement.getLong(itemStartNumberIndex));
                vodMoviePage.setItemEndNumber((int) statement.getLong(itemEndNumberIndex));
                vodMoviePage.setUiStartPos((int) statement.getLong(uiStartPosIndex));
            }
            return vodMoviePage;
        } finally {
            statement.close();
        }
    }

    @Override
    public VodMoviePage queryUniqueForParent(String parent, long id) {
        return (VodMoviePage) d_2.x(this.__db, true, false, new EpgTimeQueryTask(3, id, parent));
    }

    public static List runQueryLimitDescLtForParent(String parent, long id, int limit, SqlConnection connection) {
        // Returns rows strictly below id, highest id first, capped at limit rows. For example, if
        // ids 35 to 45 exist, id 40 with limit 3 gives 39, 38 and 37. SQLite treats a negative
        // LIMIT as no limit.
        SqlStatement statement = connection.prepare("SELECT * FROM vod_movie_pages WHERE parent = ? AND id < ? ORDER BY id DESC LIMIT ?");
        try {
            if (parent == null) {
                statement.bindNull(1);
            } else {
                statement.bindText(1, parent);
            }
            statement.bindLong(2, id);
            statement.bindLong(3, limit);
            int idIndex = DrawableUtils.columnIndexOf(statement, "id");
            int parentIndex = DrawableUtils.columnIndexOf(statement, "parent");
            int itemCountIndex = DrawableUtils.columnIndexOf(statement, "itemCount");
            int itemStartNumberIndex = DrawableUtils.columnIndexOf(statement, "itemStartNumber");
            int itemEndNumberIndex = DrawableUtils.columnIndexOf(statement, "itemEndNumber");
            int uiStartPosIndex = DrawableUtils.columnIndexOf(statement, "uiStartPos");
            ArrayList pages = new ArrayList();
            while (statement.step()) {
                VodMoviePage vodMoviePage = new VodMoviePage();
                vodMoviePage.setId(statement.getLong(idIndex));
                vodMoviePage.setParent(statement.isNull(parentIndex) ? null : statement.getString(parentIndex));
                vodMoviePage.setItemCount((int) statement.getLong(itemCountIndex));
                vodMoviePage.setItemStartNumber((int) statement.getLong(itemStartNumberIndex));
                vodMoviePage.setItemEndNumber((int) statement.getLong(itemEndNumberIndex));
                vodMoviePage.setUiStartPos((int) statement.getLong(uiStartPosIndex));
                pages.add(vodMoviePage);
            }
            return pages;
        } finally {
            statement.close();
        }
    }

    @Override
    public List<VodMoviePage> queryLimitDescLtForParent(String parent, long id, int limit) {
        // The limit is passed into the task together with id and parent, and the returned Object
        // is cast to the list.
        return (List) d_2.x(this.__db, true, false, new VodMoviePageQueryTask(limit, id, parent));
    }

    /**
     * Every column is read and written as a plain long or text value, so no type converters are
     * listed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
