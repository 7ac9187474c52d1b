/*
 * Defines the SQLite schema behind VodDB as seven tables: items, URL infos, VOD kinds, movies,
 * movie details, movie pages and movie URLs, most with a unique index. createOpenDelegate supplies
 * version-1 callbacks that create or drop those tables, write the schema identity string into
 * room_master_table, and check each table's columns and indexes against the expected shape.
 * createInvalidationTracker and clearAllTables name the same seven tables, so adding or renaming a
 * table means changing the CREATE, DROP and validation code and both table lists together. Each
 * DAO is built lazily on first request and then reused by every later caller.
 */
package com.soltalix.db.cls;

import a4.j_2;
import a4.l_2;
import a4.m_2;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.SQLiteConnection;

import com.bumptech.glide.d_2;
import com.soltalix.db.daos.ItemObjDao;
import com.soltalix.db.daos.ItemObjDao_Impl;
import com.soltalix.db.daos.UrlInfoDao;
import com.soltalix.db.daos.UrlInfoDao_Impl;
import com.soltalix.db.daos.VodKindDao;
import com.soltalix.db.daos.VodKindDao_Impl;
import com.soltalix.db.daos.VodMovieDao;
import com.soltalix.db.daos.VodMovieDao_Impl;
import com.soltalix.db.daos.VodMovieDetailsDao;
import com.soltalix.db.daos.VodMovieDetailsDao_Impl;
import com.soltalix.db.daos.VodMoviePageDao;
import com.soltalix.db.daos.VodMoviePageDao_Impl;
import com.soltalix.db.daos.VodMovieUrlDao;
import com.soltalix.db.daos.VodMovieUrlDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The raw HashSet foreign-key sets in onValidateSchema are one source of the unchecked warnings
 * suppressed here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDB_Impl extends VodDB {
  // Cached DAO instances, one per accessor below. Each starts null and is assigned at most once,
  // inside the synchronized block of its accessor. volatile makes a fully built instance visible
  // to threads that read the field on the unsynchronized fast path.
  private volatile ItemObjDao _itemObjDao;

  private volatile UrlInfoDao _urlInfoDao;

  private volatile VodKindDao _vodKindDao;

  private volatile VodMovieDao _vodMovieDao;

  private volatile VodMovieDetailsDao _vodMovieDetailsDao;

  private volatile VodMoviePageDao _vodMoviePageDao;

  private volatile VodMovieUrlDao _vodMovieUrlDao;

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // The first string passed here is the same one that createAllTables writes into
    // room_master_table, so the two must be changed together whenever the schema changes.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "1a77b6f1fc36c6b1f70fe10f38d49291", "098517eee1d384788d5fe9872433c4e3") {
      @Override
      public void createAllTables(SQLiteConnection db) {
        // Each statement is passed with the connection to t6.a_2.q in turn. IF NOT EXISTS lets the
        // sequence run without failing on a database that already holds some of these tables.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)", db);
        // The index is unique on key alone, so items can hold at most one row per key.
        // onValidateSchema expects this same index name and column.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_items_key` ON `items` (`key`)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `url_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT NOT NULL, `sort` INTEGER NOT NULL)", db);
        // The same name may repeat with different info values, but each (name, info) pair may
        // appear only once.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_url_infos_name_info` ON `url_infos` (`name`, `info`)", db);
        // The four columns without NOT NULL (tranName, urlPlaceHolder, tags, urlParams) are the
        // only ones validated with a false last flag for this table.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `vod_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `parent` TEXT NOT NULL, `url` TEXT NOT NULL, `iconRes` INTEGER NOT NULL, `bgRes` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `tranName` TEXT, `urlPlaceHolder` TEXT, `tags` TEXT, `urlParams` TEXT, `isManual` INTEGER NOT NULL)", db);
        // A kind is unique by the triple (name, parent, url). Two kinds with the same name under
        // different parents or urls may coexist.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_kinds_name_parent_url` ON `vod_kinds` (`name`, `parent`, `url`)", db);
        // vod_movies gets no index, so the schema allows rows with the same title, parent and url.
        // Its validation expects an empty index set to match.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `vod_movies` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `parent` TEXT NOT NULL, `url` TEXT NOT NULL, `img` TEXT, `imgWider` TEXT, `exTitle` TEXT, `exxTitle` TEXT, `clsName` TEXT, `score` TEXT, `remarks` TEXT, `rTimeStamp` INTEGER NOT NULL, `cTimeStamp` INTEGER NOT NULL, `number` INTEGER NOT NULL, `webPageIndex` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `vod_movie_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parent` TEXT NOT NULL, `title` TEXT, `img` TEXT, `imgWider` TEXT, `jj` TEXT, `urlCount` INTEGER NOT NULL, `webType` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `secondTitls` TEXT, `infos` TEXT)", db);
        // The index is unique on parent, so there is at most one details row per parent value.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_movie_details_parent` ON `vod_movie_details` (`parent`)", db);
        // Unlike the other tables, id here is a PRIMARY KEY without AUTOINCREMENT, so SQLite may
        // hand out the id of a deleted highest row again. This table also has no index.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `vod_movie_pages` (`id` INTEGER NOT NULL, `parent` TEXT NOT NULL, `itemCount` INTEGER NOT NULL, `itemStartNumber` INTEGER NOT NULL, `itemEndNumber` INTEGER NOT NULL, `uiStartPos` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        // index is quoted with backticks because INDEX is an SQL keyword. Every statement that
        // names this column must quote it the same way.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `vod_movie_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `index` INTEGER NOT NULL, `playPos` INTEGER NOT NULL, `playProgress` INTEGER NOT NULL, `parent` TEXT NOT NULL, `playUrlKey` TEXT, `text` TEXT, `urls` TEXT, `urlKeys` TEXT, `urlNames` TEXT)", db);
        // The index allows one URL row per (index, parent) pair; for example, index 0 may appear
        // once under each distinct parent.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_vod_movie_urls_index_parent` ON `vod_movie_urls` (`index`, `parent`)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // INSERT OR REPLACE with the fixed id 42 keeps a single row in room_master_table,
        // overwritten rather than duplicated if this runs again.
        t6.a_2.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1a77b6f1fc36c6b1f70fe10f38d49291')", db);
      }

      // Removes the seven entity tables but leaves room_master_table in place. The list must stay
      // in step with createAllTables.
      @Override
      public void dropAllTables(SQLiteConnection db) {
        // IF EXISTS lets the drop run even when a table was never created.
        t6.a_2.q("DROP TABLE IF EXISTS `items`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `url_infos`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `vod_kinds`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `vod_movies`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `vod_movie_details`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `vod_movie_pages`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `vod_movie_urls`", db);
      }

      @Override
      public void onCreate(SQLiteConnection db) {
      }

      @Override
      public void onOpen(SQLiteConnection db) {
        // Runs for newly created and existing databases alike, whereas onCreate does nothing here.
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(SQLiteConnection db) {
        // The connection is handed to d_2.k before migration starts. onPostMigrate does nothing
        // afterwards.
        d_2.k(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      // Compares the expected schema of each entity table with the one found in the database.
      @Override
      public ValidationResult onValidateSchema(SQLiteConnection _db) {
        // Each table is checked the same way. Its expected columns are keyed by name, its
        // foreign-key set is empty, and its expected indexes are listed; these are wrapped in an
        // m_2 with the table name and compared with m_2.a for that table on this connection. The
        // first mismatch returns at once, so later tables go unchecked and the message names only
        // that table. In every column entry the first argument is 1 only for id, and the last flag
        // is true exactly where the CREATE statement says NOT NULL.
        final HashMap<String, j_2> _columnsItems = new HashMap<String, j_2>(3);
        _columnsItems.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsItems.put("key", new j_2(0, 1, "key", "TEXT", null, true));
        _columnsItems.put("value", new j_2(0, 1, "value", "TEXT", null, true));
        final HashSet _foreignKeysItems = new HashSet(0);
        final HashSet<l_2> _indicesItems = new HashSet<l_2>(1);
        // The index name, uniqueness, column and ASC order must match the index_items_key
        // statement in createAllTables exactly.
        _indicesItems.add(new l_2("index_items_key", true, Arrays.asList("key"), Arrays.asList("ASC")));
        final m_2 _infoItems = new m_2("items", _columnsItems, _foreignKeysItems, _indicesItems);
        final m_2 _existingItems = m_2.a("items", _db);
        if (!_infoItems.equals(_existingItems)) {
          // The message starts with the table and its entity class, as in
          // items(com.soltalix.datas.ItemObj), followed by the expected and found descriptions.
          return new ValidationResult(false, "items(com.soltalix.datas.ItemObj).\n"
                  + " Expected:\n" + _infoItems + "\n"
                  + " Found:\n" + _existingItems);
        }
        // url_infos has four columns. Its index lists name before info, the same order as its
        // CREATE INDEX statement.
        final HashMap<String, j_2> _columnsUrlInfos = new HashMap<String, j_2>(4);
        _columnsUrlInfos.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsUrlInfos.put("name", new j_2(0, 1, "name", "TEXT", null, true));
        _columnsUrlInfos.put("info", new j_2(0, 1, "info", "TEXT", null, true));
        _columnsUrlInfos.put("sort", new j_2(0, 1, "sort", "INTEGER", null, true));
        final HashSet _foreignKeysUrlInfos = new HashSet(0);
        final HashSet<l_2> _indicesUrlInfos = new HashSet<l_2>(1);
        _indicesUrlInfos.add(new l_2("index_url_infos_name_info", true, Arrays.asList("name", "info"), Arrays.asList("ASC", "ASC")));
        final m_2 _infoUrlInfos = new m_2("url_infos", _columnsUrlInfos, _foreignKeysUrlInfos, _indicesUrlInfos);
        final m_2 _existingUrlInfos = m_2.a("url_infos", _db);
        if (!_infoUrlInfos.equals(_existingUrlInfos)) {
          return new ValidationResult(false, "url_infos(com.soltalix.datas.UrlInfo).\n"
                  + " Expected:\n" + _infoUrlInfos + "\n"
                  + " Found:\n" + _existingUrlInfos);
        }
        // vod_kinds has fourteen columns, matching the map capacity. Only tranName,
        // urlPlaceHolder, tags and urlParams carry false as the last flag.
        final HashMap<String, j_2> _columnsVodKinds = new HashMap<String, j_2>(14);
        _columnsVodKinds.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodKinds.put("name", new j_2(0, 1, "name", "TEXT", null, true));
        _columnsVodKinds.put("parent", new j_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodKinds.put("url", new j_2(0, 1, "url", "TEXT", null, true));
        _columnsVodKinds.put("iconRes", new j_2(0, 1, "iconRes", "INTEGER", null, true));
        _columnsVodKinds.put("bgRes", new j_2(0, 1, "bgRes", "INTEGER", null, true));
        _columnsVodKinds.put("sort", new j_2(0, 1, "sort", "INTEGER", null, true));
        _columnsVodKinds.put("webType", new j_2(0, 1, "webType", "INTEGER", null, true));
        _columnsVodKinds.put("viewType", new j_2(0, 1, "viewType", "INTEGER", null, true));
        _columnsVodKinds.put("tranName", new j_2(0, 1, "tranName", "TEXT", null, false));
        _columnsVodKinds.put("urlPlaceHolder", new j_2(0, 1, "urlPlaceHolder", "TEXT", null, false));
        _columnsVodKinds.put("tags", new j_2(0, 1, "tags", "TEXT", null, false));
        _columnsVodKinds.put("urlParams", new j_2(0, 1, "urlParams", "TEXT", null, false));
        _columnsVodKinds.put("isManual", new j_2(0, 1, "isManual", "INTEGER", null, true));
        final HashSet _foreignKeysVodKinds = new HashSet(0);
        final HashSet<l_2> _indicesVodKinds = new HashSet<l_2>(1);
        // The three index columns appear in the order name, parent, url, each with ASC, as
        // created.
        _indicesVodKinds.add(new l_2("index_vod_kinds_name_parent_url", true, Arrays.asList("name", "parent", "url"), Arrays.asList("ASC", "ASC", "ASC")));
        final m_2 _infoVodKinds = new m_2("vod_kinds", _columnsVodKinds, _foreignKeysVodKinds, _indicesVodKinds);
        final m_2 _existingVodKinds = m_2.a("vod_kinds", _db);
        if (!_infoVodKinds.equals(_existingVodKinds)) {
          return new ValidationResult(false, "vod_kinds(com.soltalix.datas.VodKind).\n"
                  + " Expected:\n" + _infoVodKinds + "\n"
                  + " Found:\n" + _existingVodKinds);
        }
        // vod_movies has eighteen columns; seven nullable text ones, img through remarks, carry
        // false. The index set is left empty because createAllTables defines no index for this
        // table.
        final HashMap<String, j_2> _columnsVodMovies = new HashMap<String, j_2>(18);
        _columnsVodMovies.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMovies.put("title", new j_2(0, 1, "title", "TEXT", null, true));
        _columnsVodMovies.put("parent", new j_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMovies.put("url", new j_2(0, 1, "url", "TEXT", null, true));
        _columnsVodMovies.put("img", new j_2(0, 1, "img", "TEXT", null, false));
        _columnsVodMovies.put("imgWider", new j_2(0, 1, "imgWider", "TEXT", null, false));
        _columnsVodMovies.put("exTitle", new j_2(0, 1, "exTitle", "TEXT", null, false));
        _columnsVodMovies.put("exxTitle", new j_2(0, 1, "exxTitle", "TEXT", null, false));
        _columnsVodMovies.put("clsName", new j_2(0, 1, "clsName", "TEXT", null, false));
        _columnsVodMovies.put("score", new j_2(0, 1, "score", "TEXT", null, false));
        _columnsVodMovies.put("remarks", new j_2(0, 1, "remarks", "TEXT", null, false));
        _columnsVodMovies.put("rTimeStamp", new j_2(0, 1, "rTimeStamp", "INTEGER", null, true));
        _columnsVodMovies.put("cTimeStamp", new j_2(0, 1, "cTimeStamp", "INTEGER", null, true));
        _columnsVodMovies.put("number", new j_2(0, 1, "number", "INTEGER", null, true));
        _columnsVodMovies.put("webPageIndex", new j_2(0, 1, "webPageIndex", "INTEGER", null, true));
        _columnsVodMovies.put("duration", new j_2(0, 1, "duration", "INTEGER", null, true));
        _columnsVodMovies.put("webType", new j_2(0, 1, "webType", "INTEGER", null, true));
        _columnsVodMovies.put("viewType", new j_2(0, 1, "viewType", "INTEGER", null, true));
        final HashSet _foreignKeysVodMovies = new HashSet(0);
        final HashSet<l_2> _indicesVodMovies = new HashSet<l_2>(0);
        final m_2 _infoVodMovies = new m_2("vod_movies", _columnsVodMovies, _foreignKeysVodMovies, _indicesVodMovies);
        final m_2 _existingVodMovies = m_2.a("vod_movies", _db);
        if (!_infoVodMovies.equals(_existingVodMovies)) {
          return new ValidationResult(false, "vod_movies(com.soltalix.datas.VodMovie).\n"
                  + " Expected:\n" + _infoVodMovies + "\n"
                  + " Found:\n" + _existingVodMovies);
        }
        // vod_movie_details has eleven columns. The unique index on parent must match
        // index_vod_movie_details_parent.
        final HashMap<String, j_2> _columnsVodMovieDetails = new HashMap<String, j_2>(11);
        _columnsVodMovieDetails.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMovieDetails.put("parent", new j_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMovieDetails.put("title", new j_2(0, 1, "title", "TEXT", null, false));
        _columnsVodMovieDetails.put("img", new j_2(0, 1, "img", "TEXT", null, false));
        _columnsVodMovieDetails.put("imgWider", new j_2(0, 1, "imgWider", "TEXT", null, false));
        _columnsVodMovieDetails.put("jj", new j_2(0, 1, "jj", "TEXT", null, false));
        _columnsVodMovieDetails.put("urlCount", new j_2(0, 1, "urlCount", "INTEGER", null, true));
        _columnsVodMovieDetails.put("webType", new j_2(0, 1, "webType", "INTEGER", null, true));
        _columnsVodMovieDetails.put("viewType", new j_2(0, 1, "viewType", "INTEGER", null, true));
        _columnsVodMovieDetails.put("secondTitls", new j_2(0, 1, "secondTitls", "TEXT", null, false));
        _columnsVodMovieDetails.put("infos", new j_2(0, 1, "infos", "TEXT", null, false));
        final HashSet _foreignKeysVodMovieDetails = new HashSet(0);
        final HashSet<l_2> _indicesVodMovieDetails = new HashSet<l_2>(1);
        _indicesVodMovieDetails.add(new l_2("index_vod_movie_details_parent", true, Arrays.asList("parent"), Arrays.asList("ASC")));
        final m_2 _infoVodMovieDetails = new m_2("vod_movie_details", _columnsVodMovieDetails, _foreignKeysVodMovieDetails, _indicesVodMovieDetails);
        final m_2 _existingVodMovieDetails = m_2.a("vod_movie_details", _db);
        if (!_infoVodMovieDetails.equals(_existingVodMovieDetails)) {
          return new ValidationResult(false, "vod_movie_details(com.soltalix.datas.VodMovieDetails).\n"
                  + " Expected:\n" + _infoVodMovieDetails + "\n"
                  + " Found:\n" + _existingVodMovieDetails);
        }
        // vod_movie_pages has six columns and no index. id still takes 1 as its first argument, so
        // that argument does not depend on AUTOINCREMENT being present.
        final HashMap<String, j_2> _columnsVodMoviePages = new HashMap<String, j_2>(6);
        _columnsVodMoviePages.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMoviePages.put("parent", new j_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMoviePages.put("itemCount", new j_2(0, 1, "itemCount", "INTEGER", null, true));
        _columnsVodMoviePages.put("itemStartNumber", new j_2(0, 1, "itemStartNumber", "INTEGER", null, true));
        _columnsVodMoviePages.put("itemEndNumber", new j_2(0, 1, "itemEndNumber", "INTEGER", null, true));
        _columnsVodMoviePages.put("uiStartPos", new j_2(0, 1, "uiStartPos", "INTEGER", null, true));
        final HashSet _foreignKeysVodMoviePages = new HashSet(0);
        final HashSet<l_2> _indicesVodMoviePages = new HashSet<l_2>(0);
        final m_2 _infoVodMoviePages = new m_2("vod_movie_pages", _columnsVodMoviePages, _foreignKeysVodMoviePages, _indicesVodMoviePages);
        final m_2 _existingVodMoviePages = m_2.a("vod_movie_pages", _db);
        if (!_infoVodMoviePages.equals(_existingVodMoviePages)) {
          return new ValidationResult(false, "vod_movie_pages(com.soltalix.datas.VodMoviePage).\n"
                  + " Expected:\n" + _infoVodMoviePages + "\n"
                  + " Found:\n" + _existingVodMoviePages);
        }
        // vod_movie_urls has ten columns. The index columns must appear as index then parent, the
        // same order as in createAllTables.
        final HashMap<String, j_2> _columnsVodMovieUrls = new HashMap<String, j_2>(10);
        _columnsVodMovieUrls.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsVodMovieUrls.put("index", new j_2(0, 1, "index", "INTEGER", null, true));
        _columnsVodMovieUrls.put("playPos", new j_2(0, 1, "playPos", "INTEGER", null, true));
        _columnsVodMovieUrls.put("playProgress", new j_2(0, 1, "playProgress", "INTEGER", null, true));
        _columnsVodMovieUrls.put("parent", new j_2(0, 1, "parent", "TEXT", null, true));
        _columnsVodMovieUrls.put("playUrlKey", new j_2(0, 1, "playUrlKey", "TEXT", null, false));
        _columnsVodMovieUrls.put("text", new j_2(0, 1, "text", "TEXT", null, false));
        _columnsVodMovieUrls.put("urls", new j_2(0, 1, "urls", "TEXT", null, false));
        _columnsVodMovieUrls.put("urlKeys", new j_2(0, 1, "urlKeys", "TEXT", null, false));
        _columnsVodMovieUrls.put("urlNames", new j_2(0, 1, "urlNames", "TEXT", null, false));
        final HashSet _foreignKeysVodMovieUrls = new HashSet(0);
        final HashSet<l_2> _indicesVodMovieUrls = new HashSet<l_2>(1);
        _indicesVodMovieUrls.add(new l_2("index_vod_movie_urls_index_parent", true, Arrays.asList("index", "parent"), Arrays.asList("ASC", "ASC")));
        final m_2 _infoVodMovieUrls = new m_2("vod_movie_urls", _columnsVodMovieUrls, _foreignKeysVodMovieUrls, _indicesVodMovieUrls);
        final m_2 _existingVodMovieUrls = m_2.a("vod_movie_urls", _db);
        if (!_infoVodMovieUrls.equals(_existingVodMovieUrls)) {
          return new ValidationResult(false, "vod_movie_urls(com.soltalix.datas.VodMovieUrl).\n"
                  + " Expected:\n" + _infoVodMovieUrls + "\n"
                  + " Found:\n" + _existingVodMovieUrls);
        }
        // Reached only after all seven tables have matched, so the result is true and carries no
        // message.
        return new ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or view-to-table mappings exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker observes exactly the seven entity tables. A new table left out here would not be
    // reported to observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "items","url_infos","vod_kinds","vod_movies","vod_movie_details","vod_movie_pages","vod_movie_urls");
  }

  @Override
  public void clearAllTables() {
    // The names match the seven tables created above. The false flag agrees with every table being
    // validated with an empty foreign-key set.
    performClear(false, "items", "url_infos", "vod_kinds", "vod_movies", "vod_movie_details", "vod_movie_pages", "vod_movie_urls");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry per DAO interface, seven in all, each mapped to the converter list its
    // implementation reports.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ItemObjDao.class, ItemObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UrlInfoDao.class, UrlInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodKindDao.class, VodKindDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMovieDao.class, VodMovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMovieDetailsDao.class, VodMovieDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMoviePageDao.class, VodMoviePageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VodMovieUrlDao.class, VodMovieUrlDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set, since getAutoMigrations below builds no migrations that would need a spec.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecTypesSet = new HashSet<>();
    return _autoMigrationSpecTypesSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // This version-1 database declares no auto-migrations, so the list is always empty.
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  // Returns the single ItemObjDao_Impl bound to this database. Once the field is set, the
  // unsynchronized read handles every call. The second null check inside synchronized(this) stops
  // two threads that both saw null from each building an instance.
  @Override
  public ItemObjDao itemObjDao() {
    if (_itemObjDao != null) {
      return _itemObjDao;
    } else {
      // All seven accessors lock on this, so creating one DAO briefly blocks the first-time
      // creation of the others.
      synchronized(this) {
        if(_itemObjDao == null) {
          _itemObjDao = new ItemObjDao_Impl(this);
        }
        return _itemObjDao;
      }
    }
  }

  // Uses the same lazy, locked creation as itemObjDao and returns one shared UrlInfoDao_Impl.
  @Override
  public UrlInfoDao urlInfoDao() {
    if (_urlInfoDao != null) {
      return _urlInfoDao;
    } else {
      synchronized(this) {
        if(_urlInfoDao == null) {
          _urlInfoDao = new UrlInfoDao_Impl(this);
        }
        return _urlInfoDao;
      }
    }
  }

  // Uses the same lazy, locked creation and returns one shared VodKindDao_Impl for every caller.
  @Override
  public VodKindDao vodKindDao() {
    if (_vodKindDao != null) {
      return _vodKindDao;
    } else {
      synchronized(this) {
        if(_vodKindDao == null) {
          _vodKindDao = new VodKindDao_Impl(this);
        }
        return _vodKindDao;
      }
    }
  }

  // Uses the same lazy, locked creation and returns one shared VodMovieDao_Impl.
  @Override
  public VodMovieDao vodMovieDao() {
    if (_vodMovieDao != null) {
      return _vodMovieDao;
    } else {
      synchronized(this) {
        if(_vodMovieDao == null) {
          _vodMovieDao = new VodMovieDao_Impl(this);
        }
        return _vodMovieDao;
      }
    }
  }

  // Uses the same lazy, locked creation and returns one shared VodMovieDetailsDao_Impl.
  @Override
  public VodMovieDetailsDao vodMovieDetailsDao() {
    if (_vodMovieDetailsDao != null) {
      return _vodMovieDetailsDao;
    } else {
      synchronized(this) {
        if(_vodMovieDetailsDao == null) {
          _vodMovieDetailsDao = new VodMovieDetailsDao_Impl(this);
        }
        return _vodMovieDetailsDao;
      }
    }
  }

  // Uses the same lazy, locked creation and returns one shared VodMoviePageDao_Impl.
  @Override
  public VodMoviePageDao vodMoviePageDao() {
    if (_vodMoviePageDao != null) {
      return _vodMoviePageDao;
    } else {
      synchronized(this) {
        if(_vodMoviePageDao == null) {
          _vodMoviePageDao = new VodMoviePageDao_Impl(this);
        }
        return _vodMoviePageDao;
      }
    }
  }

  // Uses the same lazy, locked creation and returns one shared VodMovieUrlDao_Impl. The second
  // null check prevents a duplicate instance when two threads race past the first.
  @Override
  public VodMovieUrlDao vodMovieUrlDao() {
    if (_vodMovieUrlDao != null) {
      return _vodMovieUrlDao;
    } else {
      synchronized(this) {
        if(_vodMovieUrlDao == null) {
          _vodMovieUrlDao = new VodMovieUrlDao_Impl(this);
        }
        return _vodMovieUrlDao;
      }
    }
  }
}
