/*
 * Reads and writes ItemObj rows in the items table through a database and one insert adapter, both
 * set in the constructor. Each public method passes the database, two flags and a callback object
 * to com.bumptech.glide.d_2.x. The lookup passes true, false and casts what comes back; the write
 * passes false, true. The static body methods do the SQL work on the DbConnection they receive,
 * then close their statement in a finally block.
 */
package com.soltalix.db.daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.soltalix.datas.ItemObj;
import sqlite.DbConnection;
import sqlite.DbStatement;
import util.DrawableUtils;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ItemObjDao_Impl implements ItemObjDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<ItemObj> __insertAdapterOfItemObj;

  public ItemObjDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfItemObj = new EntityInsertAdapter<ItemObj>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an item with id 0 is written with a NULL id
        // while one with id 12 keeps 12. If the row clashes with a stored one on a unique
        // constraint, REPLACE removes the old row first.
        return "INSERT OR REPLACE INTO `items` (`id`,`key`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final androidx.sqlite.SQLiteStatement _statement, final ItemObj entity) {
        final DbStatement statement = c4.c.of(_statement);
        // Parameter indexes follow the column order in createQuery: 1 id, 2 key, 3 value.
        // Reordering one means changing the other with it.
        statement.bindLong(1, entity.getId());
        if (entity.getKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getKey());
        }
        if (entity.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getValue());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertOrReplace(final ItemObj item) {
    com.bumptech.glide.d_2.x(__db, false, true, new com.soltalix.db.daos.TransactionDispatcher(0, this, item));
  }

  @Override
  public ItemObj queryUniqueForKey(final String key) {
    return (ItemObj) com.bumptech.glide.d_2.x(__db, true, false, new com.soltalix.db.daos.QueryDispatcher(key, 0));
  }

  static ItemObj queryUniqueForKeyBody(String key, @NonNull final DbConnection connection) {
    final String _sql = "SELECT * FROM items WHERE `key` = ? LIMIT 1";
    final DbStatement statement = connection.prepare(_sql);
    try {
      final int _argIndex = 1;
      // A null key binds NULL, and `key` = NULL is never true in SQL, so a null key finds no row
      // and the method returns null, as it does for any key with no match.
      if (key == null) {
        statement.bindNull(_argIndex);
      } else {
        statement.bindText(_argIndex, key);
      }
      final int _columnIndexOfId = DrawableUtils.getColumnIndexOrThrow(statement, "id");
      final int _columnIndexOfKey = DrawableUtils.getColumnIndexOrThrow(statement, "key");
      final int _columnIndexOfValue = DrawableUtils.getColumnIndexOrThrow(statement, "value");
      final ItemObj _result;
      if (statement.step()) {
        _result = new ItemObj();
        _result.setId(statement.getLong(_columnIndexOfId));
        if (statement.isNull(_columnIndexOfKey)) {
          _result.setKey(null);
        } else {
          _result.setKey(statement.getText(_columnIndexOfKey));
        }
        if (statement.isNull(_columnIndexOfValue)) {
          _result.setValue(null);
        } else {
          _result.setValue(statement.getText(_columnIndexOfValue));
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      statement.close();
    }
  }

  // Static, so it takes the DAO explicitly to reach its private insert adapter; it returns null to
  // fit an Object-returning shape.
  static Object insertOrReplaceBody(ItemObjDao_Impl _this, final ItemObj item, @NonNull final DbConnection connection) {
    _this.__insertAdapterOfItemObj.insert(connection, item);
    return null;
  }
}
