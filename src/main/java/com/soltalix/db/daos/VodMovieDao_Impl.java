/*
 * Stores and reads VodMovie records in the SQLite table vod_movies through Room. Two adapters
 * built in the constructor bind all eighteen columns of an entity, one for inserts and one for
 * updates keyed by id. The delete, count and select operations instead prepare their own SQL on a
 * DbConnection, bind arguments, step the statement and close it in a finally block. Each public
 * DAO method wraps its arguments in a task object and hands it with the database to
 * com.bumptech.glide.d_2.x, or, for the Rx lookup, to RxRoom.createSingle; writes pass the flags
 * false, true and reads pass true, false. The static methods at the bottom pass their arguments
 * unchanged to the private workers, which lets code outside the class reach that work with a
 * connection.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.r0_2;

import com.soltalix.datas.VodMovie;
import io.reactivex.rxjava3.core.Single;
import sqlite.DbConnection;
import sqlite.DbStatement;
import util.DrawableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.rxjava3.RxRoom;

/**
 * Room-style DAO implementation for vod_movies. The same eighteen columns, in the same order,
 * appear in the insert SQL, the update SQL, both bind methods and all eight row mappers below, so
 * a schema change has to be made in every one of those places or bindings and reads will go out of
 * step with the table.
 */
public final class VodMovieDao_Impl implements VodMovieDao {
    /**
     * Database handle passed to every public method, both for the write and read tasks and for the
     * RxRoom Single; it is set once in the constructor and never replaced.
     */
    private final RoomDatabase __db;
    /**
     * Binds a full VodMovie onto the INSERT statement; it is used for a single movie in insertOne
     * and for a whole list in insertList.
     */
    private final EntityInsertAdapter<VodMovie> __insertAdapterOfVodMovie;
    /**
     * Binds a full VodMovie onto the UPDATE statement, including a second copy of the id for the
     * WHERE clause; updateOne is its only user.
     */
    private final EntityDeleteOrUpdateAdapter<VodMovie> __updateAdapterOfVodMovie;

