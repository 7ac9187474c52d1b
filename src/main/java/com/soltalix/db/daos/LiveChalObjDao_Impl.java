/*
 * Maps rows of the live_chals table to LiveChalObj objects and back, implementing LiveChalObjDao
 * over the RoomDatabase held in __db. Writes go through two adapters that the constructor builds
 * once. One binds all seventeen fields into an INSERT, and the other binds the same fields plus
 * the id key into an UPDATE. Every public method passes __db, two boolean flags and a lambda to
 * com.bumptech.glide.d_2.x. The lambda receives a DbConnection, and on it a private helper or
 * inline block prepares one statement, binds parameters by position, steps through the rows and
 * closes the statement in a finally block. Readers copy each column into a fresh LiveChalObj,
 * turning SQL NULL into Java null for text fields and any nonzero isFav into true.
 */
package com.soltalix.db.daos;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.soltalix.datas.LiveChalObj;
import dbutil.StatementUtil;
import sqlite.DbConnection;
import sqlite.DbStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All fields are final and set in the constructor, so an instance carries no per-call state. Each
 * call prepares, uses and closes its own statement on the connection handed to its lambda.
 */
public final class LiveChalObjDao_Impl implements LiveChalObjDao {
   /**
    * Passed as the first argument of every d_2.x call. No method prepares a statement on it
    * directly; every prepare happens on the DbConnection given to a lambda.
    */
   private final RoomDatabase __db;
   /**
    * Built once and reused by insert and insertInTx. It pairs the INSERT text from createQuery
    * with a binder that fills seventeen numbered parameters from one entity.
    */
   private final EntityInsertAdapter<LiveChalObj> __insertAdapterOfLiveChalObj;
   /**
    * Used by update and updateInTx. Its statement needs eighteen parameters because the id appears
    * twice: once as a SET target and once as the WHERE key.
    */
   private final EntityDeleteOrUpdateAdapter<LiveChalObj> __updateAdapterOfLiveChalObj;

   /**
    * Only stores db and builds the two anonymous adapters, so no SQL runs here and construction
    * does not touch the table.
    */
   public LiveChalObjDao_Impl(RoomDatabase db) {
      this.__db = db;
      // Parameter numbers in bind must follow the column list in createQuery: id is first, listPos
      // second and so on, with isFav seventeenth. Reordering one side without the other would
      // write values into the wrong columns.
      this.__insertAdapterOfLiveChalObj = new EntityInsertAdapter<LiveChalObj>() {
         public String createQuery() {
            // OR ABORT means a constraint violation stops this statement, undoes its own changes
            // and reports an error. nullif(?, 0) turns a bound id of 0 into NULL, so an entity
            // with id 0 is written with a NULL id, while an id of 42 is written as 42.
            return "INSERT OR ABORT INTO `live_chals` (`id`,`listPos`,`pType`,`sort`,`uiPos`,`epgUrl`,`imgUrl`,`filmId`,`encoder`,`src`,`forcetvId`,`encoderFlag`,`name`,`vodId`,`colName`,`colId`,`isFav`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         // Fills parameters 1 to 17 from the entity's getters. Adding a column means changing the
         // column list in createQuery, this binder, the update adapter and every reader below, and
         // keeping the numbering aligned across all of them.
         public void bind(androidx.sqlite.SQLiteStatement _statement, LiveChalObj entity) {
            // Every bind in this method goes through the DbStatement obtained here rather than
            // through _statement itself.
            final DbStatement statement = c4.c.of(_statement);
            // The raw id is bound even when it is 0. The nullif in the SQL, not this Java code, is
            // what maps 0 to NULL.
            statement.bindLong(1, entity.getId());
            // listPos, pType and sort are ints widened to long for bindLong. The readers narrow
            // them back with an (int) cast, so any int survives the round trip unchanged.
            statement.bindLong(2, (long)entity.getListPos());
            statement.bindLong(3, (long)entity.getPType());
            statement.bindLong(4, (long)entity.getSort());
            // Every nullable text field from here through position 16 follows the same test. A
            // null from the getter is bound as SQL NULL, and any other value is bound as text.
            if (entity.getUiPos() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getUiPos());
            }

            if (entity.getEpgUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getEpgUrl());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getImgUrl());
            }

            if (entity.getFilmId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entity.getFilmId());
            }

