/*
 * Stores, reads and removes VodMovieUrl rows in the vod_movie_urls table. Most public methods wrap
 * their work in a small callback object and hand it, together with __db and two boolean flags, to
 * com.bumptech.glide.d_2.x; the Rx lookup hands it to RxRoom.createSingle instead. The dispatchers
 * in this package later call one of the static call* methods here with the c4.a_2 object they
 * receive. Reads pass the flags as true, false and writes as false, true. Inserts go through the
 * two EntityInsertAdapter fields, which differ only in their conflict clause, while queries and
 * deletes prepare their SQL directly.
 */
package com.soltalix.db.daos;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.r0_2;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.utils.List2StrConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import androidx.room.rxjava3.RxRoom;
import io.reactivex.rxjava3.core.Single;

public final class VodMovieUrlDao_Impl implements VodMovieUrlDao {
  /**
   * The database that every public method passes along; the adapters and static bodies themselves
   * work only on the c4.a_2 object the callbacks receive.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL uses INSERT OR ABORT, so a row that clashes with a uniqueness
   * constraint fails the statement instead of overwriting; callInsert and callInsertInTx use it.
   */
  private final EntityInsertAdapter<VodMovieUrl> __insertAdapterOfVodMovieUrl;

  /**
   * Same column list and binding as the field above, but with INSERT OR REPLACE;
   * callInsertOrReplace is its only user.
   */
  private final EntityInsertAdapter<VodMovieUrl> __insertAdapterOfVodMovieUrl_1;

