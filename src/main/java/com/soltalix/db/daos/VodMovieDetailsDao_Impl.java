/*
 * Stores and reads VodMovieDetails rows in the vod_movie_details table of a RoomDatabase. One
 * insertion adapter, built in the constructor, binds the eleven fields. Two of those fields are
 * lists, which List2StrConverter turns into text on the way in and back into lists on the way out.
 * The parent lookup returns at most one object or null, and the deletes remove rows for one parent
 * or all rows. Each method passes its work as a lambda to com.bumptech.glide.d_2.x, with false,
 * true for writes and true, false for the read.
 */
package com.soltalix.db.daos;

import androidx.room.RoomDatabase;

import com.soltalix.datas.VodMovieDetails;
import com.soltalix.db.utils.List2StrConverter;

import java.util.Collections;
import java.util.List;

import sqlite.SQLiteStatement;
import utils.DrawableUtils;

@SuppressWarnings("unchecked")
public final class VodMovieDetailsDao_Impl implements VodMovieDetailsDao {
  private final RoomDatabase __db;

  private final androidx.room.d_2 __insertionAdapterOfVodMovieDetails;

  public VodMovieDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodMovieDetails = new androidx.room.d_2() {
      @Override
      public String createQuery() {
        // Under INSERT OR ABORT, a row that clashes on a unique key is not overwritten; the
        // statement fails instead. To change stored details, remove the old row first, for example
        // with deleteForParent. nullif maps an id of 0 to NULL, so 0 means no id given.
        return "INSERT OR ABORT INTO `vod_movie_details` (`id`,`parent`,`title`,`img`,`imgWider`,`jj`,`urlCount`,`webType`,`viewType`,`secondTitls`,`infos`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      // Untyped entry point of the adapter, forwards to the typed binding below.
      @Override
      public void bind(SQLiteStatement stmt, Object value) {
        bind(stmt, (VodMovieDetails) value);
      }

      public void bind(SQLiteStatement stmt, VodMovieDetails value) {
        // Parameters are filled strictly in the column order above, 1 id through 11 infos.
        // Nullable text is bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getParent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getParent());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getTitle());
        }
        if (value.getImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getImg());
        }
        if (value.getImgWider() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindText(5, value.getImgWider());
        }
        if (value.getJj() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindText(6, value.getJj());
        }
        stmt.bindLong(7, value.getUrlCount());
        stmt.bindLong(8, value.getWebType());
        stmt.bindLong(9, value.getViewType());
        // List fields cannot be bound directly, so each is converted to text first. When the
        // converter returns null, the parameter is bound as NULL. Reading applies
        // List2StrConverter.fromString, so both directions depend on the same converter format.
        final String _tmp = List2StrConverter.fromList(value.getSecondTitls());
        if (_tmp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, _tmp);
        }
        final String _tmp_1 = List2StrConverter.fromList(value.getInfos());
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, _tmp_1);
        }
      }
    };
  }

  @Override
  public void insert(VodMovieDetails details) {
    com.bumptech.glide.d_2.x(__db, false, true, (__db) -> {
      // __db inside the lambda is the parameter given by the helper, shadowing the field.
      __insertionAdapterOfVodMovieDetails.insert(__db, details);
      return null;
    });
  }

  @Override
  public VodMovieDetails queryUniqueForParent(String parent) {
    return com.bumptech.glide.d_2.x(__db, true, false, (_connection) -> {
      // LIMIT 1 stops after the first matching row. A null parent matches nothing, because parent
      // = NULL is never true in SQL.
      final String _sql = "SELECT * FROM vod_movie_details WHERE parent = ? LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (parent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parent);
        }
        // The column indexes are resolved up front so the mapping below can read by index.
        final int _columnIndexOfId = DrawableUtils.getColumnIndex(_stmt, "id");
        final int _columnIndexOfParent = DrawableUtils.getColumnIndex(_stmt, "parent");
        final int _columnIndexOfTitle = DrawableUtils.getColumnIndex(_stmt, "title");
        final int _columnIndexOfImg = DrawableUtils.getColumnIndex(_stmt, "img");
        final int _columnIndexOfImgWider = DrawableUtils.getColumnIndex(_stmt, "imgWider");
        final int _columnIndexOfJj = DrawableUtils.getColumnIndex(_stmt, "jj");
        final int _columnIndexOfUrlCount = DrawableUtils.getColumnIndex(_stmt, "urlCount");
        final int _columnIndexOfWebType = DrawableUtils.getColumnIndex(_stmt, "webType");
        final int _columnIndexOfViewType = DrawableUtils.getColumnIndex(_stmt, "viewType");
        final int _columnIndexOfSecondTitls = DrawableUtils.getColumnIndex(_stmt, "secondTitls");
        final int _columnIndexOfInfos = DrawableUtils.getColumnIndex(_stmt, "infos");
        final VodMovieDetails _result;
        // step is called only once. If it returns true, the single row is mapped; if false, the
        // result stays null, so callers must handle a missing record.
        if (_stmt.step()) {
          _result = new VodMovieDetails();
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
          _result.setId(_tmpId);
          final String _tmpParent;
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _stmt.getText(_columnIndexOfParent);
          }
          _result.setParent(_tmpParent);
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          _result.setTitle(_tmpTitle);
          final String _tmpImg;
          if (_stmt.isNull(_columnIndexOfImg)) {
            _tmpImg = null;
          } else {
            _tmpImg = _stmt.getText(_columnIndexOfImg);
          }
          _result.setImg(_tmpImg);
          final String _tmpImgWider;
          if (_stmt.isNull(_columnIndexOfImgWider)) {
            _tmpImgWider = null;
          } else {
            _tmpImgWider = _stmt.getText(_columnIndexOfImgWider);
          }
          _result.setImgWider(_tmpImgWider);
          final String _tmpJj;
          if (_stmt.isNull(_columnIndexOfJj)) {
            _tmpJj = null;
          } else {
            _tmpJj = _stmt.getText(_columnIndexOfJj);
          }
          _result.setJj(_tmpJj);
          final int _tmpUrlCount;
          // urlCount, webType and viewType are stored as long and cast to int, truncating any
          // value outside int range.
          _tmpUrlCount = (int) (_stmt.getLong(_columnIndexOfUrlCount));
          _result.setUrlCount(_tmpUrlCount);
          final int _tmpWebType;
          _tmpWebType = (int) (_stmt.getLong(_columnIndexOfWebType));
          _result.setWebType(_tmpWebType);
          final int _tmpViewType;
          _tmpViewType = (int) (_stmt.getLong(_columnIndexOfViewType));
          _result.setViewType(_tmpViewType);
          final String _tmp;
          // A NULL column reaches fromString as null, and the converter decides what that becomes.
          // The infos column below follows the same path.
          if (_stmt.isNull(_columnIndexOfSecondTitls)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfSecondTitls);
          }
          final List<String> _tmpSecondTitls = List2StrConverter.fromString(_tmp);
          _result.setSecondTitls(_tmpSecondTitls);
          final String _tmp_1;
          if (_stmt.isNull(_columnIndexOfInfos)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfInfos);
          }
          final List<String> _tmpInfos = List2StrConverter.fromString(_tmp_1);
          _result.setInfos(_tmpInfos);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteForParent(String parent) {
    com.bumptech.glide.d_2.x(__db, false, true, (_connection) -> {
      // Removes only rows for the given parent. A null argument matches no row, so nothing is
      // deleted.
      final String _sql = "DELETE FROM vod_movie_details WHERE parent = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (parent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parent);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delete() {
    com.bumptech.glide.d_2.x(__db, false, true, (_connection) -> {
      // Unfiltered, so it clears the whole table. The finally block closes the statement on
      // success or failure.
      final String _sql = "DELETE FROM vod_movie_details";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
