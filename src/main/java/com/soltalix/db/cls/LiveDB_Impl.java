/*
 * Defines an eight-table SQLite schema for Room and hands out eight lazily built DAO objects that
 * share this database object. Room drives the open delegate: createAllTables builds the tables and
 * unique indexes on a new file, onValidateSchema compares each expected table description with
 * what the file holds, and onOpen starts change tracking. The same eight table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding or renaming a table means editing all five places. Each DAO getter caches its instance
 * in a volatile field guarded by a lock on this object.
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
import com.soltalix.db.daos.LiveCKindObjDao;
import com.soltalix.db.daos.LiveCKindObjDao_Impl;
import com.soltalix.db.daos.LiveCacheChalObjDao;
import com.soltalix.db.daos.LiveCacheChalObjDao_Impl;
import com.soltalix.db.daos.LiveCacheKindObjDao;
import com.soltalix.db.daos.LiveCacheKindObjDao_Impl;
import com.soltalix.db.daos.LiveChalObjDao;
import com.soltalix.db.daos.LiveChalObjDao_Impl;
import com.soltalix.db.daos.LiveChalUrlObjDao;
import com.soltalix.db.daos.LiveChalUrlObjDao_Impl;
import com.soltalix.db.daos.LiveEpgObjDao;
import com.soltalix.db.daos.LiveEpgObjDao_Impl;
import com.soltalix.db.daos.LiveInfoObjectDao;
import com.soltalix.db.daos.LiveInfoObjectDao_Impl;
import com.soltalix.db.daos.LiveKindObjDao;
import com.soltalix.db.daos.LiveKindObjDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LiveDB_Impl extends LiveDB {
  /**
   * Each DAO field starts null and is written at most once, inside synchronized(this) in its
   * getter; volatile makes the unlocked first read in the getter see a fully built instance
   * published by another thread.
   */
  private volatile LiveCKindObjDao _liveCKindObjDao;

  private volatile LiveCacheChalObjDao _liveCacheChalObjDao;

  private volatile LiveCacheKindObjDao _liveCacheKindObjDao;

  private volatile LiveChalObjDao _liveChalObjDao;

  private volatile LiveChalUrlObjDao _liveChalUrlObjDao;

  private volatile LiveEpgObjDao _liveEpgObjDao;

  private volatile LiveInfoObjectDao _liveInfoObjectDao;

  private volatile LiveKindObjDao _liveKindObjDao;

  /**
   * Room calls this for the callbacks it uses when opening the file. Version 1 is compared with
   * the version stored in the database to choose between creating, migrating or just opening, and
   * the first identity string must match the one createAllTables writes into room_master_table, or
   * Room rejects the file on open.
   */
  @Override
  public RoomOpenDelegate createOpenDelegate() {
    return new RoomOpenDelegate(1, "7bae221897a5c5cf13506251f99cf9e9", "714cdef997e9629de5323ec721fb36d9") {
      // Room calls this when the file has no schema yet, and after dropAllTables when it rebuilds
      // the file; each statement goes with the connection to t6.a_2.q in order, and each table
      // comes before its index because an index needs its table.
      @Override
      public void createAllTables(SQLiteConnection db) {
        // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row; every other column
        // is NOT NULL, so an insert lacking, say, colName fails.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `live_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `haveChildren` INTEGER NOT NULL, `chalNum` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `cKNum` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL)", db);
        // Unique on the pair (colId, colName): colId "5" with colName "News" inserted twice
        // violates the index, while colId "5" with colName "Sport" is accepted.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_kinds_colId_colName` ON `live_kinds` (`colId`, `colName`)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `cache_live_chals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `vodId` TEXT NOT NULL)", db);
        // A row counts as a repeat only when name, colName, colId and vodId all match; changing
        // any one of the four gives a new row.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_live_chals_name_colName_colId_vodId` ON `cache_live_chals` (`name`, `colName`, `colId`, `vodId`)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `cache_live_kinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL)", db);
        // colName alone is unique here, so this table holds each value at most once.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_live_kinds_colName` ON `cache_live_kinds` (`colName`)", db);
        // The eight TEXT columns from uiPos to encoderFlag may be NULL; listPos, pType, sort,
        // isFav, name, vodId, colName and colId may not.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `live_chals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listPos` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL, `uiPos` TEXT, `epgUrl` TEXT, `imgUrl` TEXT, `filmId` TEXT, `encoder` TEXT, `src` TEXT, `forcetvId` TEXT, `encoderFlag` TEXT, `name` TEXT NOT NULL, `vodId` TEXT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `isFav` INTEGER NOT NULL)", db);
        // src is nullable and SQLite treats NULLs as distinct in a unique index, so two rows with
        // equal name, vodId, colName and colId and src NULL both insert; with src "a" in both, the
        // second conflicts.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_chals_name_src_vodId_colName_colId` ON `live_chals` (`name`, `src`, `vodId`, `colName`, `colId`)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `live_chal_urls` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uKey` TEXT NOT NULL, `url` TEXT NOT NULL, `parser` TEXT, `sort` INTEGER NOT NULL, `resolution` INTEGER NOT NULL)", db);
        // (uKey, url) is unique, so the same url can be stored under several uKey values but only
        // once per uKey.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_chal_urls_uKey_url` ON `live_chal_urls` (`uKey`, `url`)", db);
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `live_ckinds` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colName` TEXT NOT NULL, `colId` TEXT NOT NULL, `pColName` TEXT NOT NULL, `pColId` TEXT NOT NULL, `chalNum` INTEGER NOT NULL, `pageNum` INTEGER NOT NULL, `pType` INTEGER NOT NULL, `sort` INTEGER NOT NULL)", db);
        // The key spans colId, colName, pColId and pColName, so one colId and colName pair may
        // appear once for each distinct pColId and pColName pair.
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_ckinds_colId_colName_pColId_pColName` ON `live_ckinds` (`colId`, `colName`, `pColId`, `pColName`)", db);
        // live_epgs has no unique index, so identical rows can be stored repeatedly; chalName,
        // epgName and date may be NULL while startTime and endTime may not.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `live_epgs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chalName` TEXT, `epgName` TEXT, `date` TEXT, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL)", db);
        // Only name is required here; info and url may be NULL.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS `live_infos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT, `url` TEXT)", db);
        t6.a_2.q("CREATE UNIQUE INDEX IF NOT EXISTS `index_live_infos_name` ON `live_infos` (`name`)", db);
        // room_master_table holds the schema identity that Room reads back on each open.
        t6.a_2.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // INSERT OR REPLACE with the fixed id 42 keeps a single row; the string written must equal
        // the first identity string given to the RoomOpenDelegate above, or later opens fail the
        // identity check.
        t6.a_2.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7bae221897a5c5cf13506251f99cf9e9')", db);
      }

      // Drops the eight data tables, and with them their indexes, but leaves room_master_table; IF
      // EXISTS lets it run on a file where some tables are missing, and order does not matter
      // because no table declares foreign keys.
      @Override
      public void dropAllTables(SQLiteConnection db) {
        t6.a_2.q("DROP TABLE IF EXISTS `live_kinds`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `cache_live_chals`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `cache_live_kinds`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `live_chals`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `live_chal_urls`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `live_ckinds`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `live_epgs`", db);
        t6.a_2.q("DROP TABLE IF EXISTS `live_infos`", db);
      }

      // Left empty: no rows are seeded after the tables are created.
      @Override
      public void onCreate(SQLiteConnection db) {
      }

      // Runs on every open, after any creation or migration; internalInitInvalidationTracker
      // prepares the tracker from createInvalidationTracker on this connection so change observers
      // of the eight tables can work.
      @Override
      public void onOpen(SQLiteConnection db) {
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPostMigrate(SQLiteConnection db) {
      }

      // Room calls this before applying migrations, so d_2.k receives the connection before any
      // migration step runs.
      @Override
      public void onPreMigrate(SQLiteConnection db) {
        d_2.k(db);
      }

      // Compares each expected table with the one found in the database.
      @Override
      public ValidationResult onValidateSchema(SQLiteConnection db) {
        // Checks run in creation order and return at the first mismatch, so later tables are not
        // examined once one fails. The column entries mirror createAllTables: the first argument
        // is 1 only for id, and the last is true exactly for columns declared NOT NULL, so a
        // column change there must be repeated here or this check fails.
        final HashMap<String, j_2> _columnsLiveKinds = new HashMap<String, j_2>(9);
        _columnsLiveKinds.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsLiveKinds.put("colName", new j_2(0, 1, "colName", "TEXT", null, true));
        _columnsLiveKinds.put("colId", new j_2(0, 1, "colId", "TEXT", null, true));
        _columnsLiveKinds.put("haveChildren", new j_2(0, 1, "haveChildren", "INTEGER", null, true));
        _columnsLiveKinds.put("chalNum", new j_2(0, 1, "chalNum", "INTEGER", null, true));
        _columnsLiveKinds.put("pageNum", new j_2(0, 1, "pageNum", "INTEGER", null, true));
        _columnsLiveKinds.put("cKNum", new j_2(0, 1, "cKNum", "INTEGER", null, true));
        _columnsLiveKinds.put("pType", new j_2(0, 1, "pType", "INTEGER", null, true));
        _columnsLiveKinds.put("sort", new j_2(0, 1, "sort", "INTEGER", null, true));
        // No table declares foreign keys, so every foreign-key set in this method is empty.
        final HashSet _foreignKeysLiveKinds = new HashSet<>(0);
        final HashSet<l_2> _indicesLiveKinds = new HashSet<l_2>(1);
        // Index name, uniqueness, column order and ASC order must match the CREATE UNIQUE INDEX in
        // createAllTables exactly.
        _indicesLiveKinds.add(new l_2("index_live_kinds_colId_colName", true, Arrays.asList("colId", "colName"), Arrays.asList("ASC", "ASC")));
        final m_2 _infoLiveKinds = new m_2("live_kinds", _columnsLiveKinds, _foreignKeysLiveKinds, _indicesLiveKinds);
        // m_2.a gets the same table name and the connection, and its result is what the expected
        // description is compared with.
        final m_2 _existingLiveKinds = m_2.a("live_kinds", db);
        if (! _infoLiveKinds.equals(_existingLiveKinds)) {
          // The failure message names the table and its entity class and prints both descriptions,
          // so the differing column or index can be read from the message.
          return new ValidationResult(false, "live_kinds(com.soltalix.datas.LiveKindObj).\n"
                  + " Expected:\n" + _infoLiveKinds + "\n"
                  + " Found:\n" + _existingLiveKinds);
        }
        // The map is keyed by column name, so its size equals the column count, here 5; putting a
        // name twice would keep only the last entry.
        final HashMap<String, j_2> _columnsCacheLiveChals = new HashMap<String, j_2>(5);
        _columnsCacheLiveChals.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsCacheLiveChals.put("name", new j_2(0, 1, "name", "TEXT", null, true));
        _columnsCacheLiveChals.put("colName", new j_2(0, 1, "colName", "TEXT", null, true));
        _columnsCacheLiveChals.put("colId", new j_2(0, 1, "colId", "TEXT", null, true));
        _columnsCacheLiveChals.put("vodId", new j_2(0, 1, "vodId", "TEXT", null, true));
        final HashSet _foreignKeysCacheLiveChals = new HashSet<>(0);
        final HashSet<l_2> _indicesCacheLiveChals = new HashSet<l_2>(1);
        _indicesCacheLiveChals.add(new l_2("index_cache_live_chals_name_colName_colId_vodId", true, Arrays.asList("name", "colName", "colId", "vodId"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final m_2 _infoCacheLiveChals = new m_2("cache_live_chals", _columnsCacheLiveChals, _foreignKeysCacheLiveChals, _indicesCacheLiveChals);
        final m_2 _existingCacheLiveChals = m_2.a("cache_live_chals", db);
        if (! _infoCacheLiveChals.equals(_existingCacheLiveChals)) {
          return new ValidationResult(false, "cache_live_chals(com.soltalix.datas.LiveCacheChalObj).\n"
                  + " Expected:\n" + _infoCacheLiveChals + "\n"
                  + " Found:\n" + _existingCacheLiveChals);
        }
        final HashMap<String, j_2> _columnsCacheLiveKinds = new HashMap<String, j_2>(2);
        _columnsCacheLiveKinds.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsCacheLiveKinds.put("colName", new j_2(0, 1, "colName", "TEXT", null, true));
        final HashSet _foreignKeysCacheLiveKinds = new HashSet<>(0);
        final HashSet<l_2> _indicesCacheLiveKinds = new HashSet<l_2>(1);
        _indicesCacheLiveKinds.add(new l_2("index_cache_live_kinds_colName", true, Arrays.asList("colName"), Arrays.asList("ASC")));
        final m_2 _infoCacheLiveKinds = new m_2("cache_live_kinds", _columnsCacheLiveKinds, _foreignKeysCacheLiveKinds, _indicesCacheLiveKinds);
        final m_2 _existingCacheLiveKinds = m_2.a("cache_live_kinds", db);
        if (! _infoCacheLiveKinds.equals(_existingCacheLiveKinds)) {
          return new ValidationResult(false, "cache_live_kinds(com.soltalix.datas.LiveCacheKindObj).\n"
                  + " Expected:\n" + _infoCacheLiveKinds + "\n"
                  + " Found:\n" + _existingCacheLiveKinds);
        }
        // Seventeen entries, eight of them with last argument false, matching the eight nullable
        // TEXT columns of live_chals.
        final HashMap<String, j_2> _columnsLiveChals = new HashMap<String, j_2>(17);
        _columnsLiveChals.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsLiveChals.put("listPos", new j_2(0, 1, "listPos", "INTEGER", null, true));
        _columnsLiveChals.put("pType", new j_2(0, 1, "pType", "INTEGER", null, true));
        _columnsLiveChals.put("sort", new j_2(0, 1, "sort", "INTEGER", null, true));
        _columnsLiveChals.put("uiPos", new j_2(0, 1, "uiPos", "TEXT", null, false));
        _columnsLiveChals.put("epgUrl", new j_2(0, 1, "epgUrl", "TEXT", null, false));
        _columnsLiveChals.put("imgUrl", new j_2(0, 1, "imgUrl", "TEXT", null, false));
        _columnsLiveChals.put("filmId", new j_2(0, 1, "filmId", "TEXT", null, false));
        _columnsLiveChals.put("encoder", new j_2(0, 1, "encoder", "TEXT", null, false));
        _columnsLiveChals.put("src", new j_2(0, 1, "src", "TEXT", null, false));
        _columnsLiveChals.put("forcetvId", new j_2(0, 1, "forcetvId", "TEXT", null, false));
        _columnsLiveChals.put("encoderFlag", new j_2(0, 1, "encoderFlag", "TEXT", null, false));
        _columnsLiveChals.put("name", new j_2(0, 1, "name", "TEXT", null, true));
        _columnsLiveChals.put("vodId", new j_2(0, 1, "vodId", "TEXT", null, true));
        _columnsLiveChals.put("colName", new j_2(0, 1, "colName", "TEXT", null, true));
        _columnsLiveChals.put("colId", new j_2(0, 1, "colId", "TEXT", null, true));
        _columnsLiveChals.put("isFav", new j_2(0, 1, "isFav", "INTEGER", null, true));
        final HashSet _foreignKeysLiveChals = new HashSet<>(0);
        final HashSet<l_2> _indicesLiveChals = new HashSet<l_2>(1);
        // The list order name, src, vodId, colName, colId follows the index definition; the same
        // columns in a different order make a different index and fail the comparison.
        _indicesLiveChals.add(new l_2("index_live_chals_name_src_vodId_colName_colId", true, Arrays.asList("name", "src", "vodId", "colName", "colId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final m_2 _infoLiveChals = new m_2("live_chals", _columnsLiveChals, _foreignKeysLiveChals, _indicesLiveChals);
        final m_2 _existingLiveChals = m_2.a("live_chals", db);
        if (! _infoLiveChals.equals(_existingLiveChals)) {
          return new ValidationResult(false, "live_chals(com.soltalix.datas.LiveChalObj).\n"
                  + " Expected:\n" + _infoLiveChals + "\n"
                  + " Found:\n" + _existingLiveChals);
        }
        final HashMap<String, j_2> _columnsLiveChalUrls = new HashMap<String, j_2>(6);
        _columnsLiveChalUrls.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsLiveChalUrls.put("uKey", new j_2(0, 1, "uKey", "TEXT", null, true));
        _columnsLiveChalUrls.put("url", new j_2(0, 1, "url", "TEXT", null, true));
        _columnsLiveChalUrls.put("parser", new j_2(0, 1, "parser", "TEXT", null, false));
        _columnsLiveChalUrls.put("sort", new j_2(0, 1, "sort", "INTEGER", null, true));
        _columnsLiveChalUrls.put("resolution", new j_2(0, 1, "resolution", "INTEGER", null, true));
        final HashSet _foreignKeysLiveChalUrls = new HashSet<>(0);
        final HashSet<l_2> _indicesLiveChalUrls = new HashSet<l_2>(1);
        _indicesLiveChalUrls.add(new l_2("index_live_chal_urls_uKey_url", true, Arrays.asList("uKey", "url"), Arrays.asList("ASC", "ASC")));
        final m_2 _infoLiveChalUrls = new m_2("live_chal_urls", _columnsLiveChalUrls, _foreignKeysLiveChalUrls, _indicesLiveChalUrls);
        final m_2 _existingLiveChalUrls = m_2.a("live_chal_urls", db);
        if (! _infoLiveChalUrls.equals(_existingLiveChalUrls)) {
          return new ValidationResult(false, "live_chal_urls(com.soltalix.datas.LiveChalUrlObj).\n"
                  + " Expected:\n" + _infoLiveChalUrls + "\n"
                  + " Found:\n" + _existingLiveChalUrls);
        }
        final HashMap<String, j_2> _columnsLiveCKinds = new HashMap<String, j_2>(9);
        _columnsLiveCKinds.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsLiveCKinds.put("colName", new j_2(0, 1, "colName", "TEXT", null, true));
        _columnsLiveCKinds.put("colId", new j_2(0, 1, "colId", "TEXT", null, true));
        _columnsLiveCKinds.put("pColName", new j_2(0, 1, "pColName", "TEXT", null, true));
        _columnsLiveCKinds.put("pColId", new j_2(0, 1, "pColId", "TEXT", null, true));
        _columnsLiveCKinds.put("chalNum", new j_2(0, 1, "chalNum", "INTEGER", null, true));
        _columnsLiveCKinds.put("pageNum", new j_2(0, 1, "pageNum", "INTEGER", null, true));
        _columnsLiveCKinds.put("pType", new j_2(0, 1, "pType", "INTEGER", null, true));
        _columnsLiveCKinds.put("sort", new j_2(0, 1, "sort", "INTEGER", null, true));
        final HashSet _foreignKeysLiveCKinds = new HashSet<>(0);
        final HashSet<l_2> _indicesLiveCKinds = new HashSet<l_2>(1);
        _indicesLiveCKinds.add(new l_2("index_live_ckinds_colId_colName_pColId_pColName", true, Arrays.asList("colId", "colName", "pColId", "pColName"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        final m_2 _infoLiveCKinds = new m_2("live_ckinds", _columnsLiveCKinds, _foreignKeysLiveCKinds, _indicesLiveCKinds);
        final m_2 _existingLiveCKinds = m_2.a("live_ckinds", db);
        if (! _infoLiveCKinds.equals(_existingLiveCKinds)) {
          return new ValidationResult(false, "live_ckinds(com.soltalix.datas.LiveCKindObj).\n"
                  + " Expected:\n" + _infoLiveCKinds + "\n"
                  + " Found:\n" + _existingLiveCKinds);
        }
        final HashMap<String, j_2> _columnsLiveEpgs = new HashMap<String, j_2>(6);
        _columnsLiveEpgs.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsLiveEpgs.put("chalName", new j_2(0, 1, "chalName", "TEXT", null, false));
        _columnsLiveEpgs.put("epgName", new j_2(0, 1, "epgName", "TEXT", null, false));
        _columnsLiveEpgs.put("date", new j_2(0, 1, "date", "TEXT", null, false));
        _columnsLiveEpgs.put("startTime", new j_2(0, 1, "startTime", "INTEGER", null, true));
        _columnsLiveEpgs.put("endTime", new j_2(0, 1, "endTime", "INTEGER", null, true));
        final HashSet _foreignKeysLiveEpgs = new HashSet<>(0);
        // Capacity 0 and no add call, because live_epgs has no index; adding one in
        // createAllTables needs a matching entry here.
        final HashSet<l_2> _indicesLiveEpgs = new HashSet<l_2>(0);
        final m_2 _infoLiveEpgs = new m_2("live_epgs", _columnsLiveEpgs, _foreignKeysLiveEpgs, _indicesLiveEpgs);
        final m_2 _existingLiveEpgs = m_2.a("live_epgs", db);
        if (! _infoLiveEpgs.equals(_existingLiveEpgs)) {
          return new ValidationResult(false, "live_epgs(com.soltalix.datas.LiveEpgObj).\n"
                  + " Expected:\n" + _infoLiveEpgs + "\n"
                  + " Found:\n" + _existingLiveEpgs);
        }
        final HashMap<String, j_2> _columnsLiveInfos = new HashMap<String, j_2>(4);
        _columnsLiveInfos.put("id", new j_2(1, 1, "id", "INTEGER", null, true));
        _columnsLiveInfos.put("name", new j_2(0, 1, "name", "TEXT", null, true));
        _columnsLiveInfos.put("info", new j_2(0, 1, "info", "TEXT", null, false));
        _columnsLiveInfos.put("url", new j_2(0, 1, "url", "TEXT", null, false));
        final HashSet _foreignKeysLiveInfos = new HashSet<>(0);
        final HashSet<l_2> _indicesLiveInfos = new HashSet<l_2>(1);
        _indicesLiveInfos.add(new l_2("index_live_infos_name", true, Arrays.asList("name"), Arrays.asList("ASC")));
        final m_2 _infoLiveInfos = new m_2("live_infos", _columnsLiveInfos, _foreignKeysLiveInfos, _indicesLiveInfos);
        final m_2 _existingLiveInfos = m_2.a("live_infos", db);
        if (! _infoLiveInfos.equals(_existingLiveInfos)) {
          return new ValidationResult(false, "live_infos(com.soltalix.datas.LiveInfoObject).\n"
                  + " Expected:\n" + _infoLiveInfos + "\n"
                  + " Found:\n" + _existingLiveInfos);
        }
        // Reached only when all eight tables matched, so Room accepts the file.
        return new ValidationResult(true, null);
      }
    };
  }

  /**
   * Registers the eight tables whose writes Room tracks for observers; no shadow tables or views
   * are used, so both maps are empty, and a table left out here would not notify observers of its
   * changes.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "live_kinds","cache_live_chals","cache_live_kinds","live_chals","live_chal_urls","live_ckinds","live_epgs","live_infos");
  }

  /**
   * Deletes all rows from the eight tables while keeping the schema; false tells performClear that
   * no foreign keys need handling, consistent with the empty foreign-key sets in onValidateSchema.
   */
  @Override
  public void clearAllTables() {
    performClear(false, "live_kinds", "cache_live_chals", "cache_live_kinds", "live_chals", "live_chal_urls",
        "live_ckinds", "live_epgs", "live_infos");
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can
   * check, when the database is built, that every needed converter was supplied.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LiveKindObjDao.class, LiveKindObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCacheChalObjDao.class, LiveCacheChalObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCacheKindObjDao.class, LiveCacheKindObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveChalObjDao.class, LiveChalObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveChalUrlObjDao.class, LiveChalUrlObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveCKindObjDao.class, LiveCKindObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveEpgObjDao.class, LiveEpgObjDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LiveInfoObjectDao.class, LiveInfoObjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Both auto-migration hooks return empty collections: at schema version 1 there is no earlier
   * version to migrate from.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns a new empty list on each call and ignores the supplied specs map.
   */
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the first null check skips locking once the DAO exists, and the
   * second, under the lock, stops two threads that both saw null from building two instances.
   */
  @Override
  public LiveCKindObjDao liveCKindObjDao() {
    if (_liveCKindObjDao != null) {
      return _liveCKindObjDao;
    } else {
      // The lock is this database object, shared by all eight getters, so first-time creation of
      // different DAOs is serialized.
      synchronized(this) {
        if(_liveCKindObjDao == null) {
          _liveCKindObjDao = new LiveCKindObjDao_Impl(this);
        }
        return _liveCKindObjDao;
      }
    }
  }

  /**
   * Same pattern: one LiveCacheChalObjDao_Impl per database object, built on the first call and
   * returned unchanged afterwards.
   */
  @Override
  public LiveCacheChalObjDao liveCacheChalObjDao() {
    if (_liveCacheChalObjDao != null) {
      return _liveCacheChalObjDao;
    } else {
      synchronized(this) {
        if(_liveCacheChalObjDao == null) {
          _liveCacheChalObjDao = new LiveCacheChalObjDao_Impl(this);
        }
        return _liveCacheChalObjDao;
      }
    }
  }

  /**
   * After the first call this returns the cached field without taking the lock.
   */
  @Override
  public LiveCacheKindObjDao liveCacheKindObjDao() {
    if (_liveCacheKindObjDao != null) {
      return _liveCacheKindObjDao;
    } else {
      synchronized(this) {
        if(_liveCacheKindObjDao == null) {
          _liveCacheKindObjDao = new LiveCacheKindObjDao_Impl(this);
        }
        return _liveCacheKindObjDao;
      }
    }
  }

  /**
   * The instance is built with this database as its argument, so it works against the same
   * connection pool and tracker as the other DAOs.
   */
  @Override
  public LiveChalObjDao liveChalObjDao() {
    if (_liveChalObjDao != null) {
      return _liveChalObjDao;
    } else {
      synchronized(this) {
        if(_liveChalObjDao == null) {
          _liveChalObjDao = new LiveChalObjDao_Impl(this);
        }
        return _liveChalObjDao;
      }
    }
  }

  /**
   * A thread that waited on the lock finds the field already set by the winner and returns that
   * instance rather than making another.
   */
  @Override
  public LiveChalUrlObjDao liveChalUrlObjDao() {
    if (_liveChalUrlObjDao != null) {
      return _liveChalUrlObjDao;
    } else {
      synchronized(this) {
        if(_liveChalUrlObjDao == null) {
          _liveChalUrlObjDao = new LiveChalUrlObjDao_Impl(this);
        }
        return _liveChalUrlObjDao;
      }
    }
  }

  /**
   * Returns the single LiveEpgObjDao_Impl for this database, creating it on first use.
   */
  @Override
  public LiveEpgObjDao liveEpgObjDao() {
    if (_liveEpgObjDao != null) {
      return _liveEpgObjDao;
    } else {
      synchronized(this) {
        if(_liveEpgObjDao == null) {
          _liveEpgObjDao = new LiveEpgObjDao_Impl(this);
        }
        return _liveEpgObjDao;
      }
    }
  }

  /**
   * Return happens inside the synchronized block, so the value read is the one written under the
   * lock.
   */
  @Override
  public LiveInfoObjectDao liveInfoObjectDao() {
    if (_liveInfoObjectDao != null) {
      return _liveInfoObjectDao;
    } else {
      synchronized(this) {
        if(_liveInfoObjectDao == null) {
          _liveInfoObjectDao = new LiveInfoObjectDao_Impl(this);
        }
        return _liveInfoObjectDao;
      }
    }
  }

  /**
   * Last of the eight getters; like the others it never returns null, since the field is assigned
   * before the locked return.
   */
  @Override
  public LiveKindObjDao liveKindObjDao() {
    if (_liveKindObjDao != null) {
      return _liveKindObjDao;
    } else {
      synchronized(this) {
        if(_liveKindObjDao == null) {
          _liveKindObjDao = new LiveKindObjDao_Impl(this);
        }
        return _liveKindObjDao;
      }
    }
  }
}
