/*
 * Keeps cached LiveCacheKindObj rows, each an id and a nullable colName, in cache_live_kinds. An
 * insert adapter is built in the constructor. Public methods pass the database, two flags and a
 * callback to com.bumptech.glide.d_2.x, and static bodies prepare, step and close statements on
 * the given connection.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.soltalix.datas.LiveCacheKindObj;
import sqlite.DbConnection;
import sqlite.DbStatement;
import util.DrawableUtils;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveCacheKindObjDao_Impl implements LiveCacheKindObjDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveCacheKindObj> __insertAdapterOfLiveCacheKindObj;

  public LiveCacheKindObjDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveCacheKindObj = new EntityInsertAdapter<LiveCacheKindObj>() {
      @Override
      @NonNull
      protected String createQuery() {
        // An id of 0 is turned into NULL by nullif, and OR ABORT makes a constraint clash fail the
        // insert.
        return "INSERT OR ABORT INTO `cache_live_kinds` (`id`,`colName`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.SQLiteStatement _statement,
          final LiveCacheKindObj entity) {
        final DbStatement statement = c4.c.of(_statement);
        // Position 1 is id and position 2 is colName, matching the column list in createQuery;
        // changing either side means changing the other.
        statement.bindLong(1, entity.getId());
        if (entity.getColName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getColName());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final LiveCacheKindObj entity) {
    com.bumptech.glide.d_2.x(__db, false, true, new com.soltalix.db.daos.TransactionDispatcher(4, this, entity));
  }

  @Override
  public void delete() {
    com.bumptech.glide.d_2.x(__db, false, true, connection -> deleteBody(connection));
  }

  @Override
  public LiveCacheKindObj queryUnique() {
    return com.bumptech.glide.d_2.x(__db, true, false, connection -> queryUniqueBody(connection));
  }

  // Static, so it reaches the private adapter through _this; it returns null.
  static Object insertBody(LiveCacheKindObjDao_Impl _this, final LiveCacheKindObj entity,
      @NonNull final DbConnection connection) {
    _this.__insertAdapterOfLiveCacheKindObj.insert(connection, entity);
    return null;
  }

  static Object deleteBody(@NonNull final DbConnection _connection) {
    final String _sql = "DELETE FROM cache_live_kinds";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      // One step runs the DELETE; finally releases the statement on success or failure.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  static LiveCacheKindObj queryUniqueBody(@NonNull final DbConnection _connection) {
    // With more than one row stored, which row LIMIT 1 returns is not fixed; an empty table gives
    // null.
    final String _sql = "SELECT * FROM cache_live_kinds LIMIT 1";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      final int _columnIndexOfId = DrawableUtils.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfColName = DrawableUtils.getColumnIndexOrThrow(_stmt, "colName");
      final LiveCacheKindObj _result;
      if (_stmt.step()) {
        _result = new LiveCacheKindObj();
        // Unlike the cached chal row, id is kept here as a full long with no int cast.
        _result.setId(_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfColName)) {
          _result.setColName(null);
        } else {
          _result.setColName(_stmt.getText(_columnIndexOfColName));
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
