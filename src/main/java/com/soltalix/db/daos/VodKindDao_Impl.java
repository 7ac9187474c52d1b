/*
 * Stores and reads VodKind rows in the vod_kinds table of a RoomDatabase. Writes share one
 * insertion adapter built in the constructor, and its bind method maps fourteen fields onto
 * positional parameters. Reads prepare a filtered SELECT and bind the parent argument. They
 * resolve each column index once, then step through the rows and rebuild VodKind objects field by
 * field. Every method runs its work as a lambda through com.bumptech.glide.d_2.x. Writes pass
 * false, true and the read passes true, false. The write side and the read side must agree on how
 * each field is encoded, most visibly the isManual flag.
 */
package com.soltalix.db.daos;

import androidx.room.RoomDatabase;

import com.soltalix.datas.VodKind;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sqlite.SQLiteStatement;
import utils.DrawableUtils;

@SuppressWarnings("unchecked")
public final class VodKindDao_Impl implements VodKindDao {
  private final RoomDatabase __db;

  private final androidx.room.d_2 __insertionAdapterOfVodKind;

  public VodKindDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVodKind = new androidx.room.d_2() {
      @Override
      public String createQuery() {
        // Bind order must match this column list, from 1 id through 14 isManual; adding a column
        // means changing both the list and bind. nullif turns an id of 0 into NULL, so 0 means no
        // id given. INSERT OR REPLACE removes any row that clashes on a unique key before
        // inserting the new one.
        return "INSERT OR REPLACE INTO `vod_kinds` (`id`,`name`,`parent`,`url`,`iconRes`,`bgRes`,`sort`,`webType`,`viewType`,`tranName`,`urlPlaceHolder`,`tags`,`urlParams`,`isManual`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Untyped entry point of the adapter, forwards to the typed binding below.
      @Override
      public void bind(SQLiteStatement stmt, Object value) {
        bind(stmt, (VodKind) value);
      }

      public void bind(SQLiteStatement stmt, VodKind value) {
        // Each nullable string is checked and bound as SQL NULL when missing, because bindText is
        // only handed non-null text.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindText(2, value.getName());
        }
        if (value.getParent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindText(3, value.getParent());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindText(4, value.getUrl());
        }
        // iconRes, bgRes, sort, webType and viewType are numeric and go to bindLong with no null
        // check.
        stmt.bindLong(5, value.getIconRes());
        stmt.bindLong(6, value.getBgRes());
        stmt.bindLong(7, value.getSort());
        stmt.bindLong(8, value.getWebType());
        stmt.bindLong(9, value.getViewType());
        if (value.getTranName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindText(10, value.getTranName());
        }
        if (value.getUrlPlaceHolder() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindText(11, value.getUrlPlaceHolder());
        }
        if (value.getTags() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindText(12, value.getTags());
        }
        if (value.getUrlParams() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindText(13, value.getUrlParams());
        }
        final int _tmp;
        // The boolean is stored as an integer: true becomes 1 and false becomes 0. queryForParent
        // turns it back by testing for nonzero.
        _tmp = value.getIsManual() ? 1 : 0;
        stmt.bindLong(14, _tmp);
      }
    };
  }

  @Override
  public void insertOrReplace(VodKind videoKind) {
    com.bumptech.glide.d_2.x(__db, false, true, (__db) -> {
      // Here __db is the lambda parameter supplied by the helper, which shadows the field.
      __insertionAdapterOfVodKind.insert(__db, videoKind);
      return null;
    });
  }

  @Override
  public void insertOrReplaceInTx(List<VodKind> videoKinds) {
    com.bumptech.glide.d_2.x(__db, false, true, (__db) -> {
      // The full list goes to the adapter inside one lambda, so the batch is written in a single
      // helper call rather than one call per item.
      __insertionAdapterOfVodKind.insert(__db, videoKinds);
      return null;
    });
  }

  @Override
  public void delete() {
    com.bumptech.glide.d_2.x(__db, false, true, (_connection) -> {
      // Removes every row in vod_kinds. The statement is closed in finally even when step fails.
      final String _sql = "DELETE FROM vod_kinds";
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
  public List<VodKind> queryForParent(String parent) {
    return com.bumptech.glide.d_2.x(__db, true, false, (_connection) -> {
      // Only rows whose parent equals the argument come back, lowest sort first. A null parent is
      // bound as NULL, and parent = NULL is never true in SQL. So null returns an empty list, not
      // the rows that have no parent.
      final String _sql = "SELECT * FROM vod_kinds WHERE parent = ? ORDER BY sort ASC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (parent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, parent);
        }
        // All fourteen column indexes are resolved once, before any row is read, and then reused
        // inside the loop.
        final int _columnIndexOfId = DrawableUtils.getColumnIndex(_stmt, "id");
        final int _columnIndexOfName = DrawableUtils.getColumnIndex(_stmt, "name");
        final int _columnIndexOfParent = DrawableUtils.getColumnIndex(_stmt, "parent");
        final int _columnIndexOfUrl = DrawableUtils.getColumnIndex(_stmt, "url");
        final int _columnIndexOfIconRes = DrawableUtils.getColumnIndex(_stmt, "iconRes");
        final int _columnIndexOfBgRes = DrawableUtils.getColumnIndex(_stmt, "bgRes");
        final int _columnIndexOfSort = DrawableUtils.getColumnIndex(_stmt, "sort");
        final int _columnIndexOfWebType = DrawableUtils.getColumnIndex(_stmt, "webType");
        final int _columnIndexOfViewType = DrawableUtils.getColumnIndex(_stmt, "viewType");
        final int _columnIndexOfTranName = DrawableUtils.getColumnIndex(_stmt, "tranName");
        final int _columnIndexOfUrlPlaceHolder = DrawableUtils.getColumnIndex(_stmt, "urlPlaceHolder");
        final int _columnIndexOfTags = DrawableUtils.getColumnIndex(_stmt, "tags");
        final int _columnIndexOfUrlParams = DrawableUtils.getColumnIndex(_stmt, "urlParams");
        final int _columnIndexOfIsManual = DrawableUtils.getColumnIndex(_stmt, "isManual");
        final List<VodKind> _result = new ArrayList<VodKind>();
        // Each step moves to the next row until none are left. With no matching rows the list
        // stays empty and is returned as is.
        while (_stmt.step()) {
          final VodKind _item;
          _item = new VodKind();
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
          final String _tmpParent;
          if (_stmt.isNull(_columnIndexOfParent)) {
            _tmpParent = null;
          } else {
            _tmpParent = _stmt.getText(_columnIndexOfParent);
          }
          _item.setParent(_tmpParent);
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          _item.setUrl(_tmpUrl);
          final int _tmpIconRes;
          // The numeric columns are read as long and cast to int, so values beyond int range lose
          // their high bits.
          _tmpIconRes = (int) (_stmt.getLong(_columnIndexOfIconRes));
          _item.setIconRes(_tmpIconRes);
          final int _tmpBgRes;
          _tmpBgRes = (int) (_stmt.getLong(_columnIndexOfBgRes));
          _item.setBgRes(_tmpBgRes);
          final int _tmpSort;
          _tmpSort = (int) (_stmt.getLong(_columnIndexOfSort));
          _item.setSort(_tmpSort);
          final int _tmpWebType;
          _tmpWebType = (int) (_stmt.getLong(_columnIndexOfWebType));
          _item.setWebType(_tmpWebType);
          final int _tmpViewType;
          _tmpViewType = (int) (_stmt.getLong(_columnIndexOfViewType));
          _item.setViewType(_tmpViewType);
          final String _tmpTranName;
          if (_stmt.isNull(_columnIndexOfTranName)) {
            _tmpTranName = null;
          } else {
            _tmpTranName = _stmt.getText(_columnIndexOfTranName);
          }
          _item.setTranName(_tmpTranName);
          final String _tmpUrlPlaceHolder;
          if (_stmt.isNull(_columnIndexOfUrlPlaceHolder)) {
            _tmpUrlPlaceHolder = null;
          } else {
            _tmpUrlPlaceHolder = _stmt.getText(_columnIndexOfUrlPlaceHolder);
          }
          _item.setUrlPlaceHolder(_tmpUrlPlaceHolder);
          final String _tmpTags;
          if (_stmt.isNull(_columnIndexOfTags)) {
            _tmpTags = null;
          } else {
            _tmpTags = _stmt.getText(_columnIndexOfTags);
          }
          _item.setTags(_tmpTags);
          final String _tmpUrlParams;
          if (_stmt.isNull(_columnIndexOfUrlParams)) {
            _tmpUrlParams = null;
          } else {
            _tmpUrlParams = _stmt.getText(_columnIndexOfUrlParams);
          }
          _item.setUrlParams(_tmpUrlParams);
          final boolean _tmpIsManual;
          final int _tmp;
          // Any nonzero value reads as true, so a stored 2 gives true and 0 gives false. This
          // matches the 1/0 written by bind.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsManual));
          _tmpIsManual = _tmp != 0;
          _item.setIsManual(_tmpIsManual);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed whether the loop finishes or throws.
        _stmt.close();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