  public VodMovieUrlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfVodMovieUrl = new EntityInsertAdapter<VodMovieUrl>() {
      @Override
      public String createQuery() {
        // The ten placeholders line up with the column list, and nullif(?, 0) makes an id of 0
        // arrive as NULL while any other id is stored as given; bind below must fill positions in
        // this same order.
        return "INSERT OR ABORT INTO `vod_movie_urls` (`id`,`index`,`playPos`,`playProgress`,`parent`,`playUrlKey`,`text`,`urls`,`urlKeys`,`urlNames`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.SQLiteStatement _statement, VodMovieUrl value) {
        // Positions 1 to 4 take the numeric fields straight from the getters, while positions 5 to
        // 10 branch on null, so each nullable value has two paths.
        final c4.c __stmt = c4.c.of(_statement);
        __stmt.e(1, value.getId());
        __stmt.e(2, value.getIndex());
        __stmt.e(3, value.getPlayPos());
        __stmt.e(4, value.getPlayProgress());
        if (value.getParent() == null) {
          __stmt.b(5);
        } else {
          __stmt.A(5, value.getParent());
        }
        if (value.getPlayUrlKey() == null) {
          __stmt.b(6);
        } else {
          __stmt.A(6, value.getPlayUrlKey());
        }
        if (value.getText() == null) {
          __stmt.b(7);
        } else {
          __stmt.A(7, value.getText());
        }
        /* TypeConverters */
        final String _tmpString = List2StrConverter.fromList(value.getUrls());
        // Each of the three list fields is turned into one string by List2StrConverter.fromList
        // before binding, and the null check is on that converted string, not on the list itself.
        if (_tmpString == null) {
          __stmt.b(8);
        } else {
          __stmt.A(8, _tmpString);
        }
        final String _tmpString_1 = List2StrConverter.fromList(value.getUrlKeys());
        if (_tmpString_1 == null) {
          __stmt.b(9);
        } else {
          __stmt.A(9, _tmpString_1);
        }
        final String _tmpString_2 = List2StrConverter.fromList(value.getUrlNames());
        if (_tmpString_2 == null) {
          __stmt.b(10);
        } else {
          __stmt.A(10, _tmpString_2);
        }
      }
    };
    // This adapter repeats the first one's bind step field for field; a column added to the table
    // has to be bound in both, at the same position, or the two insert paths will disagree.
    this.__insertAdapterOfVodMovieUrl_1 = new EntityInsertAdapter<VodMovieUrl>() {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that clashes on a unique or primary key before
        // inserting, so a clashing insert overwrites that row rather than failing.
        return "INSERT OR REPLACE INTO `vod_movie_urls` (`id`,`index`,`playPos`,`playProgress`,`parent`,`playUrlKey`,`text`,`urls`,`urlKeys`,`urlNames`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(androidx.sqlite.SQLiteStatement _statement, VodMovieUrl value) {
        final c4.c __stmt = c4.c.of(_statement);
        __stmt.e(1, value.getId());
        __stmt.e(2, value.getIndex());
        __stmt.e(3, value.getPlayPos());
        __stmt.e(4, value.getPlayProgress());
        if (value.getParent() == null) {
          __stmt.b(5);
        } else {
          __stmt.A(5, value.getParent());
        }
        if (value.getPlayUrlKey() == null) {
          __stmt.b(6);
        } else {
          __stmt.A(6, value.getPlayUrlKey());
        }
        if (value.getText() == null) {
          __stmt.b(7);
        } else {
          __stmt.A(7, value.getText());
        }
        /* TypeConverters */
        final String _tmpString = List2StrConverter.fromList(value.getUrls());
        if (_tmpString == null) {
          __stmt.b(8);
        } else {
          __stmt.A(8, _tmpString);
        }
        final String _tmpString_1 = List2StrConverter.fromList(value.getUrlKeys());
        if (_tmpString_1 == null) {
          __stmt.b(9);
        } else {
          __stmt.A(9, _tmpString_1);
        }
        final String _tmpString_2 = List2StrConverter.fromList(value.getUrlNames());
        if (_tmpString_2 == null) {
          __stmt.b(10);
        } else {
          __stmt.A(10, _tmpString_2);
        }
      }
    };
  }

  @Override
  public void insert(final VodMovieUrl info) {
    // Writes pass false then true to x, the reverse of the reads below; the only difference from
    // insertOrReplace is the kind given to VodMovieUrlTask, 1 here and 0 there.
    com.bumptech.glide.d_2.x(__db, false, true, new VodMovieUrlTask(this, info, 1));
  }

  @Override
  public void insertInTx(final List<VodMovieUrl> items) {
    // Kind 17 is not a listed case in TransactionDispatcher, so it falls to the default branch,
    // which casts this and items back and calls callInsertInTx; the whole list goes through the OR
    // ABORT adapter in one x call.
    com.bumptech.glide.d_2.x(__db, false, true, new TransactionDispatcher(17, this, items));
  }

  @Override
  public void insertOrReplace(final VodMovieUrl item) {
    com.bumptech.glide.d_2.x(__db, false, true, new VodMovieUrlTask(this, item, 0));
  }

  @Override
  public List<VodMovieUrl> queryForParent(final String parent) {
    // Kind 16 makes QueryDispatcher call callQueryForParent; the Object it returns is cast to List
    // here, so the result is the ArrayList built there, empty when no row matches.
    return (List) com.bumptech.glide.d_2.x(__db, true, false, new QueryDispatcher(parent, 16));
  }

  @Override
  public VodMovieUrl queryUniqueForParent(final String parent) {
    // Kind 19 has no case of its own in QueryDispatcher and reaches callQueryUniqueForParent
    // through the default branch; the result is null when no row has this parent.
    return (VodMovieUrl) com.bumptech.glide.d_2.x(__db, true, false, new QueryDispatcher(parent, 19));
  }

  @Override
  public Single queryUniqueForParentRx(final String parent) {
    // Kind 17 makes QueryDispatcher call callQueryUniqueForParentRx; the read flags go to
    // RxRoom.createSingle, so the lookup runs when the returned Single is subscribed rather than
    // inside this call.
    return RxRoom.createSingle(__db, true, false, c4.a_2.wrap(new QueryDispatcher(parent, 17)));
  }

  @Override
  public VodMovieUrl queryUniqueForParent(final String parentId, final int index) {
    // QueryDispatcher holds only one string, so this lookup by parent and index goes through
    // VodMovieNameQueryTask with kind 3 instead.
    return (VodMovieUrl) com.bumptech.glide.d_2.x(__db, true, false, new VodMovieNameQueryTask(parentId, index, 3));
  }

  @Override
  public void deleteForParent(final String parentId) {
    // Kind 18 routes to callDeleteForParent; this call uses the write flags even though
    // QueryDispatcher otherwise serves reads in this class.
    com.bumptech.glide.d_2.x(__db, false, true, new QueryDispatcher(parentId, 18));
  }

  @Override
  public void deleteForParentIndex(final String parentId, final int index) {
    // Uses VodMovieNameQueryTask like the two-argument lookup, but with kind 2 and the write
    // flags.
    com.bumptech.glide.d_2.x(__db, false, true, new VodMovieNameQueryTask(parentId, index, 2));
  }

  @Override
  public void delete() {
    com.bumptech.glide.d_2.x(__db, false, true, new r0_2(22));
  }

  /**
   * Static entry points like this one take the DAO as an argument, so a callback holding the DAO
   * only as an Object can reach the private instance body, which needs the adapter field.
   */
  public static Object callInsert(VodMovieUrlDao_Impl vodMovieUrlDao_Impl, VodMovieUrl info,
      c4.a_2 _connection) {
    return vodMovieUrlDao_Impl.callInsertBody(info, _connection);
  }

  private Object callInsertBody(VodMovieUrl info, c4.a_2 _connection) {
    // The OR ABORT adapter binds info and runs one insert; null is returned because d returns an
    // Object even for writes.
    __insertAdapterOfVodMovieUrl.insert(_connection, info);
    return null;
  }

  public static Object callInsertInTx(VodMovieUrlDao_Impl vodMovieUrlDao_Impl, List items,
      c4.a_2 _connection) {
    return vodMovieUrlDao_Impl.callInsertInTxBody(items, _connection);
  }

  private Object callInsertInTxBody(List items, c4.a_2 _connection) {
    // The List overload of the adapter's insert runs the same prepared insert once per element, so
    // an empty list inserts nothing.
    __insertAdapterOfVodMovieUrl.insert(_connection, items);
    return null;
  }

  public static Object callInsertOrReplace(VodMovieUrlDao_Impl vodMovieUrlDao_Impl,
      VodMovieUrl item, c4.a_2 _connection) {
    return vodMovieUrlDao_Impl.callInsertOrReplaceBody(item, _connection);
  }

  private Object callInsertOrReplaceBody(VodMovieUrl item, c4.a_2 _connection) {
    __insertAdapterOfVodMovieUrl_1.insert(_connection, item);
    return null;
  }

  /**
   * Static with no DAO argument because reads use no adapter; only the SQL text and the c4.a_2
   * object are needed.
   */
  public static List callQueryForParent(String parent, c4.a_2 _connection) {
    return callQueryForParentBody(parent, _connection);
  }

  private static List callQueryForParentBody(String parent, c4.a_2 _connection) {
    // `index` is quoted with backticks because INDEX is an SQL keyword; ordering by it returns a
    // parent's rows in ascending index, so indexes stored as 2, 0, 1 come back as 0, 1, 2.
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? ORDER BY `index` ASC";
    c4.c _stmt = _connection.P(_sql);
    try {
      int _argIndex = 1;
      // A null parent takes the b branch and any other value takes the A branch; both are given
      // placeholder 1.
      if (parent == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.A(_argIndex, parent);
      }
      // The ten _columnIndexOf values are computed once, before any row is read, and reused for
      // every row in the loop.
      final int _columnIndexOfId = d1.d_2.i(_stmt, "id");
      final int _columnIndexOfIndex = d1.d_2.i(_stmt, "index");
      final int _columnIndexOfPlayPos = d1.d_2.i(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = d1.d_2.i(_stmt, "playProgress");
      final int _columnIndexOfParent = d1.d_2.i(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = d1.d_2.i(_stmt, "playUrlKey");
      final int _columnIndexOfText = d1.d_2.i(_stmt, "text");
      final int _columnIndexOfUrls = d1.d_2.i(_stmt, "urls");
      final int _columnIndexOfUrlKeys = d1.d_2.i(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = d1.d_2.i(_stmt, "urlNames");
      final List<VodMovieUrl> _result = new ArrayList<VodMovieUrl>();
      // Each pass builds a fresh VodMovieUrl and appends it, so the list keeps the SQL order; when
      // the loop body never runs, the empty ArrayList is returned, never null.
      while (_stmt.L()) {
        final VodMovieUrl _item;
        _item = new VodMovieUrl();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _item.setId(_tmpId);
        final int _tmpIndex;
        // index is read as a long and narrowed with an int cast, which keeps only the low 32 bits,
        // so a stored 4294967297 would come back as 1. playPos gets the same cast, while id and
        // playProgress stay long.
        _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _item.setIndex(_tmpIndex);
        final int _tmpPlayPos;
        _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _item.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress;
        _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _item.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        // When G returns true for a column, the field is set to null and j is not called for it.
        if (_stmt.G(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.j(_columnIndexOfParent);
        }
        _item.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.G(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.j(_columnIndexOfPlayUrlKey);
        }
        _item.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.G(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.j(_columnIndexOfText);
        }
        _item.setText(_tmpText);
        final List<String> _tmpUrls;
        final String _tmp;
        // The stored string, or null, is handed to List2StrConverter.fromString, so whatever that
        // converter returns becomes the urls field; urlKeys and urlNames below follow the same
        // path.
        if (_stmt.G(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.j(_columnIndexOfUrls);
        }
        /* TypeConverters */
        _tmpUrls = List2StrConverter.fromString(_tmp);
        _item.setUrls(_tmpUrls);
        final List<String> _tmpUrlKeys;
        final String _tmp_1;
        if (_stmt.G(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.j(_columnIndexOfUrlKeys);
        }
        /* TypeConverters */
        _tmpUrlKeys = List2StrConverter.fromString(_tmp_1);
        _item.setUrlKeys(_tmpUrlKeys);
        final List<String> _tmpUrlNames;
        final String _tmp_2;
        if (_stmt.G(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.j(_columnIndexOfUrlNames);
        }
        /* TypeConverters */
        _tmpUrlNames = List2StrConverter.fromString(_tmp_2);
        _item.setUrlNames(_tmpUrlNames);
        _result.add(_item);
      }
      // The statement is closed in finally, so it is released even when binding, reading or a
      // converter throws.
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static VodMovieUrl callQueryUniqueForParentRx(String parent, c4.a_2 _connection) {
    return callQueryUniqueForParentRxBody(parent, _connection);
  }

  private static VodMovieUrl callQueryUniqueForParentRxBody(String parent, c4.a_2 _connection) {
    // LIMIT 1 without ORDER BY leaves it to SQLite which row comes back when several rows share
    // the parent.
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? LIMIT 1";
    c4.c _stmt = _connection.P(_sql);
    try {
      int _argIndex = 1;
      if (parent == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.A(_argIndex, parent);
      }
      final int _columnIndexOfId = d1.d_2.i(_stmt, "id");
      final int _columnIndexOfIndex = d1.d_2.i(_stmt, "index");
      final int _columnIndexOfPlayPos = d1.d_2.i(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = d1.d_2.i(_stmt, "playProgress");
      final int _columnIndexOfParent = d1.d_2.i(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = d1.d_2.i(_stmt, "playUrlKey");
      final int _columnIndexOfText = d1.d_2.i(_stmt, "text");
      final int _columnIndexOfUrls = d1.d_2.i(_stmt, "urls");
      final int _columnIndexOfUrlKeys = d1.d_2.i(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = d1.d_2.i(_stmt, "urlNames");
      final VodMovieUrl _result;
      // Only one row is read; when the if fails, _result stays null, so callers get null rather
      // than an empty object.
      if (_stmt.L()) {
        _result = new VodMovieUrl();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _result.setIndex(_tmpIndex);
        final int _tmpPlayPos;
        _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _result.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress;
        _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        if (_stmt.G(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.j(_columnIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.G(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.j(_columnIndexOfPlayUrlKey);
        }
        _result.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.G(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.j(_columnIndexOfText);
        }
        _result.setText(_tmpText);
        final List<String> _tmpUrls;
        final String _tmp;
        if (_stmt.G(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.j(_columnIndexOfUrls);
        }
        /* TypeConverters */
        _tmpUrls = List2StrConverter.fromString(_tmp);
        _result.setUrls(_tmpUrls);
        final List<String> _tmpUrlKeys;
        final String _tmp_1;
        if (_stmt.G(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.j(_columnIndexOfUrlKeys);
        }
        /* TypeConverters */
        _tmpUrlKeys = List2StrConverter.fromString(_tmp_1);
        _result.setUrlKeys(_tmpUrlKeys);
        final List<String> _tmpUrlNames;
        final String _tmp_2;
        if (_stmt.G(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.j(_columnIndexOfUrlNames);
        }
        /* TypeConverters */
        _tmpUrlNames = List2StrConverter.fromString(_tmp_2);
        _result.setUrlNames(_tmpUrlNames);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Collections.EMPTY_LIST is the shared immutable empty list, so callers must not add to it;
    // List2StrConverter is called statically in this class rather than listed here.
    return Collections.EMPTY_LIST;
  }

  public static VodMovieUrl callQueryUniqueForParent(String parent, c4.a_2 _connection) {
    return callQueryUniqueForParentBody(parent, _connection);
  }

  /**
   * Mirrors the Rx body row for row; the two differ only in how their callers receive the result,
   * directly here and through a Single there.
   */
  private static VodMovieUrl callQueryUniqueForParentBody(String parent, c4.a_2 _connection) {
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? LIMIT 1";
    c4.c _stmt = _connection.P(_sql);
    try {
      int _argIndex = 1;
      if (parent == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.A(_argIndex, parent);
      }
      final int _columnIndexOfId = d1.d_2.i(_stmt, "id");
      final int _columnIndexOfIndex = d1.d_2.i(_stmt, "index");
      final int _columnIndexOfPlayPos = d1.d_2.i(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = d1.d_2.i(_stmt, "playProgress");
      final int _columnIndexOfParent = d1.d_2.i(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = d1.d_2.i(_stmt, "playUrlKey");
      final int _columnIndexOfText = d1.d_2.i(_stmt, "text");
      final int _columnIndexOfUrls = d1.d_2.i(_stmt, "urls");
      final int _columnIndexOfUrlKeys = d1.d_2.i(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = d1.d_2.i(_stmt, "urlNames");
      final VodMovieUrl _result;
      if (_stmt.L()) {
        _result = new VodMovieUrl();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _result.setIndex(_tmpIndex);
        final int _tmpPlayPos;
        _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _result.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress;
        _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        if (_stmt.G(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.j(_columnIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.G(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.j(_columnIndexOfPlayUrlKey);
        }
        _result.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.G(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.j(_columnIndexOfText);
        }
        _result.setText(_tmpText);
        final List<String> _tmpUrls;
        final String _tmp;
        if (_stmt.G(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.j(_columnIndexOfUrls);
        }
        /* TypeConverters */
        _tmpUrls = List2StrConverter.fromString(_tmp);
        _result.setUrls(_tmpUrls);
        final List<String> _tmpUrlKeys;
        final String _tmp_1;
        if (_stmt.G(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.j(_columnIndexOfUrlKeys);
        }
        /* TypeConverters */
        _tmpUrlKeys = List2StrConverter.fromString(_tmp_1);
        _result.setUrlKeys(_tmpUrlKeys);
        final List<String> _tmpUrlNames;
        final String _tmp_2;
        if (_stmt.G(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.j(_columnIndexOfUrlNames);
        }
        /* TypeConverters */
        _tmpUrlNames = List2StrConverter.fromString(_tmp_2);
        _result.setUrlNames(_tmpUrlNames);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static VodMovieUrl callQueryUniqueForParentIndex(String parentId, int index,
      c4.a_2 _connection) {
    return callQueryUniqueForParentIndexBody(parentId, index, _connection);
  }

  private static VodMovieUrl callQueryUniqueForParentIndexBody(String parentId, int index,
      c4.a_2 _connection) {
    // Both placeholders must be filled: 1 takes the parent and 2 the index, and only a row
    // matching both is returned, otherwise null.
    final String _sql = "SELECT * FROM vod_movie_urls WHERE parent = ? AND `index` = ? LIMIT 1";
    c4.c _stmt = _connection.P(_sql);
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.A(_argIndex, parentId);
      }
      _argIndex = 2;
      // index goes to placeholder 2 through e with no null branch, since an int cannot be null.
      _stmt.e(_argIndex, index);
      final int _columnIndexOfId = d1.d_2.i(_stmt, "id");
      final int _columnIndexOfIndex = d1.d_2.i(_stmt, "index");
      final int _columnIndexOfPlayPos = d1.d_2.i(_stmt, "playPos");
      final int _columnIndexOfPlayProgress = d1.d_2.i(_stmt, "playProgress");
      final int _columnIndexOfParent = d1.d_2.i(_stmt, "parent");
      final int _columnIndexOfPlayUrlKey = d1.d_2.i(_stmt, "playUrlKey");
      final int _columnIndexOfText = d1.d_2.i(_stmt, "text");
      final int _columnIndexOfUrls = d1.d_2.i(_stmt, "urls");
      final int _columnIndexOfUrlKeys = d1.d_2.i(_stmt, "urlKeys");
      final int _columnIndexOfUrlNames = d1.d_2.i(_stmt, "urlNames");
      final VodMovieUrl _result;
      if (_stmt.L()) {
        _result = new VodMovieUrl();
        final long _tmpId;
        _tmpId = _stmt.getLong(_columnIndexOfId);
        _result.setId(_tmpId);
        final int _tmpIndex;
        _tmpIndex = (int) (_stmt.getLong(_columnIndexOfIndex));
        _result.setIndex(_tmpIndex);
        final int _tmpPlayPos;
        _tmpPlayPos = (int) (_stmt.getLong(_columnIndexOfPlayPos));
        _result.setPlayPos(_tmpPlayPos);
        final long _tmpPlayProgress;
        _tmpPlayProgress = _stmt.getLong(_columnIndexOfPlayProgress);
        _result.setPlayProgress(_tmpPlayProgress);
        final String _tmpParent;
        if (_stmt.G(_columnIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.j(_columnIndexOfParent);
        }
        _result.setParent(_tmpParent);
        final String _tmpPlayUrlKey;
        if (_stmt.G(_columnIndexOfPlayUrlKey)) {
          _tmpPlayUrlKey = null;
        } else {
          _tmpPlayUrlKey = _stmt.j(_columnIndexOfPlayUrlKey);
        }
        _result.setPlayUrlKey(_tmpPlayUrlKey);
        final String _tmpText;
        if (_stmt.G(_columnIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _stmt.j(_columnIndexOfText);
        }
        _result.setText(_tmpText);
        final List<String> _tmpUrls;
        final String _tmp;
        if (_stmt.G(_columnIndexOfUrls)) {
          _tmp = null;
        } else {
          _tmp = _stmt.j(_columnIndexOfUrls);
        }
        /* TypeConverters */
        _tmpUrls = List2StrConverter.fromString(_tmp);
        _result.setUrls(_tmpUrls);
        final List<String> _tmpUrlKeys;
        final String _tmp_1;
        if (_stmt.G(_columnIndexOfUrlKeys)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.j(_columnIndexOfUrlKeys);
        }
        /* TypeConverters */
        _tmpUrlKeys = List2StrConverter.fromString(_tmp_1);
        _result.setUrlKeys(_tmpUrlKeys);
        final List<String> _tmpUrlNames;
        final String _tmp_2;
        if (_stmt.G(_columnIndexOfUrlNames)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _stmt.j(_columnIndexOfUrlNames);
        }
        /* TypeConverters */
        _tmpUrlNames = List2StrConverter.fromString(_tmp_2);
        _result.setUrlNames(_tmpUrlNames);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  public static Object callDeleteForParent(String parentId, c4.a_2 _connection) {
    return callDeleteForParentBody(parentId, _connection);
  }

  private static Object callDeleteForParentBody(String parentId, c4.a_2 _connection) {
    // With no index condition, this removes every url row of the parent in one statement.
    final String _sql = "DELETE FROM vod_movie_urls WHERE parent = ?";
    c4.c _stmt = _connection.P(_sql);
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.A(_argIndex, parentId);
      }
      // The result of L is not used; null is returned after finally closes the statement.
      _stmt.L();
    } finally {
      _stmt.close();
    }
    return null;
  }

  public static Object callDeleteForParentIndex(String parentId, int index, c4.a_2 _connection) {
    return callDeleteForParentIndexBody(parentId, index, _connection);
  }

  private static Object callDeleteForParentIndexBody(String parentId, int index,
      c4.a_2 _connection) {
    // Removes only rows matching both parent and index; rows of the same parent with other indexes
    // stay.
    final String _sql = "DELETE FROM vod_movie_urls WHERE parent = ? AND `index` = ?";
    c4.c _stmt = _connection.P(_sql);
    try {
      int _argIndex = 1;
      if (parentId == null) {
        _stmt.b(_argIndex);
      } else {
        _stmt.A(_argIndex, parentId);
      }
      _argIndex = 2;
      _stmt.e(_argIndex, index);
      _stmt.L();
    } finally {
      _stmt.close();
    }
    return null;
  }

  public static Object callDelete(c4.a_2 _connection) {
    return callDeleteBody(_connection);
  }

  private static Object callDeleteBody(c4.a_2 _connection) {
    // Without a WHERE clause, this empties vod_movie_urls for every parent.
    final String _sql = "DELETE FROM vod_movie_urls";
    c4.c _stmt = _connection.P(_sql);
    try {
      _stmt.L();
    } finally {
      _stmt.close();
    }
    return null;
  }
}
