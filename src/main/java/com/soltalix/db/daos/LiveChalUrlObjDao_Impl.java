/*
 * Stores LiveChalUrlObj rows in the live_chal_urls table through a RoomDatabase, with one insert
 * adapter holding the INSERT statement and its field-to-column binding. Every method hands
 * com.bumptech.glide.d_2.x the database, two flags and a lambda that receives a connection; writes
 * pass false, true and reads pass true, false. Reads prepare a statement, bind uKey and find
 * columns by name. They copy each row into a new LiveChalUrlObj and close the statement in a
 * finally block.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveChalUrlObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LiveChalUrlObjDao_Impl implements LiveChalUrlObjDao {
    private final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by both insert methods; its statement lists six
     * columns whose order must match the bind positions below.
     */
    private final EntityInsertAdapter<LiveChalUrlObj> __insertAdapterOfLiveChalUrlObj;

    public LiveChalUrlObjDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfLiveChalUrlObj = new EntityInsertAdapter<LiveChalUrlObj>() {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement with an error. nullif(?,
                // 0) turns an id of 0 into NULL, so getId() 0 inserts NULL into id while getId() 7
                // inserts 7.
                return "INSERT OR ABORT INTO `live_chal_urls` (`id`,`uKey`,`url`,`parser`,`sort`,`resolution`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, LiveChalUrlObj liveChalUrlObj) {
                // Positions 1 to 6 follow the column list in the INSERT text; changing either
                // without the other would store fields in the wrong columns.
                statement.bindLong(1, liveChalUrlObj.getId());
                // Null strings are bound as SQL NULL rather than passed to bindText.
                if (liveChalUrlObj.getUKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, liveChalUrlObj.getUKey());
                }
                if (liveChalUrlObj.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, liveChalUrlObj.getUrl());
                }
                if (liveChalUrlObj.getParser() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, liveChalUrlObj.getParser());
                }
                // sort and resolution are bound with bindLong and have no null branch.
                statement.bindLong(5, liveChalUrlObj.getSort());
                statement.bindLong(6, liveChalUrlObj.getResolution());
            }
        };
    }

    @Override
    public void insert(final LiveChalUrlObj liveChalUrlObj) {
        com.bumptech.glide.d_2.x(this.__db, false, true, connection -> {
            this.__insertAdapterOfLiveChalUrlObj.insert(connection, liveChalUrlObj);
            // The lambda must return a value, so write operations return null.
            return null;
        });
    }

    @Override
    public void insertInTx(final List<LiveChalUrlObj> list) {
        com.bumptech.glide.d_2.x(this.__db, false, true, connection -> {
            // The whole list goes to the adapter in one call, which binds and runs the INSERT for
            // each element.
            this.__insertAdapterOfLiveChalUrlObj.insert(connection, list);
            return null;
        });
    }

    @Override
    public void deleteForUKey(final String str) {
        com.bumptech.glide.d_2.x(this.__db, false, true, connection -> {
            // In SQL, uKey = NULL is never true, so passing null deletes no rows; a key "a"
            // deletes every row whose uKey is exactly "a".
            SQLiteStatement statement = connection.prepare("DELETE FROM live_chal_urls WHERE uKey = ?");
            try {
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                statement.step();
            } finally {
                // Closing in finally releases the statement even when binding or step throws.
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void delete() {
        com.bumptech.glide.d_2.x(this.__db, false, true, connection -> {
            // No WHERE clause, so one step removes every row in live_chal_urls.
            SQLiteStatement statement = connection.prepare("DELETE FROM live_chal_urls");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public LiveChalUrlObj queryUniqueForUKey(final String str) {
        return com.bumptech.glide.d_2.x(this.__db, true, false, connection -> {
            // LIMIT 1 with no ORDER BY: when several rows share a uKey, SQLite chooses which one
            // comes back.
            SQLiteStatement statement = connection.prepare("SELECT * FROM live_chal_urls WHERE uKey = ? LIMIT 1");
            try {
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                // Columns are looked up by name in the SELECT * result, so the code does not
                // depend on table column order; a missing column throws.
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int uKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uKey");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int parserIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parser");
                int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int resolutionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolution");
                LiveChalUrlObj liveChalUrlObj;
                String string;
                // step() returns false when no row matched, including for a null key, and the
                // method then returns null.
                if (statement.step()) {
                    liveChalUrlObj = new LiveChalUrlObj();
                    liveChalUrlObj.setId(statement.getLong(columnIndex));
                    liveChalUrlObj.setUKey(statement.isNull(uKeyIndex) ? null : statement.getText(uKeyIndex));
                    liveChalUrlObj.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                    if (statement.isNull(parserIndex)) {
                        string = null;
                    } else {
                        string = statement.getText(parserIndex);
                    }
                    liveChalUrlObj.setParser(string);
                    // The stored 64-bit value is narrowed by cast: 5 stays 5, but 4294967297 would
                    // become 1.
                    liveChalUrlObj.setSort((int) statement.getLong(sortIndex));
                    liveChalUrlObj.setResolution((int) statement.getLong(resolutionIndex));
                } else {
                    liveChalUrlObj = null;
                }
                return liveChalUrlObj;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<LiveChalUrlObj> queryForUKey(final String str) {
        // The lambda returns an empty list when no row matches; the raw List cast only changes the
        // static type.
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT * FROM live_chal_urls WHERE uKey = ?");
            try {
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int uKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uKey");
                int urlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url");
                int parserIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parser");
                int sortIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sort");
                int resolutionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "resolution");
                List<LiveChalUrlObj> arrayList = new ArrayList<>();
                String string;
                // Each step() yields one row, and a fresh object per row keeps list entries
                // independent.
                while (statement.step()) {
                    LiveChalUrlObj liveChalUrlObj = new LiveChalUrlObj();
                    liveChalUrlObj.setId(statement.getLong(columnIndex));
                    liveChalUrlObj.setUKey(statement.isNull(uKeyIndex) ? null : statement.getText(uKeyIndex));
                    liveChalUrlObj.setUrl(statement.isNull(urlIndex) ? null : statement.getText(urlIndex));
                    if (statement.isNull(parserIndex)) {
                        string = null;
                    } else {
                        string = statement.getText(parserIndex);
                    }
                    liveChalUrlObj.setParser(string);
                    liveChalUrlObj.setSort((int) statement.getLong(sortIndex));
                    liveChalUrlObj.setResolution((int) statement.getLong(resolutionIndex));
                    // Rows are added in the order SQLite returns them, since the query sets no
                    // order.
                    arrayList.add(liveChalUrlObj);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // Reports no type converters; every field here is handled with bindText or bindLong.
        return Collections.emptyList();
    }
}