    /**
     * Builds both adapters eagerly so that every later write reuses the same SQL text and binding
     * code; nothing here touches the database yet.
     */
    public VodMovieDao_Impl(RoomDatabase _db) {
        this.__db = _db;
        this.__insertAdapterOfVodMovie = new EntityInsertAdapter<VodMovie>() {
            // An id of 0 is stored as NULL so that SQLite assigns a new id
            @Override
            public String createQuery() {
                // Eighteen placeholders match the eighteen listed columns in order. OR ABORT means
                // that if the row breaks a table constraint, SQLite fails this statement, undoes
                // its changes and reports an error rather than replacing or skipping the row.
                return "INSERT OR ABORT INTO `vod_movies` (`id`,`title`,`parent`,`url`,`img`,`imgWider`,`exTitle`,`exxTitle`,`clsName`,`score`,`remarks`,`rTimeStamp`,`cTimeStamp`,`number`,`webPageIndex`,`duration`,`webType`,`viewType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based: position 1 is id, positions 2 to 11 are the ten text
            // columns from title to remarks, and positions 12 to 18 are the seven numeric columns
            // from rTimeStamp to viewType.
            public void bind(androidx.sqlite.SQLiteStatement _statement, VodMovie entity) {
                final DbStatement statement = c4.c.of(_statement);
                // Any nonzero id, negative ones included, passes through nullif unchanged and is
                // inserted as given, so the caller then controls the key.
                statement.bindLong(1, entity.getId());
                // Each text column is checked for null and bound as SQL NULL, since bindString is
                // given only non-null values here; the same pattern repeats for positions 3 to 11.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParent());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }
                if (entity.getImg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getImg());
                }
                if (entity.getImgWider() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getImgWider());
                }
                if (entity.getExTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExTitle());
                }
                if (entity.getExxTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExxTitle());
                }
                if (entity.getClsName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getClsName());
                }
                // score is read back with getString in every mapper, so it is stored and bound as
                // text, not as a number.
                if (entity.getScore() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getScore());
                }
                if (entity.getRemarks() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRemarks());
                }
                // From here on the values are bound with bindLong and no null check; int getters
                // widen to long without loss, and the mappers later narrow most of these back to
                // int.
                statement.bindLong(12, entity.getRTimeStamp());
                statement.bindLong(13, entity.getCTimeStamp());
                statement.bindLong(14, entity.getNumber());
                statement.bindLong(15, entity.getWebPageIndex());
                statement.bindLong(16, entity.getDuration());
                statement.bindLong(17, entity.getWebType());
                statement.bindLong(18, entity.getViewType());
            }
        };
        // Writes every column of a VodMovie over the stored row whose id matches the entity's id.
        this.__updateAdapterOfVodMovie = new EntityDeleteOrUpdateAdapter<VodMovie>() {
            @Override
            public String createQuery() {
                // Nineteen placeholders: eighteen in the SET list in the same column order as the
                // insert, plus one in WHERE. If no row has the given id, the UPDATE changes
                // nothing and raises no error; OR ABORT applies only on a constraint conflict.
                return "UPDATE OR ABORT `vod_movies` SET `id` = ?,`title` = ?,`parent` = ?,`url` = ?,`img` = ?,`imgWider` = ?,`exTitle` = ?,`exxTitle` = ?,`clsName` = ?,`score` = ?,`remarks` = ?,`rTimeStamp` = ?,`cTimeStamp` = ?,`number` = ?,`webPageIndex` = ?,`duration` = ?,`webType` = ?,`viewType` = ? WHERE `id` = ?";
            }

            // Positions 1 to 18 are bound exactly as in the insert adapter, so the two bind
            // methods must be kept in step when a column changes.
            public void bind(androidx.sqlite.SQLiteStatement _statement, VodMovie entity) {
                final DbStatement statement = c4.c.of(_statement);
                // Unlike the insert, there is no nullif here, so an id of 0 is written as 0;
                // because position 19 carries the same id, the SET leaves the key unchanged.
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getParent() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getParent());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getUrl());
                }
                if (entity.getImg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getImg());
                }
                if (entity.getImgWider() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getImgWider());
                }
                if (entity.getExTitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getExTitle());
                }
                if (entity.getExxTitle() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getExxTitle());
                }
                if (entity.getClsName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getClsName());
                }
                if (entity.getScore() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getScore());
                }
                if (entity.getRemarks() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getRemarks());
                }
                // The numeric columns fill positions 12 to 18 in the same order as the column list
                // in the SET clause.
                statement.bindLong(12, entity.getRTimeStamp());
                statement.bindLong(13, entity.getCTimeStamp());
                statement.bindLong(14, entity.getNumber());
                statement.bindLong(15, entity.getWebPageIndex());
                statement.bindLong(16, entity.getDuration());
                statement.bindLong(17, entity.getWebType());
                statement.bindLong(18, entity.getViewType());
                // Position 19 is the WHERE id, taken from the same getter as position 1, so an
                // update can find a row by id but never move it to a new id.
                statement.bindLong(19, entity.getId());
            }
        };
    }

    /**
     * Stores one movie; the task gets this dao and the movie and is run with the write flag pair
     * false, true.
     */
    @Override
    public void insert(final VodMovie movie) {
        // The call returns nothing useful for an insert, so its result is dropped; any exception
        // from the OR ABORT conflict propagates to the caller.
        com.bumptech.glide.d_2.x(this.__db, false, true, new VodMovieTask(this, movie, 1));
    }

    /**
     * Inserts a whole list with one task that receives the dao and the list, the work ending in
     * insertList, which gives the adapter the full list on one connection.
     */
    @Override
    public void insertInTx(final List<VodMovie> movies) {
        com.bumptech.glide.d_2.x(this.__db, false, true, new TransactionDispatcher(13, this, movies));
    }

    /**
     * Same task type as insert but with 0 instead of 1 and the same write flags, so the work ends
     * in updateOne and a row is matched by id rather than added.
     */
    @Override
    public void update(final VodMovie movie) {
        com.bumptech.glide.d_2.x(this.__db, false, true, new VodMovieTask(this, movie, 0));
    }

    /**
     * Deletes rows whose title and url both equal the arguments; a null argument is bound as NULL,
     * and since NULL = NULL is not true in SQL, such a call deletes nothing.
     */
    @Override
    public void deleteForTitleUrl(final String title, final String url) {
        com.bumptech.glide.d_2.x(this.__db, false, true, new StringPairDispatcher(7, title, url));
    }

    /**
     * Deletes every row with the given parent; as with the other equality filters, a null parent
     * matches no row.
     */
    @Override
    public void deleteForParent(final String parent) {
        com.bumptech.glide.d_2.x(this.__db, false, true, new QueryDispatcher(parent, 11));
    }

    /**
     * Empties vod_movies completely; the task takes no arguments beyond its numeric tag.
     */
    @Override
    public void delete() {
        com.bumptech.glide.d_2.x(this.__db, false, true, new r0_2(18));
    }

    /**
     * The call returns Object, so the result is cast to Integer and unboxed; a null result here
     * would throw NullPointerException, but queryCount never returns null.
     */
    @Override
    public int queryCount() {
        return ((Integer) com.bumptech.glide.d_2.x(this.__db, true, false, new r0_2(19))).intValue();
    }

    /**
     * Returns every movie under one parent, in whatever order SQLite yields them since the SQL has
     * no ORDER BY; the raw List from the task is cast without a check.
     */
    @Override
    public List<VodMovie> queryForParent(final String parent) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, new QueryDispatcher(parent, 12));
    }

    /**
     * Narrows the parent filter to one webPageIndex, giving the movies stored for a single page
     * under that parent.
     */
    @Override
    public List<VodMovie> queryForParent(final String parent, final int webPageIndex) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, new VodMovieNameQueryTask(parent, webPageIndex, 1));
    }

    /**
     * Pages through all movies newest first by rTimeStamp; for example limit 20 and offset 40 skip
     * the 40 newest rows and return the next 20.
     */
    @Override
    public List<VodMovie> queryLimitOffsetDesc(final int limit, final int offset) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, new LimitOffsetQuery(limit, offset, 1));
    }

    /**
     * Returns the movies under parent whose number lies in the half-open range from inclusive to
     * toExc exclusive; from 10 and toExc 20 yields numbers 10 through 19, and equal bounds yield
     * an empty list.
     */
    @Override
    public List<VodMovie> queryForRangeNumber(final String parent, final int from, final int toExc) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, new VodMovieRangeQueryTask(from, parent, toExc, 1));
    }

    /**
     * Returns one movie under parent whose number is at least the given value, or null when none
     * exists; it shares a task type with the page query above and differs from it by the last
     * argument, 0 instead of 1.
     */
    @Override
    public VodMovie queryUniqueGreaterEqualPosForParent(final String parent, final int number) {
        return (VodMovie) com.bumptech.glide.d_2.x(this.__db, true, false, new VodMovieNameQueryTask(parent, number, 0));
    }

    /**
     * Returns at most limit movies under parent with number at or above the start value; it shares
     * a task type with queryForRangeNumber and differs from it by the last argument, 0 instead of
     * 1.
     */
    @Override
    public List<VodMovie> queryLimitForStartNumber(final String parent, final int number, final int limit) {
        return (List) com.bumptech.glide.d_2.x(this.__db, true, false, new VodMovieRangeQueryTask(number, parent, limit, 0));
    }

    /**
     * Looks up one movie by the title and url pair and returns it, or null when no row matches or
     * when either argument is null.
     */
    @Override
    public VodMovie queryUniqueForTitleUrl(final String title, final String url) {
        return (VodMovie) com.bumptech.glide.d_2.x(this.__db, true, false, new StringPairDispatcher(9, title, url));
    }

    /**
     * Deferred form of the title and url lookup: RxRoom.createSingle runs the block only when the
     * Single is subscribed, and its two flags mark the block read-only and not wrapped in a
     * transaction, matching the pair the other reads pass.
     */
    @Override
    public Single queryUniqueForTitleUrlRx(final String title, final String url) {
        return RxRoom.createSingle(this.__db, true, false, c4.a_2.wrap(new StringPairDispatcher(8, title, url)));
    }

    /**
     * Runs the insert adapter for one movie on the given connection; the null return fills the
     * Object result that insertMovie passes back.
     */
    private Object insertOne(VodMovie movie, DbConnection connection) {
        this.__insertAdapterOfVodMovie.insert(connection, movie);
        return null;
    }

    /**
     * Inserts the list on the same connection through the adapter, which binds and runs the insert
     * SQL for each element; an empty list inserts nothing, and a conflict on any element aborts
     * with an error.
     */
    private Object insertList(List list, DbConnection connection) {
        this.__insertAdapterOfVodMovie.insert(connection, list);
        return null;
    }

    /**
     * Binds the title into position 1 and the url into position 2, runs the DELETE once and closes
     * the statement in finally so it is released even when binding or stepping throws.
     */
    private static Object deleteForTitleUrl(String str, String str2, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("DELETE FROM vod_movies WHERE title = ? AND url = ?");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            if (str2 == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, str2);
            }
            // A DELETE returns no rows, so a single step runs it to completion and its boolean
            // result is ignored.
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * Single-argument form of the delete above; the statement is closed in finally on every path.
     */
    private static Object deleteForParent(String str, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("DELETE FROM vod_movies WHERE parent = ?");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * Unconditional DELETE with nothing to bind; a single step removes every row.
     */
    private static Object deleteAll(DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("DELETE FROM vod_movies");
        try {
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns the number of rows in vod_movies as an Integer.
     */
    private static Integer queryCount(DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT COUNT(*) FROM vod_movies");
        try {
            // COUNT(*) always yields exactly one row in SQLite, so this zero branch only guards
            // against a statement that yields none.
            if (!stmt.step()) {
                return 0;
            }
            // The count arrives as a long and is narrowed to int; a Java int cast keeps only the
            // low 32 bits, so counts above Integer.MAX_VALUE would not come back intact.
            return Integer.valueOf((int) stmt.getLong(0));
        } finally {
            stmt.close();
        }
    }

    /**
     * Selects all columns for one parent and turns each row into a new VodMovie, returning an
     * empty list when nothing matches.
     */
    private static List queryForParent(String str, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE parent = ?");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            // Column positions are found by name once per statement, before the first step, and
            // the same indexes are reused for every row, so the mapping does not depend on the
            // column order that SELECT * produces.
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            // Each step advances to the next result row and returns false once rows run out, which
            // ends the loop; the list keeps SQLite's row order.
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                // Text columns are checked with isNull so that SQL NULL becomes Java null rather
                // than whatever getString would return for NULL.
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                // number, webPageIndex, duration, webType and viewType are read as long and
                // narrowed to int, while id and both timestamps stay long.
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Adds a webPageIndex condition to the parent filter; the page value is bound as a long and
     * the row mapping matches the one-argument version exactly.
     */
    private static List queryForParent(String str, int webPageIndex, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND webPageIndex = ?");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            // The int webPageIndex widens to long for binding, so any int value, negative ones
            // included, is compared exactly.
            stmt.bindLong(2, webPageIndex);
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Both numbers are bound as long. In SQLite a negative LIMIT means no upper bound, and rows
     * that share an rTimeStamp come back in no guaranteed order among themselves.
     */
    private static List queryLimitOffsetDesc(int limit, int offset, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies ORDER BY rTimeStamp DESC LIMIT ? OFFSET ?");
        try {
            stmt.bindLong(1, limit);
            stmt.bindLong(2, offset);
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * Both bounds are bound as long in the order the SQL expects: startIncl at position 2 for the
     * >= test, endExcl at position 3 for the < test.
     */
    private static List queryForRangeNumber(String str, int startIncl, int endExcl, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? AND number < ?");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            stmt.bindLong(2, startIncl);
            // Because the upper test is strict, a range of from 0 to 5 returns numbers 0, 1, 2, 3
            // and 4 but not 5.
            stmt.bindLong(3, endExcl);
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * The SQL has no ORDER BY, so SQL does not fix which of the rows with number at or above
     * startIncl fill the limit or the order they come in; a limit of 0 returns an empty list.
     */
    private static List queryLimitForStartNumber(String str, int startIncl, int limit, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? LIMIT ?");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            stmt.bindLong(2, startIncl);
            // The third placeholder is the LIMIT itself, bound like any other value.
            stmt.bindLong(3, limit);
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            ArrayList arrayList = new ArrayList();
            while (stmt.step()) {
                VodMovie vodMovie = new VodMovie();
                vodMovie.setId(stmt.getLong(columnIndex));
                vodMovie.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie.setViewType((int) stmt.getLong(columnIndex18));
                arrayList.add(vodMovie);
            }
            return arrayList;
        } finally {
            stmt.close();
        }
    }

    /**
     * LIMIT 1 keeps at most one row; if several rows share the title and url, which one is
     * returned is not fixed by the SQL.
     */
    private static VodMovie queryUniqueForTitleUrl(String str, String str2, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE title = ? AND url = ? LIMIT 1");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            if (str2 == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, str2);
            }
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            // Stays null unless the single step finds a row, so no match leads to a null return
            // rather than an exception.
            VodMovie vodMovie = null;
            // Uses if instead of while because LIMIT 1 allows at most one row; the mapping inside
            // is the same as in the list queries.
            if (stmt.step()) {
                VodMovie vodMovie2 = new VodMovie();
                vodMovie2.setId(stmt.getLong(columnIndex));
                vodMovie2.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie2.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie2.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie2.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie2.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie2.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie2.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie2.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie2.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie2.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie2.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie2.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie2.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie2.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie2.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie2.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie2.setViewType((int) stmt.getLong(columnIndex18));
                vodMovie = vodMovie2;
            }
            return vodMovie;
        } finally {
            stmt.close();
        }
    }

    /**
     * Same SQL, bindings and mapping as queryUniqueForTitleUrl; this copy is reached through
     * readUniqueForTitleUrlRx and backs the Rx variant.
     */
    private static VodMovie queryUniqueForTitleUrlRx(String str, String str2, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE title = ? AND url = ? LIMIT 1");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            if (str2 == null) {
                stmt.bindNull(2);
            } else {
                stmt.bindString(2, str2);
            }
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            // Null when nothing matches; what the Single does with a null result is decided by the
            // code that runs this block.
            VodMovie vodMovie = null;
            if (stmt.step()) {
                VodMovie vodMovie2 = new VodMovie();
                vodMovie2.setId(stmt.getLong(columnIndex));
                vodMovie2.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie2.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie2.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie2.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie2.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie2.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie2.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie2.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie2.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie2.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie2.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie2.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie2.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie2.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie2.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie2.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie2.setViewType((int) stmt.getLong(columnIndex18));
                vodMovie = vodMovie2;
            }
            return vodMovie;
        } finally {
            stmt.close();
        }
    }

    /**
     * Returns the first row SQLite yields among those under parent with number at or above
     * startPos; with no ORDER BY this need not be the row with the smallest such number, and null
     * is returned when none qualify.
     */
    private static VodMovie queryUniqueGreaterEqualPosForParent(String str, int startPos, DbConnection dbConnection) {
        DbStatement stmt = dbConnection.prepare("SELECT * FROM vod_movies WHERE parent = ? AND number >= ? LIMIT 1");
        try {
            if (str == null) {
                stmt.bindNull(1);
            } else {
                stmt.bindString(1, str);
            }
            // startPos widens to long; for example startPos 7 lets rows numbered 7, 8 or higher
            // qualify.
            stmt.bindLong(2, startPos);
            int columnIndex = DrawableUtils.getColumnIndex(stmt, "id");
            int columnIndex2 = DrawableUtils.getColumnIndex(stmt, "title");
            int columnIndex3 = DrawableUtils.getColumnIndex(stmt, "parent");
            int columnIndex4 = DrawableUtils.getColumnIndex(stmt, "url");
            int columnIndex5 = DrawableUtils.getColumnIndex(stmt, "img");
            int columnIndex6 = DrawableUtils.getColumnIndex(stmt, "imgWider");
            int columnIndex7 = DrawableUtils.getColumnIndex(stmt, "exTitle");
            int columnIndex8 = DrawableUtils.getColumnIndex(stmt, "exxTitle");
            int columnIndex9 = DrawableUtils.getColumnIndex(stmt, "clsName");
            int columnIndex10 = DrawableUtils.getColumnIndex(stmt, "score");
            int columnIndex11 = DrawableUtils.getColumnIndex(stmt, "remarks");
            int columnIndex12 = DrawableUtils.getColumnIndex(stmt, "rTimeStamp");
            int columnIndex13 = DrawableUtils.getColumnIndex(stmt, "cTimeStamp");
            int columnIndex14 = DrawableUtils.getColumnIndex(stmt, "number");
            int columnIndex15 = DrawableUtils.getColumnIndex(stmt, "webPageIndex");
            int columnIndex16 = DrawableUtils.getColumnIndex(stmt, "duration");
            int columnIndex17 = DrawableUtils.getColumnIndex(stmt, "webType");
            int columnIndex18 = DrawableUtils.getColumnIndex(stmt, "viewType");
            // Starts as null so that an empty result returns null to the caller.
            VodMovie vodMovie = null;
            if (stmt.step()) {
                VodMovie vodMovie2 = new VodMovie();
                vodMovie2.setId(stmt.getLong(columnIndex));
                vodMovie2.setTitle(stmt.isNull(columnIndex2) ? null : stmt.getString(columnIndex2));
                vodMovie2.setParent(stmt.isNull(columnIndex3) ? null : stmt.getString(columnIndex3));
                vodMovie2.setUrl(stmt.isNull(columnIndex4) ? null : stmt.getString(columnIndex4));
                vodMovie2.setImg(stmt.isNull(columnIndex5) ? null : stmt.getString(columnIndex5));
                vodMovie2.setImgWider(stmt.isNull(columnIndex6) ? null : stmt.getString(columnIndex6));
                vodMovie2.setExTitle(stmt.isNull(columnIndex7) ? null : stmt.getString(columnIndex7));
                vodMovie2.setExxTitle(stmt.isNull(columnIndex8) ? null : stmt.getString(columnIndex8));
                vodMovie2.setClsName(stmt.isNull(columnIndex9) ? null : stmt.getString(columnIndex9));
                vodMovie2.setScore(stmt.isNull(columnIndex10) ? null : stmt.getString(columnIndex10));
                vodMovie2.setRemarks(stmt.isNull(columnIndex11) ? null : stmt.getString(columnIndex11));
                vodMovie2.setRTimeStamp(stmt.getLong(columnIndex12));
                vodMovie2.setCTimeStamp(stmt.getLong(columnIndex13));
                vodMovie2.setNumber((int) stmt.getLong(columnIndex14));
                vodMovie2.setWebPageIndex((int) stmt.getLong(columnIndex15));
                vodMovie2.setDuration((int) stmt.getLong(columnIndex16));
                vodMovie2.setWebType((int) stmt.getLong(columnIndex17));
                vodMovie2.setViewType((int) stmt.getLong(columnIndex18));
                vodMovie = vodMovie2;
            }
            return vodMovie;
        } finally {
            stmt.close();
        }
    }

    /**
     * Binds the entity with the update adapter and runs it; handle uses the adapter's UPDATE
     * statement, and the null return fills the Object result that updateMovie passes back.
     */
    private Object updateOne(VodMovie movie, DbConnection connection) {
        this.__updateAdapterOfVodMovie.handle(connection, movie);
        return null;
    }

    /**
     * No column here needs a type converter, since every value is bound and read as text or as an
     * integer, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Instance calls need the dao passed in explicitly because this method is static; it then runs
     * insertOne on the given connection.
     */
    public static Object insertMovie(VodMovieDao_Impl vodMovieDao_Impl, VodMovie vodMovie, DbConnection dbConnection) {
        return vodMovieDao_Impl.insertOne(vodMovie, dbConnection);
    }

    /**
     * Static route to insertList for the whole list on one connection; the list is passed
     * unchanged, so null or empty handling is whatever insertList and the adapter do.
     */
    public static Object insertMoviesInTx(VodMovieDao_Impl vodMovieDao_Impl, List list, DbConnection dbConnection) {
        return vodMovieDao_Impl.insertList(list, dbConnection);
    }

    /**
     * Static route to updateOne; the entity's id decides which row, if any, is overwritten.
     */
    public static Object updateMovie(VodMovieDao_Impl vodMovieDao_Impl, VodMovie vodMovie, DbConnection dbConnection) {
        return vodMovieDao_Impl.updateOne(vodMovie, dbConnection);
    }

    /**
     * Arguments keep their order: the first string is the title and the second the url, matching
     * positions 1 and 2 of the DELETE.
     */
    public static Object runDeleteForTitleUrl(String str, String str2, DbConnection dbConnection) {
        return deleteForTitleUrl(str, str2, dbConnection);
    }

    /**
     * Static route to deleteForParent; the connection must be open, since the worker prepares a
     * statement on it at once.
     */
    public static Object runDeleteForParent(String str, DbConnection dbConnection) {
        return deleteForParent(str, dbConnection);
    }

    /**
     * Static route to deleteAll, which clears the whole table on the given connection.
     */
    public static Object runDeleteAll(DbConnection dbConnection) {
        return deleteAll(dbConnection);
    }

    /**
     * Returns the count as a boxed Integer; queryCount never returns null.
     */
    public static Integer readCount(DbConnection dbConnection) {
        return queryCount(dbConnection);
    }

    /**
     * One-argument parent read; the two-argument page variant is readForParentPage below.
     */
    public static List readForParent(String str, DbConnection dbConnection) {
        return queryForParent(str, dbConnection);
    }

    /**
     * The int is the webPageIndex that becomes the second placeholder of the parent and page
     * query.
     */
    public static List readForParentPage(String str, int i, DbConnection dbConnection) {
        return queryForParent(str, i, dbConnection);
    }

    /**
     * The first int is the limit and the second the offset, matching positions 1 and 2 of the
     * descending query.
     */
    public static List readLimitOffsetDesc(int i, int i2, DbConnection dbConnection) {
        return queryLimitOffsetDesc(i, i2, dbConnection);
    }

    /**
     * The first int is the inclusive lower bound and the second the exclusive upper bound on
     * number.
     */
    public static List readForRangeNumber(String str, int i, int i2, DbConnection dbConnection) {
        return queryForRangeNumber(str, i, i2, dbConnection);
    }

    /**
     * The first int is the starting number and the second the row limit.
     */
    public static List readLimitForStartNumber(String str, int i, int i2, DbConnection dbConnection) {
        return queryLimitForStartNumber(str, i, i2, dbConnection);
    }

    /**
     * Returns the matching movie or null; this static path and readUniqueForTitleUrlRx run
     * identical SQL and differ only in which public method leads to them.
     */
    public static VodMovie readUniqueForTitleUrl(String str, String str2, DbConnection dbConnection) {
        return queryUniqueForTitleUrl(str, str2, dbConnection);
    }

    /**
     * Static route to the Rx lookup's worker; it returns the plain VodMovie or null, and the
     * Single is built in queryUniqueForTitleUrlRx above.
     */
    public static VodMovie readUniqueForTitleUrlRx(String str, String str2, DbConnection dbConnection) {
        return queryUniqueForTitleUrlRx(str, str2, dbConnection);
    }

    /**
     * The int is the lower bound on number, bound at position 2 of the LIMIT 1 query.
     */
    public static VodMovie readUniqueGreaterEqualPosForParent(String str, int i, DbConnection dbConnection) {
        return queryUniqueGreaterEqualPosForParent(str, i, dbConnection);
    }
}