            if (entity.getEncoder() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, entity.getEncoder());
            }

            if (entity.getSrc() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getSrc());
            }

            if (entity.getForcetvId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getForcetvId());
            }

            if (entity.getEncoderFlag() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getEncoderFlag());
            }

            if (entity.getName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.getName());
            }

            if (entity.getVodId() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, entity.getVodId());
            }

            if (entity.getColName() == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, entity.getColName());
            }

            if (entity.getColId() == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, entity.getColId());
            }

            // isFav is stored as the integer 1 for true and 0 for false. The readers treat any
            // nonzero value as true, so a row written elsewhere with 2 also reads back as true.
            statement.bindLong(17, (long)(entity.getIsFav() ? 1 : 0));
         }
      };
      // Writes every column of the row whose id matches the entity. A field left null in the
      // entity therefore overwrites the stored value with NULL rather than keeping it.
      this.__updateAdapterOfLiveChalObj = new EntityDeleteOrUpdateAdapter<LiveChalObj>() {
         public String createQuery() {
            // Only the row whose id equals parameter 18 is changed. If no such row exists, the
            // statement changes nothing and raises no error, so update never creates a row.
            // Setting id from parameter 1 keeps the key unchanged as long as both parameters carry
            // the same value.
            return "UPDATE OR ABORT `live_chals` SET `id` = ?,`listPos` = ?,`pType` = ?,`sort` = ?,`uiPos` = ?,`epgUrl` = ?,`imgUrl` = ?,`filmId` = ?,`encoder` = ?,`src` = ?,`forcetvId` = ?,`encoderFlag` = ?,`name` = ?,`vodId` = ?,`colName` = ?,`colId` = ?,`isFav` = ? WHERE `id` = ?";
         }

         // Binds positions 1 to 17 exactly as the insert binder does, then adds the key at
         // position 18.
         public void bind(androidx.sqlite.SQLiteStatement _statement, LiveChalObj entity) {
            final DbStatement statement = c4.c.of(_statement);
            // No nullif applies in this statement. An entity with id 0 therefore sets id to 0 and
            // targets a row whose id is 0.
            statement.bindLong(1, entity.getId());
            statement.bindLong(2, (long)entity.getListPos());
            statement.bindLong(3, (long)entity.getPType());
            statement.bindLong(4, (long)entity.getSort());
            if (entity.getUiPos() == null) {
               statement.bindNull(5);
            } else {
               statement.bindText(5, entity.getUiPos());
            }

            if (entity.getEpgUrl() == null) {
               statement.bindNull(6);
            } else {
               statement.bindText(6, entity.getEpgUrl());
            }

            if (entity.getImgUrl() == null) {
               statement.bindNull(7);
            } else {
               statement.bindText(7, entity.getImgUrl());
            }

            if (entity.getFilmId() == null) {
               statement.bindNull(8);
            } else {
               statement.bindText(8, entity.getFilmId());
            }

            if (entity.getEncoder() == null) {
               statement.bindNull(9);
            } else {
               statement.bindText(9, entity.getEncoder());
            }

            if (entity.getSrc() == null) {
               statement.bindNull(10);
            } else {
               statement.bindText(10, entity.getSrc());
            }

            if (entity.getForcetvId() == null) {
               statement.bindNull(11);
            } else {
               statement.bindText(11, entity.getForcetvId());
            }

            if (entity.getEncoderFlag() == null) {
               statement.bindNull(12);
            } else {
               statement.bindText(12, entity.getEncoderFlag());
            }

            if (entity.getName() == null) {
               statement.bindNull(13);
            } else {
               statement.bindText(13, entity.getName());
            }

            if (entity.getVodId() == null) {
               statement.bindNull(14);
            } else {
               statement.bindText(14, entity.getVodId());
            }

            if (entity.getColName() == null) {
               statement.bindNull(15);
            } else {
               statement.bindText(15, entity.getColName());
            }

            if (entity.getColId() == null) {
               statement.bindNull(16);
            } else {
               statement.bindText(16, entity.getColId());
            }

            // Uses the same 1-or-0 encoding as the insert, so a favourite flag written by either
            // statement reads back identically.
            statement.bindLong(17, (long)(entity.getIsFav() ? 1 : 0));
            // The WHERE key comes from the same getId call as position 1, so this statement does
            // not move a row to a new id. Example: an entity with id 7 runs SET id = 7, … WHERE id
            // = 7.
            statement.bindLong(18, entity.getId());
         }
      };
   }

   /**
    * Returns an empty list. Every column here maps to a long, a text value or a boolean stored as
    * 0 or 1, so no converter class is named.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   /**
    * Passes the pair (false, true), which every write method in this class uses; every read passes
    * (true, false). The lambda forwards item and its DbConnection to __insert, and nothing is
    * returned to the caller.
    */
   public void insert(LiveChalObj item) {
      // arguments: database, read-only, in transaction, block run on the connection
      com.bumptech.glide.d_2.x(this.__db, false, true, (arg1) -> __insert(item, arg1));
   }

   /**
    * The whole list goes into one lambda, so all items share a single d_2.x call and a single
    * DbConnection instead of one call per item. An empty list reaches the adapter unchanged.
    */
   public void insertInTx(List<LiveChalObj> items) {
      com.bumptech.glide.d_2.x(this.__db, false, true, (arg1) -> __insertInTx(items, arg1));
   }

   /**
    * Forwards to __update and returns nothing, so the caller gets no sign of whether any row
    * matched the entity's id.
    */
   public void update(LiveChalObj item) {
      com.bumptech.glide.d_2.x(this.__db, false, true, (arg1) -> __update(item, arg1));
   }

   /**
    * One d_2.x call covers the whole list, as in insertInTx. Each item is matched by its own id,
    * and an item whose id is absent from the table changes nothing.
    */
   public void updateInTx(List<LiveChalObj> items) {
      com.bumptech.glide.d_2.x(this.__db, false, true, (arg1) -> __updateInTx(items, arg1));
   }

   /**
    * Removes every row of live_chals, since the statement has no WHERE clause. On an empty table
    * it simply changes nothing.
    */
   public void delete() {
      com.bumptech.glide.d_2.x(this.__db, false, true, (arg0) -> {
    	    final String _sql = "DELETE FROM live_chals";
    	    // Prepared on the connection the lambda receives. A single step runs the DELETE, and
    	    // its boolean result is not checked.
    	    final DbStatement _stmt = arg0.prepare(_sql);
    	    try {
    	      _stmt.step();
    	      // The lambda must return something, so it returns null, which delete discards.
    	      return null;
    	    } finally {
    	      // Closing in finally releases the statement even when step throws.
    	      _stmt.close();
    	    }
    	  });
   }

   /**
    * Returns the first row whose name equals the argument, or null when none does. With several
    * matching rows, the one returned is not fixed by the query because it has no ORDER BY.
    */
   public LiveChalObj queryUnique(String name) {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg1) -> __queryUniqueByName(name, arg1));
   }

   /**
    * Both name and vodId must match. A null in either argument binds SQL NULL, and name = NULL is
    * never true, so the result is then null even if rows hold NULL in that column.
    */
   public LiveChalObj queryUnique(String name, String vodId) {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg2) -> __queryUniqueByNameAndVodId(name, vodId, arg2));
   }

   /**
    * All three of name, colName and vodId must match. The helper binds them in this argument
    * order, which is also their order in its WHERE clause.
    */
   public LiveChalObj queryUnique(String name, String colName, String vodId) {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg3) -> __queryUnique(name, colName, vodId, arg3));
   }

   /**
    * Looks a row up by listPos alone and ignores colId and colName. When several collections share
    * one position, the returned row is whichever one SQLite yields first.
    */
   public LiveChalObj queryUniqueForPos(int listPos) {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg1) -> __queryUniqueForPos(listPos, arg1));
   }

   /**
    * Narrows the position lookup to one collection: colId, colName and listPos must all match for
    * a row to be returned.
    */
   public LiveChalObj queryUniqueForColPos(String colId, String colName, int listPos) {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg2) -> __queryUniqueForColPos(colId, colName, listPos, arg2));
   }

   /**
    * Loads the entire table into a single list in memory. queryLimitOffset reads the same rows one
    * page at a time.
    */
   public List<LiveChalObj> query() {
      return (List)com.bumptech.glide.d_2.x(this.__db, true, false, (arg0) -> {
    	    // SELECT * takes its column set from the table, so the column positions are found by
    	    // name below rather than assumed.
    	    final String _sql = "SELECT * FROM live_chals";
    	    final DbStatement _stmt = arg0.prepare(_sql);
    	    try {
    	      // Each column position is looked up once, before the row loop, so the loop reads by
    	      // index without searching names on every row.
    	      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
    	      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
    	      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
    	      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
    	      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
    	      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
    	      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
    	      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
    	      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
    	      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
    	      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
    	      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
    	      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
    	      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
    	      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
    	      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
    	      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
    	      // An empty table leaves this list empty, so the method never returns null.
    	      final List<LiveChalObj> _result = new ArrayList<LiveChalObj>();
    	      // step is true while a row is ready and false after the last one, so each pass of
    	      // the loop builds exactly one object.
    	      while (_stmt.step()) {
    	        final LiveChalObj _item;
    	        // A new object is built for every row, so no instance is shared between entries of
    	        // the list.
    	        _item = new LiveChalObj();
    	        final long _tmpId;
    	        // id is read as a full long, unlike the three int columns that follow it.
    	        _tmpId = _stmt.getLong(_columnIndexOfId);
    	        _item.setId(_tmpId);
    	        final int _tmpListPos;
    	        // This is a narrowing cast: a stored value outside the int range wraps. For
    	        // example, 4294967297 becomes 1.
    	        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
    	        _item.setListPos(_tmpListPos);
    	        final int _tmpPType;
    	        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
    	        _item.setPType(_tmpPType);
    	        final int _tmpSort;
    	        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
    	        _item.setSort(_tmpSort);
    	        final String _tmpUiPos;
    	        // The isNull test comes first so that a SQL NULL becomes Java null, instead of
    	        // relying on getText for a NULL value.
    	        if (_stmt.isNull(_columnIndexOfUiPos)) {
    	          _tmpUiPos = null;
    	        } else {
    	          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
    	        }
    	        _item.setUiPos(_tmpUiPos);
    	        final String _tmpEpgUrl;
    	        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
    	          _tmpEpgUrl = null;
    	        } else {
    	          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
    	        }
    	        _item.setEpgUrl(_tmpEpgUrl);
    	        final String _tmpImgUrl;
    	        if (_stmt.isNull(_columnIndexOfImgUrl)) {
    	          _tmpImgUrl = null;
    	        } else {
    	          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
    	        }
    	        _item.setImgUrl(_tmpImgUrl);
    	        final String _tmpFilmId;
    	        if (_stmt.isNull(_columnIndexOfFilmId)) {
    	          _tmpFilmId = null;
    	        } else {
    	          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
    	        }
    	        _item.setFilmId(_tmpFilmId);
    	        final String _tmpEncoder;
    	        if (_stmt.isNull(_columnIndexOfEncoder)) {
    	          _tmpEncoder = null;
    	        } else {
    	          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
    	        }
    	        _item.setEncoder(_tmpEncoder);
    	        final String _tmpSrc;
    	        if (_stmt.isNull(_columnIndexOfSrc)) {
    	          _tmpSrc = null;
    	        } else {
    	          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
    	        }
    	        _item.setSrc(_tmpSrc);
    	        final String _tmpForcetvId;
    	        if (_stmt.isNull(_columnIndexOfForcetvId)) {
    	          _tmpForcetvId = null;
    	        } else {
    	          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
    	        }
    	        _item.setForcetvId(_tmpForcetvId);
    	        final String _tmpEncoderFlag;
    	        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
    	          _tmpEncoderFlag = null;
    	        } else {
    	          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
    	        }
    	        _item.setEncoderFlag(_tmpEncoderFlag);
    	        final String _tmpName;
    	        if (_stmt.isNull(_columnIndexOfName)) {
    	          _tmpName = null;
    	        } else {
    	          _tmpName = _stmt.getText(_columnIndexOfName);
    	        }
    	        _item.setName(_tmpName);
    	        final String _tmpVodId;
    	        if (_stmt.isNull(_columnIndexOfVodId)) {
    	          _tmpVodId = null;
    	        } else {
    	          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
    	        }
    	        _item.setVodId(_tmpVodId);
    	        final String _tmpColName;
    	        if (_stmt.isNull(_columnIndexOfColName)) {
    	          _tmpColName = null;
    	        } else {
    	          _tmpColName = _stmt.getText(_columnIndexOfColName);
    	        }
    	        _item.setColName(_tmpColName);
    	        final String _tmpColId;
    	        if (_stmt.isNull(_columnIndexOfColId)) {
    	          _tmpColId = null;
    	        } else {
    	          _tmpColId = _stmt.getText(_columnIndexOfColId);
    	        }
    	        _item.setColId(_tmpColId);
    	        final boolean _tmpIsFav;
    	        final int _tmp;
    	        // The stored flag is cut to an int before the comparison. A value of 0 gives
    	        // false, and 1 or -1 give true.
    	        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
    	        _tmpIsFav = _tmp != 0;
    	        _item.setIsFav(_tmpIsFav);
    	        // Added only after every setter has run, so the list never holds a half-filled
    	        // object.
    	        _result.add(_item);
    	      }
    	      // Returned from inside try; the finally block still closes the statement before the
    	      // list reaches the caller.
    	      return _result;
    	    } finally {
    	      _stmt.close();
    	    }
    	  });
   }

   /**
    * Returns every row with exactly that name, in no stated order. A null name matches nothing and
    * yields an empty list.
    */
   public List<LiveChalObj> queryForName(String name) {
      return (List)com.bumptech.glide.d_2.x(this.__db, true, false, (arg1) -> __queryForName(name, arg1));
   }

   /**
    * Returns the rows of one collection, identified by the pair colId and colName. Both must
    * match, so the right colId with a different colName returns nothing.
    */
   public List<LiveChalObj> queryForCol(String colId, String colName) {
      return (List)com.bumptech.glide.d_2.x(this.__db, true, false, (arg2) -> __queryForCol(colId, colName, arg2));
   }

   /**
    * Returns one page of the whole table; limit and offset are bound as given. Example: limit 20
    * with offset 40 returns rows 41 to 60 in SQLite's scan order.
    */
   public List<LiveChalObj> queryLimitOffset(int limit, int offset) {
      return (List)com.bumptech.glide.d_2.x(this.__db, true, false, (arg2) -> __queryLimitOffset(limit, offset, arg2));
   }

   /**
    * Paged form of queryForCol. offset counts rows within the matching collection, not within the
    * whole table.
    */
   public List<LiveChalObj> queryLimitOffsetForCol(String colId, String colName, int limit, int offset) {
      return (List)com.bumptech.glide.d_2.x(this.__db, true, false, (arg3) -> __queryLimitOffsetForCol(colId, colName, limit, offset, arg3));
   }

   /**
    * Counts all rows without building any objects, and returns the count narrowed to int.
    */
   public int queryCount() {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg0) -> {
    	    // COUNT(*) yields exactly one row, so the else branch below runs only if step reports
    	    // no row.
    	    final String _sql = "SELECT COUNT(*) FROM live_chals";
    	    final DbStatement _stmt = arg0.prepare(_sql);
    	    try {
    	      final int _result;
    	      if (_stmt.step()) {
    	        final int _tmp;
    	        // The count is read from column 0 as a long and narrowed to int. An empty table
    	        // gives 0.
    	        _tmp = (int) (_stmt.getLong(0));
    	        _result = _tmp;
    	      } else {
    	        // Falls back to 0 when step returns false, so the method always returns a number.
    	        _result = 0;
    	      }
    	      return _result;
    	    } finally {
    	      _stmt.close();
    	    }
    	  });
   }

   /**
    * Counts the rows that queryForCol would return for the same colId and colName, under the same
    * rule that a null argument matches nothing.
    */
   public int queryCountForCol(String colId, String colName) {
      return com.bumptech.glide.d_2.x(this.__db, true, false, (arg2) -> __queryCountForCol(colId, colName, arg2));
   }

   /**
    * Runs the update adapter's statement for one item on the given connection; the adapter fills
    * it through its bind method. Whatever handle returns is dropped, and null is returned to the
    * lambda.
    */
   private Object __update(LiveChalObj item, DbConnection _connection) {
       this.__updateAdapterOfLiveChalObj.handle(_connection, item);
       return null;
    }

    /**
     * handleMultiple receives the whole list and the one connection. Each entity is bound with its
     * own id as the WHERE key.
     */
    private Object __updateInTx(List<LiveChalObj> items, DbConnection _connection) {
       this.__updateAdapterOfLiveChalObj.handleMultiple(_connection, items);
       return null;
    }

    /**
     * Binds item through the insert adapter and runs the INSERT. Because of OR ABORT, a constraint
     * violation comes back as an error from this call instead of being skipped.
     */
    private Object __insert(LiveChalObj item, DbConnection _connection) {
       this.__insertAdapterOfLiveChalObj.insert(_connection, item);
       return null;
    }

    /**
     * Passes the list to the adapter's list overload of insert, so every item is written on this
     * same connection.
     */
    private Object __insertInTx(List<LiveChalObj> items, DbConnection _connection) {
       this.__insertAdapterOfLiveChalObj.insert(_connection, items);
       return null;
    }

  /**
   * Reads at most one row and returns null when no row has that name. The parameter here is named
   * arg1, but it is the same kind of DbConnection that the other helpers call _connection.
   */
  private static LiveChalObj __queryUniqueByName(String name, DbConnection arg1) {
    // LIMIT 1 stops after the first match, so duplicate names are not noticed here.
    final String _sql =
        "SELECT * FROM live_chals WHERE name = ? LIMIT 1";
    final DbStatement _stmt = arg1.prepare(_sql);
    try {
      // Parameter numbering starts at 1, as in every SQLite bind call.
      int _argIndex = 1;
      // A null name is bound as SQL NULL. Because name = NULL is never true, the query then finds
      // nothing and the method returns null.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      // Column positions are resolved after binding and before stepping. They depend only on the
      // SELECT list, not on the bound value.
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      final LiveChalObj _result;
      // A single step is enough: true means a matching row is ready to read, and false means no
      // row matched.
      if (_stmt.step()) {
        // The object is created only in the true branch, so callers get either a fully filled
        // object or null.
        _result = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _result.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _result.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _result.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _result.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _result.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _result.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _result.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _result.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _result.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _result.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _result.setIsFav(_tmpIsFav);
      } else {
        // No row matched, so null is returned, and callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether a row was found, not found, or reading a column failed.
      _stmt.close();
    }
  }

  /**
   * Follows the same shape as __queryUniqueByName, with a second condition on vodId. Parameters
   * are bound in the order they appear in the SQL.
   */
  private static LiveChalObj __queryUniqueByNameAndVodId(String name, String vodId, DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE name = ? AND vodId = ? LIMIT 1";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      // The index is set explicitly to 2 for the vodId placeholder. Moving a condition in the SQL
      // means renumbering these assignments to match.
      _argIndex = 2;
      // A null vodId is bound as NULL and so matches no row, even a row whose vodId is NULL. For
      // example, queryUnique(name, null) always returns null.
      if (vodId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, vodId);
      }
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      final LiveChalObj _result;
      if (_stmt.step()) {
        _result = new LiveChalObj();
        final long _tmpId;
        // Columns are read in the same order as the insert's column list. The order only aids
        // reading, since positions come from the lookups above.
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _result.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _result.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _result.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _result.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _result.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _result.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _result.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _result.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _result.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _result.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _result.setIsFav(_tmpIsFav);
      } else {
        // Reached when no row has both values, and the caller receives null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Three-way match on name, colName and vodId, with LIMIT 1. A row must agree on all three to be
   * returned.
   */
  private static LiveChalObj __queryUnique(String name, String colName, String vodId,
      DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE name = ? AND colName = ? AND vodId = ? LIMIT 1";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      // colName takes placeholder 2 and vodId placeholder 3, matching their order in the WHERE
      // clause. Swapping these assignments would compare each value against the wrong column.
      _argIndex = 2;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      _argIndex = 3;
      if (vodId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, vodId);
      }
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      final LiveChalObj _result;
      // Both branches assign the final _result because Java requires a final local to be
      // definitely assigned on every path before it is returned.
      if (_stmt.step()) {
        _result = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _result.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _result.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _result.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _result.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _result.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _result.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _result.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _result.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _result.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _result.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _result.setIsFav(_tmpIsFav);
      } else {
        _result = null;
      }
      // Returned from inside try; the finally block closes the statement first.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Looks a row up by position only. listPos is a primitive int, so there is no null case to bind.
   */
  private static LiveChalObj __queryUniqueForPos(int listPos, DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE listPos = ? LIMIT 1";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // The int is widened to long for bindLong. A negative position is bound as it is and matches
      // only rows holding that exact value.
      _stmt.bindLong(_argIndex, listPos);
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      final LiveChalObj _result;
      // LIMIT 1 allows at most one row, so a second step is never needed.
      if (_stmt.step()) {
        _result = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _result.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _result.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _result.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _result.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _result.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _result.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _result.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _result.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _result.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _result.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _result.setIsFav(_tmpIsFav);
      } else {
        // No row at that position yields null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Looks up a position within one collection. colId and colName are text and may be null, while
   * listPos is a primitive int.
   */
  private static LiveChalObj __queryUniqueForColPos(String colId, String colName, int listPos,
      DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE colId = ? AND colName = ? AND listPos = ? LIMIT 1";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // colId binds to placeholder 1 and colName to placeholder 2, matching the WHERE clause order
      // colId, colName, listPos.
      if (colId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colId);
      }
      _argIndex = 2;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      _argIndex = 3;
      // listPos goes last, at placeholder 3. A null in either text argument already makes the
      // whole WHERE false, whatever this value is.
      _stmt.bindLong(_argIndex, listPos);
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      final LiveChalObj _result;
      // Steps once: a match fills a new object, and no match leaves the else branch to return
      // null.
      if (_stmt.step()) {
        _result = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _result.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _result.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _result.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _result.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _result.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _result.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _result.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _result.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _result.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _result.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _result.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _result.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _result.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _result.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _result.setIsFav(_tmpIsFav);
      } else {
        // Returned when the collection has no row at this position.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Unlike __queryUniqueByName, there is no LIMIT here, so every row with that name is returned.
   */
  private static List<LiveChalObj> __queryForName(String name, DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE name = ?";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null name is bound as NULL and yields an empty list, never null.
      if (name == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, name);
      }
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      // The list starts empty and grows by one element per step, in the order SQLite returns rows.
      final List<LiveChalObj> _result = new ArrayList<LiveChalObj>();
      while (_stmt.step()) {
        final LiveChalObj _item;
        _item = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        // Each column is copied through a local before its setter, so a read failure leaves this
        // row out of the list entirely.
        _item.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _item.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _item.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _item.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _item.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _item.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _item.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _item.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _item.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _item.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _item.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _item.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _item.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _item.setIsFav(_tmpIsFav);
        // The item joins the list only after all seventeen setters have run.
        _result.add(_item);
      }
      // Returns an empty list, never null, when nothing matched.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns all rows of one collection. Both colId and colName are bound as text, or as NULL when
   * null.
   */
  private static List<LiveChalObj> __queryForCol(String colId, String colName, DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE colId = ? AND colName = ?";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (colId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colId);
      }
      // colName uses placeholder 2, right after colId, in the order of the WHERE clause.
      _argIndex = 2;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      // A new list is built per call, so callers may change it without affecting later queries.
      final List<LiveChalObj> _result = new ArrayList<LiveChalObj>();
      // The loop ends when step returns false; a collection with no rows skips it entirely.
      while (_stmt.step()) {
        final LiveChalObj _item;
        _item = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _item.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _item.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _item.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _item.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _item.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _item.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _item.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _item.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _item.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _item.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _item.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _item.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _item.setIsFav(_tmpIsFav);
        _result.add(_item);
      }
      // The rows of the collection, or an empty list when colId and colName match nothing.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Pages through the whole table. Without ORDER BY, page boundaries follow whatever order SQLite
   * scans the table in, so rows can move between pages if the table changes between calls.
   */
  private static List<LiveChalObj> __queryLimitOffset(int limit, int offset, DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals LIMIT ? OFFSET ?";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // limit is placeholder 1 and offset placeholder 2, matching LIMIT ? OFFSET ? in the SQL. A
      // negative limit means no upper bound in SQLite, so limit -1 with offset 10 returns every
      // row after the first ten.
      _stmt.bindLong(_argIndex, (long)limit);
      _argIndex = 2;
      // An offset past the last row returns an empty list rather than failing.
      _stmt.bindLong(_argIndex, (long)offset);
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      // Holds at most limit elements when limit is positive.
      final List<LiveChalObj> _result = new ArrayList<LiveChalObj>();
      while (_stmt.step()) {
        final LiveChalObj _item;
        _item = new LiveChalObj();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final int _tmpListPos;
        // listPos is narrowed here just as in the full-table read, so paged and unpaged reads give
        // identical objects for the same row.
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _item.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _item.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _item.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _item.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _item.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _item.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _item.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _item.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _item.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _item.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _item.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _item.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _item.setIsFav(_tmpIsFav);
        _result.add(_item);
      }
      // Returns a list shorter than limit on the last page; a caller can use this to stop paging.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * The WHERE filter is applied first, and LIMIT and OFFSET then count only the matching rows.
   * Example: a collection of 45 rows read with limit 20 gives 20, 20 and then 5 rows for offsets
   * 0, 20 and 40.
   */
  private static List<LiveChalObj> __queryLimitOffsetForCol(String colId, String colName,
      int limit, int offset, DbConnection _connection) {
    final String _sql =
        "SELECT * FROM live_chals WHERE colId = ? AND colName = ? LIMIT ? OFFSET ?";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (colId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colId);
      }
      // colName is placeholder 2, after colId, matching the WHERE clause.
      _argIndex = 2;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      // limit and offset follow the two filter values as placeholders 3 and 4. Changing the number
      // of WHERE conditions shifts these numbers.
      _argIndex = 3;
      _stmt.bindLong(_argIndex, (long)limit);
      _argIndex = 4;
      _stmt.bindLong(_argIndex, (long)offset);
      final int _columnIndexOfId = StatementUtil.getColumnIndex(_stmt, "id");
      final int _columnIndexOfListPos = StatementUtil.getColumnIndex(_stmt, "listPos");
      final int _columnIndexOfPType = StatementUtil.getColumnIndex(_stmt, "pType");
      final int _columnIndexOfSort = StatementUtil.getColumnIndex(_stmt, "sort");
      final int _columnIndexOfUiPos = StatementUtil.getColumnIndex(_stmt, "uiPos");
      final int _columnIndexOfEpgUrl = StatementUtil.getColumnIndex(_stmt, "epgUrl");
      final int _columnIndexOfImgUrl = StatementUtil.getColumnIndex(_stmt, "imgUrl");
      final int _columnIndexOfFilmId = StatementUtil.getColumnIndex(_stmt, "filmId");
      final int _columnIndexOfEncoder = StatementUtil.getColumnIndex(_stmt, "encoder");
      final int _columnIndexOfSrc = StatementUtil.getColumnIndex(_stmt, "src");
      final int _columnIndexOfForcetvId = StatementUtil.getColumnIndex(_stmt, "forcetvId");
      final int _columnIndexOfEncoderFlag = StatementUtil.getColumnIndex(_stmt, "encoderFlag");
      final int _columnIndexOfName = StatementUtil.getColumnIndex(_stmt, "name");
      final int _columnIndexOfVodId = StatementUtil.getColumnIndex(_stmt, "vodId");
      final int _columnIndexOfColName = StatementUtil.getColumnIndex(_stmt, "colName");
      final int _columnIndexOfColId = StatementUtil.getColumnIndex(_stmt, "colId");
      final int _columnIndexOfIsFav = StatementUtil.getColumnIndex(_stmt, "isFav");
      final List<LiveChalObj> _result = new ArrayList<LiveChalObj>();
      // Each pass builds one row of the requested page.
      while (_stmt.step()) {
        final LiveChalObj _item;
        _item = new LiveChalObj();
        final long _tmpId;
        // id is read as a long, with no narrowing, unlike listPos, pType and sort.
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final int _tmpListPos;
        _tmpListPos = (int) (_stmt.getLong(_columnIndexOfListPos));
        _item.setListPos(_tmpListPos);
        final int _tmpPType;
        _tmpPType = (int) (_stmt.getLong(_columnIndexOfPType));
        _item.setPType(_tmpPType);
        final int _tmpSort;
        _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
        _item.setSort(_tmpSort);
        final String _tmpUiPos;
        if (_stmt.isNull(_columnIndexOfUiPos)) {
          _tmpUiPos = null;
        } else {
          _tmpUiPos = _stmt.getText(_columnIndexOfUiPos);
        }
        _item.setUiPos(_tmpUiPos);
        final String _tmpEpgUrl;
        if (_stmt.isNull(_columnIndexOfEpgUrl)) {
          _tmpEpgUrl = null;
        } else {
          _tmpEpgUrl = _stmt.getText(_columnIndexOfEpgUrl);
        }
        _item.setEpgUrl(_tmpEpgUrl);
        final String _tmpImgUrl;
        if (_stmt.isNull(_columnIndexOfImgUrl)) {
          _tmpImgUrl = null;
        } else {
          _tmpImgUrl = _stmt.getText(_columnIndexOfImgUrl);
        }
        _item.setImgUrl(_tmpImgUrl);
        final String _tmpFilmId;
        if (_stmt.isNull(_columnIndexOfFilmId)) {
          _tmpFilmId = null;
        } else {
          _tmpFilmId = _stmt.getText(_columnIndexOfFilmId);
        }
        _item.setFilmId(_tmpFilmId);
        final String _tmpEncoder;
        if (_stmt.isNull(_columnIndexOfEncoder)) {
          _tmpEncoder = null;
        } else {
          _tmpEncoder = _stmt.getText(_columnIndexOfEncoder);
        }
        _item.setEncoder(_tmpEncoder);
        final String _tmpSrc;
        if (_stmt.isNull(_columnIndexOfSrc)) {
          _tmpSrc = null;
        } else {
          _tmpSrc = _stmt.getText(_columnIndexOfSrc);
        }
        _item.setSrc(_tmpSrc);
        final String _tmpForcetvId;
        if (_stmt.isNull(_columnIndexOfForcetvId)) {
          _tmpForcetvId = null;
        } else {
          _tmpForcetvId = _stmt.getText(_columnIndexOfForcetvId);
        }
        _item.setForcetvId(_tmpForcetvId);
        final String _tmpEncoderFlag;
        if (_stmt.isNull(_columnIndexOfEncoderFlag)) {
          _tmpEncoderFlag = null;
        } else {
          _tmpEncoderFlag = _stmt.getText(_columnIndexOfEncoderFlag);
        }
        _item.setEncoderFlag(_tmpEncoderFlag);
        final String _tmpName;
        if (_stmt.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _stmt.getText(_columnIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpVodId;
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _tmpVodId = null;
        } else {
          _tmpVodId = _stmt.getText(_columnIndexOfVodId);
        }
        _item.setVodId(_tmpVodId);
        final String _tmpColName;
        if (_stmt.isNull(_columnIndexOfColName)) {
          _tmpColName = null;
        } else {
          _tmpColName = _stmt.getText(_columnIndexOfColName);
        }
        _item.setColName(_tmpColName);
        final String _tmpColId;
        if (_stmt.isNull(_columnIndexOfColId)) {
          _tmpColId = null;
        } else {
          _tmpColId = _stmt.getText(_columnIndexOfColId);
        }
        _item.setColId(_tmpColId);
        final boolean _tmpIsFav;
        final int _tmp;
        _tmp = (int) (_stmt.getLong(_columnIndexOfIsFav));
        _tmpIsFav = _tmp != 0;
        _item.setIsFav(_tmpIsFav);
        _result.add(_item);
      }
      // Returns the page, or an empty list when the offset lies past the end of the collection.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Counts matching rows without reading them. It returns 0 when the collection is empty or either
   * argument is null, since a comparison with NULL matches nothing.
   */
  private static int __queryCountForCol(String colId, String colName, DbConnection _connection) {
    final String _sql =
        "SELECT COUNT(*) FROM live_chals WHERE colId = ? AND colName = ?";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (colId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colId);
      }
      // colName is placeholder 2, matching queryForCol, so both methods select the same rows.
      _argIndex = 2;
      if (colName == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, colName);
      }
      final int _result;
      // COUNT(*) yields a row even when nothing matches, and column 0 then holds 0.
      if (_stmt.step()) {
        final int _tmp;
        // Narrowed from long to int like the whole-table count in queryCount.
        _tmp = (int) (_stmt.getLong(0));
        _result = _tmp;
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Releases the statement on every path, including a failed bind.
      _stmt.close();
    }
  }
}
