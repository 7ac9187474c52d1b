/*
 * Reads and writes LiveEpgObj rows in the SQLite table live_epgs through Room. A batch insert
 * adapter and a delete-by-id adapter are built once in the constructor and reused by every write.
 * Each of the four reads prepares a SELECT, binds a channel name plus, in some cases, a start time
 * or a date, and copies each row's six columns into a new LiveEpgObj. Every public operation hands
 * its work as a lambda to d_2.x together with the shared RoomDatabase: writes pass false, true and
 * reads pass true, false. Each query statement is closed in a finally block, so it is released
 * whether row copying returns or throws.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.soltalix.datas.LiveEpgObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LiveEpgObjDao_Impl implements LiveEpgObjDao {
    /**
     * Passed to d_2.x by every operation; no SQL in this class is run on it directly.
     */
    private final RoomDatabase __db;
    /**
     * Binds only the id, so a delete matches a row by its id and ignores every other field of the
     * object passed in.
     */
    private final EntityDeleteOrUpdateAdapter<LiveEpgObj> __deleteAdapterOfLiveEpgObj;
    /**
     * Shared by insertInTx and runInsertInTx, so both write the same column list with the same
     * binding order.
     */
    private final EntityInsertAdapter<LiveEpgObj> __insertAdapterOfLiveEpgObj;

    public LiveEpgObjDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfLiveEpgObj = new EntityInsertAdapter<LiveEpgObj>() {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so an object with id 0 stores NULL in id
                // while id 7 stores 7. OR ABORT makes a constraint violation, such as a duplicate
                // id, fail the statement with an error instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `live_epgs` (`id`,`chalName`,`epgName`,`date`,`startTime`,`endTime`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SQLiteStatement statement, LiveEpgObj liveEpgObj) {
                // Parameter numbers follow the column list in the query: 1 id, 2 chalName, 3
                // epgName, 4 date, 5 startTime, 6 endTime. Reordering either side without the
                // other writes values into the wrong columns.
                statement.bindLong(1, liveEpgObj.getId());
                // A null string is bound as SQL NULL rather than text, so it can later be read
                // back as null by the isNull checks in the queries.
                if (liveEpgObj.getChalName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, liveEpgObj.getChalName());
                }
                if (liveEpgObj.getEpgName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, liveEpgObj.getEpgName());
                }
                if (liveEpgObj.getDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, liveEpgObj.getDate());
                }
                // Both times are primitive longs, so they are always bound as integers and need no
                // null branch.
                statement.bindLong(5, liveEpgObj.getStartTime());
                statement.bindLong(6, liveEpgObj.getEndTime());
            }
        };
        this.__deleteAdapterOfLiveEpgObj = new EntityDeleteOrUpdateAdapter<LiveEpgObj>() {
            @Override
            public String createQuery() {
                // Matching only on id means an object whose id is not in the table deletes nothing
                // and raises no error.
                return "DELETE FROM `live_epgs` WHERE `id` = ?";
            }

            @Override
            public void bind(SQLiteStatement statement, LiveEpgObj liveEpgObj) {
                statement.bindLong(1, liveEpgObj.getId());
            }
        };
    }

    @Override
    public void insertInTx(final List<LiveEpgObj> list) {
        // The whole list goes to one insert call inside a single lambda, rather than one call per
        // element.
        com.bumptech.glide.d_2.x(this.__db, false, true, connection -> {
            this.__insertAdapterOfLiveEpgObj.insert(connection, list);
            return null;
        });
    }

    @Override
    public void deleteInTx(final List<LiveEpgObj> list) {
        com.bumptech.glide.d_2.x(this.__db, false, true, connection -> {
            // The delete statement is bound and run for each element of the list; elements whose
            // ids match no row change nothing.
            this.__deleteAdapterOfLiveEpgObj.handleMultiple(connection, list);
            return null;
        });
    }

    /**
     * Does the same work as the insertInTx lambda but on a connection supplied by the caller; the
     * raw List is cast unchecked, so an element that is not a LiveEpgObj fails only when the
     * adapter binds it.
     */
    public static Object runInsertInTx(LiveEpgObjDao_Impl dao, List list, SQLiteConnection connection) {
        dao.__insertAdapterOfLiveEpgObj.insert(connection, (List<? extends LiveEpgObj>) list);
        return null;
    }

    /**
     * Counterpart of runInsertInTx for deletes, with the same unchecked cast of the raw List.
     */
    public static Object runDeleteInTx(LiveEpgObjDao_Impl dao, List list, SQLiteConnection connection) {
        dao.__deleteAdapterOfLiveEpgObj.handleMultiple(connection, (List<? extends LiveEpgObj>) list);
        return null;
    }

    @Override
    public LiveEpgObj queryUniqueGreaterEqualStartTime(final String str, final long startTime) {
        return com.bumptech.glide.d_2.x(this.__db, true, false, connection -> {
            // The comparison is inclusive: with startTime 1000, a row starting at 1000 qualifies,
            // as does one at 1500. There is no ORDER BY, so the single row returned is whichever
            // match SQLite steps to first.
            SQLiteStatement statement = connection.prepare("SELECT * FROM live_epgs WHERE chalName = ? AND startTime >= ? LIMIT 1");
            try {
                // In SQL, comparing with = NULL is never true, so a null channel name matches no
                // rows and this method returns null.
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                statement.bindLong(2, startTime);
                // Indices are looked up by column name from the SELECT * result, so the copy code
                // does not depend on the table's column order; a column that is missing throws.
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int chalNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chalName");
                int epgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgName");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                LiveEpgObj liveEpgObj;
                String string;
                // The statement is stepped only once because LIMIT 1 allows at most one row; a
                // false step means no match.
                if (statement.step()) {
                    liveEpgObj = new LiveEpgObj();
                    liveEpgObj.setId(statement.getLong(columnIndex));
                    liveEpgObj.setChalName(statement.isNull(chalNameIndex) ? null : statement.getText(chalNameIndex));
                    liveEpgObj.setEpgName(statement.isNull(epgNameIndex) ? null : statement.getText(epgNameIndex));
                    if (statement.isNull(dateIndex)) {
                        string = null;
                    } else {
                        string = statement.getText(dateIndex);
                    }
                    liveEpgObj.setDate(string);
                    liveEpgObj.setStartTime(statement.getLong(startTimeIndex));
                    liveEpgObj.setEndTime(statement.getLong(endTimeIndex));
                } else {
                    // A missing row yields null rather than an empty object, so callers must check
                    // for null.
                    liveEpgObj = null;
                }
                return liveEpgObj;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<LiveEpgObj> queryGreaterEqualStartTime(final String str, final long startTime) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, connection -> {
            // Same filter as queryUniqueGreaterEqualStartTime but without LIMIT, so every
            // qualifying row is returned.
            SQLiteStatement statement = connection.prepare("SELECT * FROM live_epgs WHERE chalName = ? AND startTime >= ?");
            try {
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                statement.bindLong(2, startTime);
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int chalNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chalName");
                int epgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgName");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                // The list is created before stepping, so no match gives an empty list, never
                // null.
                List<LiveEpgObj> arrayList = new ArrayList<>();
                String string;
                // Each step builds a fresh LiveEpgObj, so the returned objects share no state with
                // each other.
                while (statement.step()) {
                    LiveEpgObj liveEpgObj = new LiveEpgObj();
                    liveEpgObj.setId(statement.getLong(columnIndex));
                    liveEpgObj.setChalName(statement.isNull(chalNameIndex) ? null : statement.getText(chalNameIndex));
                    liveEpgObj.setEpgName(statement.isNull(epgNameIndex) ? null : statement.getText(epgNameIndex));
                    if (statement.isNull(dateIndex)) {
                        string = null;
                    } else {
                        string = statement.getText(dateIndex);
                    }
                    liveEpgObj.setDate(string);
                    liveEpgObj.setStartTime(statement.getLong(startTimeIndex));
                    liveEpgObj.setEndTime(statement.getLong(endTimeIndex));
                    arrayList.add(liveEpgObj);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<LiveEpgObj> queryForNameDate(final String str, final String date) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, connection -> {
            // Both conditions are exact equality on stored text; the date must match character for
            // character, and a null chalName or date matches nothing.
            SQLiteStatement statement = connection.prepare("SELECT * FROM live_epgs WHERE chalName = ? AND date = ?");
            try {
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                if (date == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, date);
                }
                // Same name-based index lookup as the other reads, so it throws if the table lacks
                // any of the six columns.
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int chalNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chalName");
                int epgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgName");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                List<LiveEpgObj> arrayList = new ArrayList<>();
                String string;
                while (statement.step()) {
                    LiveEpgObj liveEpgObj = new LiveEpgObj();
                    liveEpgObj.setId(statement.getLong(columnIndex));
                    liveEpgObj.setChalName(statement.isNull(chalNameIndex) ? null : statement.getText(chalNameIndex));
                    liveEpgObj.setEpgName(statement.isNull(epgNameIndex) ? null : statement.getText(epgNameIndex));
                    if (statement.isNull(dateIndex)) {
                        string = null;
                    } else {
                        string = statement.getText(dateIndex);
                    }
                    liveEpgObj.setDate(string);
                    liveEpgObj.setStartTime(statement.getLong(startTimeIndex));
                    liveEpgObj.setEndTime(statement.getLong(endTimeIndex));
                    arrayList.add(liveEpgObj);
                }
                // Holds rows in the order SQLite steps them; with no ORDER BY, that order is not
                // set by this query.
                return arrayList;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public List<LiveEpgObj> queryForChalName(final String str) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, connection -> {
            // Returns every row for the channel with no time or date filter, so the result size
            // grows with the stored schedule.
            SQLiteStatement statement = connection.prepare("SELECT * FROM live_epgs WHERE chalName = ?");
            try {
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, str);
                }
                int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int chalNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "chalName");
                int epgNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "epgName");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int startTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "startTime");
                int endTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "endTime");
                // An unknown or null channel name leaves this list empty rather than null.
                List<LiveEpgObj> arrayList = new ArrayList<>();
                String string;
                while (statement.step()) {
                    LiveEpgObj liveEpgObj = new LiveEpgObj();
                    liveEpgObj.setId(statement.getLong(columnIndex));
                    liveEpgObj.setChalName(statement.isNull(chalNameIndex) ? null : statement.getText(chalNameIndex));
                    liveEpgObj.setEpgName(statement.isNull(epgNameIndex) ? null : statement.getText(epgNameIndex));
                    if (statement.isNull(dateIndex)) {
                        string = null;
                    } else {
                        string = statement.getText(dateIndex);
                    }
                    liveEpgObj.setDate(string);
                    liveEpgObj.setStartTime(statement.getLong(startTimeIndex));
                    liveEpgObj.setEndTime(statement.getLong(endTimeIndex));
                    arrayList.add(liveEpgObj);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        });
    }

    /**
     * An empty list means Room needs no type converters for this DAO; each column here is read and
     * bound as text or long directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
