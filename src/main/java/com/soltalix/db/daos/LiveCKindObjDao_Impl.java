/*
 * Stores and reads LiveCKindObj rows in the live_ckinds table, which has nine columns: four
 * nullable text columns and the rest integers. The constructor builds an insert adapter and an
 * update adapter whose bind methods fill the same nine positions in the same order; the update
 * adds the id again as its tenth, WHERE, parameter. Every public method hands the database, two
 * flags and a callback to com.bumptech.glide.d_2.x, with reads passing true, false and writes
 * false, true. The static body methods then prepare, bind, step and close statements on the
 * connection they receive, and the three read bodies repeat one row-to-object mapping.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.soltalix.datas.LiveCKindObj;
import sqlite.DbConnection;
import sqlite.DbStatement;
import util.DrawableUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveCKindObjDao_Impl implements LiveCKindObjDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LiveCKindObj> __insertAdapterOfLiveCKindObj;

  private final EntityDeleteOrUpdateAdapter<LiveCKindObj> __updateAdapterOfLiveCKindObj;

  public LiveCKindObjDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLiveCKindObj = new EntityInsertAdapter<LiveCKindObj>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint clash fail the statement instead of replacing or skipping
        // the row. nullif maps an id of 0 to NULL, so an object with id 0 is stored with a NULL
        // id, while one with id 5 is stored as 5.
        return "INSERT OR ABORT INTO `live_ckinds` (`id`,`colName`,`colId`,`pColName`,`pColId`,`chalNum`,`pageNum`,`pType`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.SQLiteStatement _statement,
          final LiveCKindObj entity) {
        final DbStatement statement = c4.c.of(_statement);
        // Indexes 1 to 9 match the column list in createQuery: id, colName, colId, pColName and
        // pColId, then the four integers chalNum, pageNum, pType and sort.
        statement.bindLong(1, entity.getId());
        // A null text field is stored as SQL NULL rather than as an empty string; the same holds
        // for the other three text columns.
        if (entity.getColName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getColName());
        }
        if (entity.getColId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getColId());
        }
        if (entity.getPColName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPColName());
        }
        if (entity.getPColId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPColId());
        }
        statement.bindLong(6, entity.getChalNum());
        statement.bindLong(7, entity.getPageNum());
        statement.bindLong(8, entity.getPType());
        statement.bindLong(9, entity.getSort());
      }
    };
    this.__updateAdapterOfLiveCKindObj = new EntityDeleteOrUpdateAdapter<LiveCKindObj>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The row to change is found by its id, and id is also rewritten with the same value. If
        // no row has that id, the update changes nothing; a clash with another row's unique values
        // aborts it.
        return "UPDATE OR ABORT `live_ckinds` SET `id` = ?,`colName` = ?,`colId` = ?,`pColName` = ?,`pColId` = ?,`chalNum` = ?,`pageNum` = ?,`pType` = ?,`sort` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.SQLiteStatement _statement,
          final LiveCKindObj entity) {
        final DbStatement statement = c4.c.of(_statement);
        // Positions 1 to 9 mirror the insert binding, so the object's id must already match a
        // stored row for anything to change.
        statement.bindLong(1, entity.getId());
        if (entity.getColName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getColName());
        }
        if (entity.getColId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getColId());
        }
        if (entity.getPColName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPColName());
        }
        if (entity.getPColId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPColId());
        }
        statement.bindLong(6, entity.getChalNum());
        statement.bindLong(7, entity.getPageNum());
        statement.bindLong(8, entity.getPType());
        statement.bindLong(9, entity.getSort());
        // Binding id here as well as at position 1 is what targets the row, since position 1 only
        // sets the column.
        statement.bindLong(10, entity.getId());
      }
    };
  }

  // Reports no converter classes, because every column is bound and read as a plain long or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertInTx(final List<LiveCKindObj> entities) {
    com.bumptech.glide.d_2.x(__db, false, true, new com.soltalix.db.daos.TransactionDispatcher(2, this, entities));
  }

  @Override
  public void update(final LiveCKindObj entities) {
    com.bumptech.glide.d_2.x(__db, false, true, new com.soltalix.db.daos.TransactionDispatcher(1, this, entities));
  }

  @Override
  public void delete() {
    // Removes every row in live_ckinds with no filter, so inserting after this call starts from an
    // empty table.
    com.bumptech.glide.d_2.x(__db, false, true, connection -> deleteBody(connection));
  }

  @Override
  public List<LiveCKindObj> query() {
    // The cast to a typed list holds because queryBody builds an ArrayList of LiveCKindObj.
    return (List<LiveCKindObj>) com.bumptech.glide.d_2.x(__db, true, false, connection -> queryBody(connection));
  }

  @Override
  public LiveCKindObj queryUniqueForCol(final String colId, final String colName) {
    // Both column lookups send colId first and colName second through a StringPairDispatcher. Only
    // its leading number differs between this single-row lookup and the sorted list below.
    return (LiveCKindObj) com.bumptech.glide.d_2.x(__db, true, false, new com.soltalix.db.daos.StringPairDispatcher(1, colId, colName));
  }

  @Override
  public List<LiveCKindObj> queryAscSortForCol(final String colId, final String colName) {
    return (List<LiveCKindObj>) com.bumptech.glide.d_2.x(__db, true, false, new com.soltalix.db.daos.StringPairDispatcher(0, colId, colName));
  }

  // Static, so it reaches the private insert adapter through _this; it returns null. Under OR
  // ABORT, a constraint clash on an entity in the list fails that insert.
  static Object insertInTxBody(LiveCKindObjDao_Impl _this, final List<LiveCKindObj> entities,
      @NonNull final DbConnection connection) {
    _this.__insertAdapterOfLiveCKindObj.insert(connection, entities);
    return null;
  }

  static Object updateBody(LiveCKindObjDao_Impl _this, final LiveCKindObj entities,
      @NonNull final DbConnection connection) {
    // handle runs the UPDATE built above for this one entity; whatever it yields is dropped and
    // null returned.
    _this.__updateAdapterOfLiveCKindObj.handle(connection, entities);
    return null;
  }

  static Object deleteBody(@NonNull final DbConnection _connection) {
    final String _sql = "DELETE FROM live_ckinds";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      // One step runs the DELETE, and the finally releases the statement even if that step throws.
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }

  static List queryBody(@NonNull final DbConnection _connection) {
    final String _sql = "SELECT * FROM live_ckinds";
    final DbStatement _stmt = _connection.prepare(_sql);
    try {
      // Column positions are looked up by name once, before any row is read, so the loop reads by
      // index and does not depend on the column order of SELECT *.
      final int _columnIndexOfId = DrawableUtils.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfColName = DrawableUtils.getColumnIndexOrThrow(_stmt, "colName");
      final int _columnIndexOfColId = DrawableUtils.getColumnIndexOrThrow(_stmt, "colId");
      final int _columnIndexOfPColName = DrawableUtils.getColumnIndexOrThrow(_stmt, "pColName");
      final int _columnIndexOfPColId = DrawableUtils.getColumnIndexOrThrow(_stmt, "pColId");
      final int _columnIndexOfChalNum = DrawableUtils.getColumnIndexOrThrow(_stmt, "chalNum");
      final int _columnIndexOfPageNum = DrawableUtils.getColumnIndexOrThrow(_stmt, "pageNum");
      final int _columnIndexOfPType = DrawableUtils.getColumnIndexOrThrow(_stmt, "pType");
      final int _columnIndexOfSort = DrawableUtils.getColumnIndexOrThrow(_stmt, "sort");
      final List<LiveCKindObj> _result = new ArrayList<LiveCKindObj>();
      // Each step advances one row until none are left, so an empty table gives an empty list,
      // never null.
      while (_stmt.step()) {
        final LiveCKindObj _item;
        _item = new LiveCKindObj();
        _item.setId(_stmt.getLong(_columnIndexOfId));
        if (_stmt.isNull(_columnIndexOfColName)) {
          _item.setColName(null);
        } else {
          _item.setColName(_stmt.getText(_columnIndexOfColName));
        }
        if (_stmt.isNull(_columnIndexOfColId)) {
          _item.setColId(null);
        } else {
          _item.setColId(_stmt.getText(_columnIndexOfColId));
        }
        if (_stmt.isNull(_columnIndexOfPColName)) {
          _item.setPColName(null);
        } else {
          _item.setPColName(_stmt.getText(_columnIndexOfPColName));
        }
        if (_stmt.isNull(_columnIndexOfPColId)) {
          _item.setPColId(null);
        } else {
          _item.setPColId(_stmt.getText(_columnIndexOfPColId));
        }
        // These integer columns are read as long and narrowed with an int cast, so a stored value
        // beyond the int range wraps: 4294967297 becomes 1.
        _item.setChalNum((int) (_stmt.getLong(_columnIndexOfChalNum)));
        _item.setPageNum((int) (_stmt.getLong(_columnIndexOfPageNum)));
        _item.setPType((int) (_stmt.getLong(_columnIndexOfPType)));
        _item.setSort((int) (_stmt.getLong(_columnIndexOfSort)));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  static LiveCKindObj queryUniqueForColBody(String colId, String colName,
      @NonNull final DbConnection connection) {
    // LIMIT 1 without ORDER BY leaves it to SQLite which row comes back when several share the
    // same colId and colName.
    final String _sql = "SELECT * FROM live_ckinds WHERE colId = ? AND colName = ? LIMIT 1";
    final DbStatement statement = connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null colId or colName is bound as NULL, and colId = NULL is never true in SQL. A null
      // argument therefore finds no row: this method returns null and the sorted lookup returns an
      // empty list.
      if (colId == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindText(_argIndex, colId);
      }
      _argIndex = 2;
      if (colName == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindText(_argIndex, colName);
      }
      final int _columnIndexOfId = DrawableUtils.getColumnIndexOrThrow(statement, "id");
      final int _columnIndexOfColName = DrawableUtils.getColumnIndexOrThrow(statement, "colName");
      final int _columnIndexOfColId = DrawableUtils.getColumnIndexOrThrow(statement, "colId");
      final int _columnIndexOfPColName = DrawableUtils.getColumnIndexOrThrow(statement, "pColName");
      final int _columnIndexOfPColId = DrawableUtils.getColumnIndexOrThrow(statement, "pColId");
      final int _columnIndexOfChalNum = DrawableUtils.getColumnIndexOrThrow(statement, "chalNum");
      final int _columnIndexOfPageNum = DrawableUtils.getColumnIndexOrThrow(statement, "pageNum");
      final int _columnIndexOfPType = DrawableUtils.getColumnIndexOrThrow(statement, "pType");
      final int _columnIndexOfSort = DrawableUtils.getColumnIndexOrThrow(statement, "sort");
      final LiveCKindObj _result;
      // A single step reads at most one row; with no match the result is null, so callers must
      // check for it.
      if (statement.step()) {
        _result = new LiveCKindObj();
        _result.setId(statement.getLong(_columnIndexOfId));
        if (statement.isNull(_columnIndexOfColName)) {
          _result.setColName(null);
        } else {
          _result.setColName(statement.getText(_columnIndexOfColName));
        }
        if (statement.isNull(_columnIndexOfColId)) {
          _result.setColId(null);
        } else {
          _result.setColId(statement.getText(_columnIndexOfColId));
        }
        if (statement.isNull(_columnIndexOfPColName)) {
          _result.setPColName(null);
        } else {
          _result.setPColName(statement.getText(_columnIndexOfPColName));
        }
        if (statement.isNull(_columnIndexOfPColId)) {
          _result.setPColId(null);
        } else {
          _result.setPColId(statement.getText(_columnIndexOfPColId));
        }
        _result.setChalNum((int) (statement.getLong(_columnIndexOfChalNum)));
        _result.setPageNum((int) (statement.getLong(_columnIndexOfPageNum)));
        _result.setPType((int) (statement.getLong(_columnIndexOfPType)));
        _result.setSort((int) (statement.getLong(_columnIndexOfSort)));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      statement.close();
    }
  }

  static List queryAscSortForColBody(String colId, String colName, @NonNull final DbConnection connection) {
    // Uses the same filter as the single lookup but returns all matches, ordered by sort from
    // smallest up. Rows with equal sort have no fixed order among themselves.
    final String _sql = "SELECT * FROM live_ckinds WHERE colId = ? AND colName = ? ORDER BY sort ASC";
    final DbStatement statement = connection.prepare(_sql);
    try {
      int _argIndex = 1;
      if (colId == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindText(_argIndex, colId);
      }
      _argIndex = 2;
      if (colName == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindText(_argIndex, colName);
      }
      final int _columnIndexOfId = DrawableUtils.getColumnIndexOrThrow(statement, "id");
      final int _columnIndexOfColName = DrawableUtils.getColumnIndexOrThrow(statement, "colName");
      final int _columnIndexOfColId = DrawableUtils.getColumnIndexOrThrow(statement, "colId");
      final int _columnIndexOfPColName = DrawableUtils.getColumnIndexOrThrow(statement, "pColName");
      final int _columnIndexOfPColId = DrawableUtils.getColumnIndexOrThrow(statement, "pColId");
      final int _columnIndexOfChalNum = DrawableUtils.getColumnIndexOrThrow(statement, "chalNum");
      final int _columnIndexOfPageNum = DrawableUtils.getColumnIndexOrThrow(statement, "pageNum");
      final int _columnIndexOfPType = DrawableUtils.getColumnIndexOrThrow(statement, "pType");
      final int _columnIndexOfSort = DrawableUtils.getColumnIndexOrThrow(statement, "sort");
      final List<LiveCKindObj> _result = new ArrayList<LiveCKindObj>();
      // Rows are appended in the order SQLite returns them, which keeps the ascending sort order
      // of the query.
      while (statement.step()) {
        final LiveCKindObj _item;
        _item = new LiveCKindObj();
        _item.setId(statement.getLong(_columnIndexOfId));
        if (statement.isNull(_columnIndexOfColName)) {
          _item.setColName(null);
        } else {
          _item.setColName(statement.getText(_columnIndexOfColName));
        }
        if (statement.isNull(_columnIndexOfColId)) {
          _item.setColId(null);
        } else {
          _item.setColId(statement.getText(_columnIndexOfColId));
        }
        if (statement.isNull(_columnIndexOfPColName)) {
          _item.setPColName(null);
        } else {
          _item.setPColName(statement.getText(_columnIndexOfPColName));
        }
        if (statement.isNull(_columnIndexOfPColId)) {
          _item.setPColId(null);
        } else {
          _item.setPColId(statement.getText(_columnIndexOfPColId));
        }
        // The same int narrowing as in queryBody applies to these four columns.
        _item.setChalNum((int) (statement.getLong(_columnIndexOfChalNum)));
        _item.setPageNum((int) (statement.getLong(_columnIndexOfPageNum)));
        _item.setPType((int) (statement.getLong(_columnIndexOfPType)));
        _item.setSort((int) (statement.getLong(_columnIndexOfSort)));
        _result.add(_item);
      }
      return _result;
    } finally {
      statement.close();
    }
  }
}
