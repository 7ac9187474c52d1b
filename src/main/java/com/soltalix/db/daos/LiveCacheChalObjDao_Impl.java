/*
 * Keeps cached LiveCacheChalObj rows in cache_live_chals, each with an id and four nullable text
 * columns. insert goes through a TransactionDispatcher holding this DAO, while delete and
 * queryUnique pass lambdas that call the static bodies directly. Each call hands the database and
 * two flags to com.bumptech.glide.d_2.x. queryUnique reads whichever row SQLite yields first, so
 * its result is only definite when at most one row is stored, such as after delete followed by a
 * single insert.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.soltalix.datas.LiveCacheChalObj;
import sqlite.DbConnection;
import sqlite.DbStatement;
import util.DrawableUtils;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveCacheChalObjDao_Impl implements LiveCacheChalObjDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveCacheChalObj> __insertAdapterOfLiveCacheChalObj;

  public LiveCacheChalObjDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveCacheChalObj = new EntityInsertAdapter<LiveCacheChalObj>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif stores an id of 0 as NULL, and OR ABORT fails the insert on a constraint clash.
        // Positions 1 to 5 match this column list and the bind below.
        return "INSERT OR ABORT INTO `cache_live_chals` (`id`,`name`,`colName`,`colId`,`vodId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.SQLiteStatement _statement,
          final LiveCacheChalObj entity) {
        final DbStatement statement = c4.c.of(_statement);
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getName());
        }
        if (entity.getColName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getColName());
        }
        if (entity.getColId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getColId());
        }
        if (entity.getVodId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVodId());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LiveCacheChalObj entity) {
    com.bumptech.glide.d_2.x(__db, false, true, new com.soltalix.db.daos.TransactionDispatcher(3, this, entity));
  }

  @Override
  public void delete() {
    com.bumptech.glide.d_2.x(__db, false, true, connection -> deleteBody(connection));
  }

  @Override
  public LiveCacheChalObj queryUnique() {
    return com.bumptech.glide.d_2.x(__db, true, false, connection -> queryUniqueBody(connection));
  }

  // Static, so it uses the private adapter through _this; it returns null.
  static Object insertBody(LiveCacheChalObjDao_Impl _this, final LiveCacheChalObj entity,
      @NonNull final DbConnection connection) {
    _this.__insertAdapterOfLiveCacheChalObj.insert(connection, entity);
    return null;
  }

  static Object deleteBody(@NonNull final DbConnection _connection) {
    final String _sql = "DELETE FROM cache_live_chals";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      // One step executes the DELETE and empties the table; finally closes the statement even if
      // the step fails.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  static LiveCacheChalObj queryUniqueBody(@NonNull final DbConnection _connection) {
    // There is no WHERE or ORDER BY, so with several rows stored, which one is returned is not
    // fixed; an empty table gives null.
    final String _sql = "SELECT * FROM cache_live_chals LIMIT 1";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      // Positions are resolved by name before stepping, so the column order of SELECT * does not
      // matter.
      final int _columnIndexOfId = DrawableUtils.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfName = DrawableUtils.getColumnIndexOrThrow(_stmt, "name");
      final int _columnIndexOfColName = DrawableUtils.getColumnIndexOrThrow(_stmt, "colName");
      final int _columnIndexOfColId = DrawableUtils.getColumnIndexOrThrow(_stmt, "colId");
      final int _columnIndexOfVodId = DrawableUtils.getColumnIndexOrThrow(_stmt, "vodId");
      final LiveCacheChalObj _result;
      if (_stmt.step()) {
        _result = new LiveCacheChalObj();
        // The id column is read as long but cut to int here, so an id above 2147483647 wraps:
        // 2147483648 becomes -2147483648.
        _result.setId((int) (_stmt.getLong(_columnIndexOfId)));
        if (_stmt.isNull(_columnIndexOfName)) {
          _result.setName(null);
        } else {
          _result.setName(_stmt.getText(_columnIndexOfName));
        }
        if (_stmt.isNull(_columnIndexOfColName)) {
          _result.setColName(null);
        } else {
          _result.setColName(_stmt.getText(_columnIndexOfColName));
        }
        if (_stmt.isNull(_columnIndexOfColId)) {
          _result.setColId(null);
        } else {
          _result.setColId(_stmt.getText(_columnIndexOfColId));
        }
        if (_stmt.isNull(_columnIndexOfVodId)) {
          _result.setVodId(null);
        } else {
          _result.setVodId(_stmt.getText(_columnIndexOfVodId));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
