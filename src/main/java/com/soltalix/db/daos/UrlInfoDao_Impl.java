/*
 * Stores and reads UrlInfo rows in the url_infos table of a RoomDatabase. All writes go through
 * one insertion adapter built in the constructor. Its SQL text and its bind steps map the four
 * UrlInfo fields onto statement parameters. Reads prepare a SELECT, step through the rows and
 * rebuild UrlInfo objects from the columns. Each method hands its work as a lambda to
 * com.bumptech.glide.d_2.x. Writes pass false, true and reads pass true, false.
 */
package com.soltalix.db.daos;

import androidx.room.RoomDatabase;

import com.soltalix.datas.UrlInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sqlite.SQLiteStatement;
import utils.DrawableUtils;

@SuppressWarnings("unchecked")
public final class UrlInfoDao_Impl implements UrlInfoDao {
  private final RoomDatabase __db;

  private final androidx.room.d_2 __insertionAdapterOfUrlInfo;

  public UrlInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUrlInfo = new androidx.room.d_2() {
      @Override
      public String createQuery() {
        // Parameters are positional, so bind below must fill them in this column order: 1 id, 2
        // name, 3 info, 4 sort. nullif turns a bound id of 0 into NULL, so 0 stands for no id
        // given. Under SQLite's INSERT OR REPLACE, a row that clashes on a unique key is removed
        // and the new one takes its place.
        return "INSERT OR REPLACE INTO `url_infos` (`id`,`name`,`info`,`sort`) VALUES (nullif(?, 0),?,?,?)";
      }

      // Untyped entry point of the adapter, forwards to the typed binding below.
      @Override
      public void bind(SQLiteStatement stmt, Object value) {
        bind(stmt, (UrlInfo) value);
      }

      public void bind(SQLiteStatement stmt, UrlInfo value) {
        // Name and info may be null and are then bound as SQL NULL rather than passed to bindText.
        // Id and sort go straight to bindLong.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getInfo());
        }
        stmt.bindLong(4, value.getSort());
      }
    };
  }

  @Override
  public void insertOrReplace(UrlInfo info) {
    com.bumptech.glide.d_2.x(__db, false, true, (__db) -> {
      // Inside the lambda, __db is the lambda's own parameter, the value the helper passes in. It
      // shadows the field of the same name.
      __insertionAdapterOfUrlInfo.insert(__db, info);
      return null;
    });
  }

  @Override
  public void insertOrReplaceInTx(List<UrlInfo> infos) {
    com.bumptech.glide.d_2.x(__db, false, true, (__db) -> {
      // The whole list is handed to the adapter in one lambda, so the entire batch is written
      // within a single helper call.
      __insertionAdapterOfUrlInfo.insert(__db, infos);
      return null;
    });
  }

  @Override
  public void delete() {
    com.bumptech.glide.d_2.x(__db, false, true, (_connection) -> {
      // With no WHERE clause every row is removed. The finally block closes the statement even if
      // step throws.
      final String _sql = "DELETE FROM url_infos";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<UrlInfo> queryAscSort() {
    return com.bumptech.glide.d_2.x(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM url_infos ORDER BY sort ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up once before the loop and reused for every row. An empty
        // table yields an empty list, never null.
        final int _columnIndexOfId = DrawableUtils.getColumnIndex(_stmt, "id");
        final int _columnIndexOfName = DrawableUtils.getColumnIndex(_stmt, "name");
        final int _columnIndexOfInfo = DrawableUtils.getColumnIndex(_stmt, "info");
        final int _columnIndexOfSort = DrawableUtils.getColumnIndex(_stmt, "sort");
        final List<UrlInfo> _result = new ArrayList<UrlInfo>();
        while (_stmt.step()) {
          final UrlInfo _item;
          _item = new UrlInfo();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _item.setId(_tmpId);
          final String _tmpName;
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName);
          }
          _item.setName(_tmpName);
          final String _tmpInfo;
          if (_stmt.isNull(_columnIndexOfInfo)) {
            _tmpInfo = null;
          } else {
            _tmpInfo = _stmt.getText(_columnIndexOfInfo);
          }
          _item.setInfo(_tmpInfo);
          final int _tmpSort;
          // sort is read as a long and cast to int. A stored value outside int range would be
          // truncated, for example 4294967297 becomes 1.
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
