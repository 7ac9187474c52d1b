/*
 * Manages a set of named LiveDB databases for live-channel data behind one lazily created shared
 * instance. createDB opens them all and must run before any other call. On the way it may promote
 * a freshly written "R_W" database to replace the read copy "R_R". Server data is written into wDB
 * through the Ser and batch insert methods, while queries read from rDB. Separate databases hold
 * favourites and cache rows, a flattened list of all channels, EPG entries, free channels, info
 * objects and history, each reached only through its own field. Most batch writes fall back to
 * row-by-row writes when the transaction throws.
 */
package com.soltalix.db.cls;

import android.content.Context;
import android.text.TextUtils;

import com.privatra.lib.utils.MLog;
import com.privatra.lib.utils.ShareAdapter;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.datas.LiveInfoObject;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.utils.AppMain;

import java.io.File;
import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Single;

public class LIVEDBMgr {

    private static final String TAG = "LIVEDBMgr";
    private static LIVEDBMgr dbMgr = null;

    private LIVEDBMgr() {
    }

    /**
     * Returns the shared manager, creating it under the class lock on first use. After release
     * sets dbMgr to null, the next call builds a new, empty manager that needs createDB again.
     */
    public static LIVEDBMgr Ins() {
        if (null == dbMgr) {
            synchronized (LIVEDBMgr.class) {
                if (null == dbMgr) {
                    dbMgr = new LIVEDBMgr();
                }
            }
        }
        return dbMgr;
    }

    /**
     * Drops each named LiveDB instance whose field is set, then nulls every field and the
     * singleton. Any later call on this object, other than createDB, dereferences a null field.
     */
    public void release() {
        if (null != rDB) {
            LiveDB.DelInstance("R_R");
        }
        if (null != wDB) {
            LiveDB.DelInstance("R_W");
        }
        if (null != favDB) {
            LiveDB.DelInstance("R_FAV");
        }
        if (null != allLiveDB) {
            LiveDB.DelInstance("R_ALL_LIVE");
        }
        if (null != epgDB) {
            LiveDB.DelInstance("R_EPG");
        }
        if (null != freeDB) {
            LiveDB.DelInstance("R_FREE");
        }
        if (null != othDB) {
            LiveDB.DelInstance("R_OTH");
        }
        if (null != historyDB) {
            LiveDB.DelInstance("R_LIVE_HISTORY");
        }
        historyDB = null;
        othDB = null;
        freeDB = null;
        epgDB = null;
        allLiveDB = null;
        favDB = null;
        wDB = null;
        rDB = null;
        dbMgr = null;
    }

    /**
     * Read database "R_R", used by the non-Ser query, update and insertLiveChalUrlObjsToR methods;
     * initDBDataOk reports whether it exists.
     */
    private LiveDB rDB;
    /**
     * Write database "R_W", filled with server data by the Ser and batch insert methods and
     * cleared by clearwDB; useNew later promotes its files to R_R.
     */
    private LiveDB wDB;

    /**
     * Holds favourite channels plus the single cached channel row and the single cached kind row.
     */
    private LiveDB favDB;
    /**
     * Flattened copy of every channel across top-level kinds, built by insertLiveDatasInAll with
     * one running listPos.
     */
    private LiveDB allLiveDB;
    private LiveDB epgDB;
    private LiveDB freeDB;
    /**
     * Holds LiveInfoObject rows, kept unique by name through insertInfoObject.
     */
    private LiveDB othDB;
    /**
     * Holds one LiveChalUrlObj per ukey as playback history.
     */
    private LiveDB historyDB;

    public void clearLiveChalUrlObjForHistory(String ukey) {
        // Any exception here, including a null historyDB before createDB, is caught and does not
        // reach the caller.
        try {
            historyDB.liveChalUrlObjDao().deleteForUKey(ukey);
        } catch (Exception e) {
            String str = e.getMessage();
        }
    }

    public void insertLiveChalUrlObjForHistory(LiveChalUrlObj chals) {
        try {
            // Deleting rows with the same ukey first keeps at most one history entry per key,
            // which queryLiveChalUrlObjForHistory reads with a unique query.
            clearLiveChalUrlObjForHistory(chals.getUKey());
            historyDB.liveChalUrlObjDao().insert(chals);
        } catch (Exception e) {
            String log = "insertLiveChalUrl err chal:" + chals + "\n" + e.getMessage();
        }
    }

    public void insertCacheChal(LiveCacheChalObj chal) {
        try {
            // Clearing the table before inserting leaves a single row for queryCacheChal's unique
            // query. If the insert then fails, the table stays empty.
            clearCacheChalDatas();
            favDB.liveCacheChalObjDao().insert(chal);
        } catch (Exception e) {
            String log = "cache err:" + e.toString() + " chal:" + chal.getName();
        }
    }


    public void insertCacheKind(LiveCacheKindObj kind) {
        try {
            // Same replace-all pattern as insertCacheChal, so queryCacheKind finds at most the
            // latest kind.
            clearCacheKindDatas();
            favDB.liveCacheKindObjDao().insert(kind);
        } catch (Exception e) {
            String log = "cache err:" + e.toString() + " kind:" + kind.getColName();
        }
    }

    public void insertInfoObjects(List<LiveInfoObject> objs) {
        // A null or empty list returns before any database access.
        int num = (objs == null ? 0 : objs.size());
        if (num == 0) {
            return;
        }
        try {
            othDB.liveInfoObjectDao().insertInTx(objs);
        } catch (Exception e) {
            e.printStackTrace();
            // If the transaction fails, each object is retried through insertInfoObject, which
            // updates a row with the same name instead of inserting a second one.
            for (int i = 0; i < num; i++) {
                LiveInfoObject obj = objs.get(i);
                insertInfoObject(obj);
            }
        }
    }

    public void insertInfoObject(LiveInfoObject obj) {
        if (null == obj) {
            return;
        }
        try {
            // Upsert by name. If a row named "news" already has id 5, obj takes id 5 and the
            // update overwrites that row; otherwise obj is inserted as new.
            LiveInfoObject obj2 = othDB.liveInfoObjectDao().queryUniqueForName(obj.getName());
            if (null != obj2) {
                obj.setId(obj2.getId());
                othDB.liveInfoObjectDao().update(obj);
                return;
            } else {
                othDB.liveInfoObjectDao().insert(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(TAG, "insertInfoObject err");
        }
    }

    public LiveInfoObject queryInfoObjectForName(String name) {
        // An empty or null name returns null without touching othDB.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return othDB.liveInfoObjectDao().queryUniqueForName(name);
    }

    public Single queryInfoObjectForNameRx(String name) {
        // For an empty or null name this returns null, not a Single, so callers must check before
        // subscribing.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return othDB.liveInfoObjectDao().queryUniqueForNameRx(name);
    }

    public boolean insertEpgObjs(List<LiveEpgObj> objs) {
        // A failed transaction is only printed; the method still returns true, so the result does
        // not report success.
        try {
            epgDB.liveEpgObjDao().insertInTx(objs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void insertFreeLiveChals(List<LiveChalObj> chals, int num) {
        try {
            // On failure, the first num channels are retried one at a time. num must not exceed
            // chals.size(), or get throws outside the try.
            freeDB.liveChalObjDao().insertInTx(chals);
        } catch (Exception e) {
            e.printStackTrace();
            for (int i = 0; i < num; i++) {
                LiveChalObj chal = chals.get(i);
                insertFreeLiveChal(chal);
            }
        }
    }

    public void insertFreeLiveChal(LiveChalObj chal) {
        try {
            freeDB.liveChalObjDao().insert(chal);
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e(TAG, "");
        }
    }

    // Drops the old read database files and promotes the write database files to take their place
    public void useNew(Context ctx) {
        // The cached instances for both names are dropped before their files are deleted or
        // renamed. rDB and wDB are then recreated at the end, so they refer to the swapped files.
        LiveDB.DelInstance("R_R");
        LiveDB.DelInstance("R_W");
        String path = AppMain.ctx().getDatabasePath("R_R").getParentFile().getAbsolutePath();
        File dir = new File(path);
        File file = new File(path, "R_R");
        File file2 = new File(path, "R_W");
        String path_W = file2.getAbsolutePath();
        String path_R = file.getAbsolutePath();

        File[] rFiles = null;
        // The listing is taken once, before any delete, so the second loop walks the same
        // snapshot. Deleted R_R entries are skipped there because they do not start with the R_W
        // path.
        rFiles = dir.listFiles();
        for (File tmp : rFiles
        ) {
            // Prefix matching removes the main file and any companion files sharing its name, for
            // example R_R and R_R-journal.
            if (tmp.getAbsolutePath().startsWith(path_R)) {
                tmp.delete();
            }
        }
        for (File tmp : rFiles
        ) {
            String name = tmp.getAbsolutePath();
            if (name.startsWith(path_W)) {
                // Every "W" in the absolute path becomes "R", so a file named R_W-journal is
                // renamed to R_R-journal in the same directory. The R_R files were deleted above,
                // so the names are free.
                name = name.replace("W", "R");
                File s = new File(name);
                tmp.renameTo(s);
            }
        }
        rDB = LiveDB.CreateInstance(ctx, "R_R");
        wDB = LiveDB.CreateInstance(ctx, "R_W");
    }

    public void createDB(Context ctx) {
        // rDB is opened first. The NEW_MEDIA_OK branch below may then replace it through useNew.
        rDB = LiveDB.CreateInstance(ctx, "R_R");
        String path = AppMain.ctx().getDatabasePath("R_R").getParentFile().getAbsolutePath();
        boolean isUseNew = ShareAdapter.Ins(AppMain.ctx()).getB("NEW_MEDIA_OK");
        if (isUseNew) {
            // The flag is cleared before the swap, so one set flag triggers at most one promotion
            // of R_W to R_R.
            ShareAdapter.Ins(AppMain.ctx()).setB("NEW_MEDIA_OK", false);
            useNew(ctx);
        } else {
            File file = new File(path, "R_R");
            if (file.exists()) {
                rDB = LiveDB.CreateInstance(ctx, "R_R");
            }
        }
        // wDB is created here on both paths, after any swap. The remaining databases are opened
        // unconditionally.
        wDB = LiveDB.CreateInstance(ctx, "R_W");
        favDB = LiveDB.CreateInstance(ctx, "R_FAV");
        allLiveDB = LiveDB.CreateInstance(ctx, "R_ALL_LIVE");
        epgDB = LiveDB.CreateInstance(ctx, "R_EPG");
        freeDB = LiveDB.CreateInstance(ctx, "R_FREE");
        othDB = LiveDB.CreateInstance(ctx, "R_OTH");
        historyDB = LiveDB.CreateInstance(ctx, "R_LIVE_HISTORY");
    }

    public boolean initDBDataOk() {
        // True once createDB has assigned rDB. After release it is false again.
        return (null != rDB);
    }

    public void clearwDB() {
        // Empties the four write-side tables so a new server download can be written into R_W from
        // scratch.
        wDB.liveCKindObjDao().delete();
        wDB.liveKindObjDao().delete();
        wDB.liveChalObjDao().delete();
        wDB.liveChalUrlObjDao().delete();
    }

    public void insertSerLiveChals(List<LiveChalObj> chaljs, int num) {
        try {
            // Writes go to wDB when it exists, otherwise to rDB. Nothing is written if both are
            // null.
            if (null != wDB) {
                wDB.liveChalObjDao().insertInTx(chaljs);
            } else if (null != rDB) {
                rDB.liveChalObjDao().insertInTx(chaljs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Per-row fallback after a failed transaction: a row that still fails is logged and
            // skipped, so later rows are still attempted. num bounds the loop as in
            // insertFreeLiveChals.
            for (int i = 0; i < num; i++) {
                LiveChalObj chal = chaljs.get(i);
                try {
                    if (null != wDB) {
                        wDB.liveChalObjDao().insert(chal);
                    } else if (null != rDB) {
                        rDB.liveChalObjDao().insert(chal);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    MLog.e("MASTLIB", String.format("insert %s err", chal));
                }
            }
        }
    }

    public void insertLiveChalUrlObjs(List<LiveChalUrlObj> chals) {
        try {
            if (null != wDB) {
                wDB.liveChalUrlObjDao().insertInTx(chals);
            } else if (null != rDB) {
                rDB.liveChalUrlObjDao().insertInTx(chals);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike insertSerLiveChals, the retry count is taken from the list itself, and a null
            // list yields no retries.
            int num = (chals == null ? 0 : chals.size());
            for (int i = 0; i < num; i++) {
                LiveChalUrlObj chal = chals.get(i);
                try {
                    if (null != wDB) {
                        wDB.liveChalUrlObjDao().insert(chal);
                    } else if (null != rDB) {
                        rDB.liveChalUrlObjDao().insert(chal);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    String str = String.format("insert %s err", chal);
                }
            }
        }
    }

    public void insertLiveChalUrlObjsToR(List<LiveChalUrlObj> chals) {
        // Writes straight into the read database and does nothing when rDB is null; failing rows
        // are skipped after the transaction fails.
        if (null != rDB) {
            try {
                rDB.liveChalUrlObjDao().insertInTx(chals);
            } catch (Exception e) {
                e.printStackTrace();
                int num = (chals == null ? 0 : chals.size());
                for (int i = 0; i < num; i++) {
                    LiveChalUrlObj chal = chals.get(i);
                    try {
                        rDB.liveChalUrlObjDao().insert(chal);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }

    public void insertLiveFavList(List<LiveChalObj> chaljs) {
        try {
            favDB.liveChalObjDao().insertInTx(chaljs);
        } catch (Exception e) {
            e.printStackTrace();
            // chaljs.size() runs outside any try, so a null list that made the transaction throw
            // also throws here.
            int num = chaljs.size();
            for (int i = 0; i < num; ++i) {
                try {
                    favDB.liveChalObjDao().insert(chaljs.get(i));
                } catch (Exception e2) {

                }
            }
        }
        // The caller's list is emptied after the write, so it must not be reused afterwards.
        if (null != chaljs) {
            chaljs.clear();
            chaljs = null;
        }
    }

    public void insertLiveKind(LiveKindObj obj) {
        // Inserts into rDB, not wDB, and exceptions propagate to the caller.
        rDB.liveKindObjDao().insert(obj);
    }

    public void insertLiveKinds(List<LiveKindObj> objs) {
        // No try here: a failure propagates, and the caller's list is cleared only after a
        // successful insert.
        wDB.liveKindObjDao().insertInTx(objs);
        if (null != objs) {
            objs.clear();
            objs = null;
        }
    }

    public void insertLiveCKinds(List<LiveCKindObj> objs) {
        wDB.liveCKindObjDao().insertInTx(objs);
        if (null != objs) {
            objs.clear();
            objs = null;
        }
    }

    public void insertLiveDatasInAll() {
        // Only kinds with pType 0 from rDB are flattened; see queryLiveKinds.
        List<LiveKindObj> koList = queryLiveKinds();
        int kindNum = (koList == null ? 0 : koList.size());
        int mainCounts = 0;
        for (int n = 0; n < kindNum; n++) {
            LiveKindObj obj = koList.get(n);
            List<LiveChalObj> chaljs = queryLiveChalsForCol(obj.getColId(), obj.getColName());
            int num = (chaljs == null ? 0 : chaljs.size());
            // Kinds without channels are skipped and consume no list positions.
            if (num == 0) {
                continue;
            }
            for (int i = 0; i < num; ++i) {
                LiveChalObj chal = chaljs.get(i);
                // listPos runs across all kinds, so positions are unique in allLiveDB. If kind A
                // has 3 channels and kind B has 2, A gets 0 to 2 and B gets 3 to 4, which
                // queryLiveChalForAll(int) looks up. The id is reset to 0 before the insert into
                // allLiveDB.
                chal.setListPos(mainCounts);
                chal.setId(0);
                ++mainCounts;
            }
            allLiveDB.liveChalObjDao().insertInTx(chaljs);
        }
    }

    public void updateSerLiveCkind(LiveCKindObj kind) {
        wDB.liveCKindObjDao().update(kind);
    }

    public void updateSerLivekind(LiveKindObj kind) {
        wDB.liveKindObjDao().update(kind);
    }

    public LiveKindObj queryLivekind(String colId, String colName, boolean bWrite) {
        // bWrite true reads from wDB and false from rDB, via getRwDB.
        return getRwDB(bWrite).liveKindObjDao().queryUniqueForCol(colId, colName);
    }

    public LiveKindObj querySerLivekind(String colId, String colName) {
        // The Ser query and count methods below read the write database; the plain ones read rDB.
        return wDB.liveKindObjDao().queryUniqueForCol(colId, colName);
    }

    public int querySerLiveKindNum() {
        return wDB.liveKindObjDao().queryCount();
    }

    public int querySerLiveChalNum() {
        return wDB.liveChalObjDao().queryCount();
    }

    public int querySerLiveChalNum(String colId, String colName) {
        return wDB.liveChalObjDao().queryCountForCol(colId, colName);
    }

    public int queryLiveKindNum() {
        return rDB.liveKindObjDao().queryCount();
    }

    public int queryLiveChalNum() {
        return rDB.liveChalObjDao().queryCount();
    }

    /**
     * @param colId
     * @param name
     * @desc para is colId & name
     */
    public LiveCKindObj querySerLiveCkind(String colId, String name) {
        return wDB.liveCKindObjDao().queryUniqueForCol(colId, name);
    }

    public LiveCKindObj queryLiveCkindForID(String colId, String name) {
        return rDB.liveCKindObjDao().queryUniqueForCol(name, colId);
    }

    public LiveChalUrlObj queryLiveChalUrlObjForHistory(String ukey) {
        try {
            return historyDB.liveChalUrlObjDao().queryUniqueForUKey(ukey);
        } catch (Exception err) {
            String str = err.getMessage();
            return null;
        }
    }

    public List<LiveChalUrlObj> queryLiveChalUrls(String ukey) {
        return rDB.liveChalUrlObjDao().queryForUKey(ukey);
    }

    /**
     * @param pkind
     * @desc para pType
     */
    public LiveKindObj queryLiveKindForPType(int pkind) {
        return rDB.liveKindObjDao().queryUniqueForPType(pkind);
    }

    public List<LiveCKindObj> queryLiveCKindsForCol(String pColId, String pColName) {
        String log = "pColId=" + pColId + "\npColName=" + pColName;
        return rDB.liveCKindObjDao().queryAscSortForCol(pColId, pColName);
    }

    public List<LiveCKindObj> querySerLiveCKinds() {
        return wDB.liveCKindObjDao().query();
    }

    public List<LiveKindObj> queryLiveKinds() {
        // Returns the top-level kinds, those stored with pType 0, which insertLiveDatasInAll
        // walks.
        return rDB.liveKindObjDao().queryForPType(0);
    }

    public LiveDB getRwDB(boolean bWrite) {
        // Either field may be null before createDB or after release. The caller's DAO call then
        // throws.
        return bWrite ? wDB : rDB;
    }

    public List<LiveKindObj> querySerNoChildrenLiveKinds() {
        // Kinds from the write database whose have-children flag is false.
        return wDB.liveKindObjDao().queryForHaveChildren(false);
    }

    public LiveKindObj queryLivekind(String name) {
        return rDB.liveKindObjDao().queryUniqueForColName(name);
    }

    public List<LiveChalObj> queryLiveFavList() {
        return favDB.liveChalObjDao().query();
    }

    public List<LiveChalObj> queryLiveFavList(int pageIdx) {
        // Pages hold 8 rows: pageIdx 2 skips 16 rows and returns rows 16 to 23. The same page size
        // is used by every paged query here.
        return favDB.liveChalObjDao().queryLimitOffset(8, pageIdx * 8);
    }

    public List<LiveChalObj> queryLiveFavList(boolean bAll, int pageIdx) {
        // bAll returns every favourite and ignores pageIdx.
        if (bAll) {
            return queryLiveFavList();
        }
        return queryLiveFavList(pageIdx);
    }

    public LiveChalObj queryLiveFavChal(int listPos) {
        // Looks up a favourite by its stored listPos, not by its index in the query results.
        return favDB.liveChalObjDao().queryUniqueForPos(listPos);
    }

    public List<LiveChalObj> queryLiveChalForName(String kindName) {
        return rDB.liveChalObjDao().queryForName(kindName);
    }

    public List<LiveChalObj> queryLiveChalForNameForAll(String kindName) {
        return allLiveDB.liveChalObjDao().queryForName(kindName);
    }

    /**
     * @param kindName
     * @desc para kindName  colName
     */
    public List<LiveChalObj> queryLiveChalsForCol(String cid, String kindName) {
        return rDB.liveChalObjDao().queryForCol(cid, kindName);
    }

    public List<LiveChalObj> queryLiveChalsForAll(boolean bAll, int curPageIndex) {
        if (bAll) {
            return queryLiveChalsForAll();
        }
        return queryLiveChalsForAll(curPageIndex);
    }

    /**
     * @param kindName
     * @desc para kindName is colName
     */
    public List<LiveChalObj> queryLiveChalsForCol(boolean bAll, String cid, String kindName, int curPageIndex) {
        String log = String.format("queryLiveChalsForCol isNotPage=%b cidStr=%s cidName=%s curPageIndex=%d", bAll, cid, kindName, curPageIndex);
        // bAll returns the whole column from rDB; otherwise one page of 8 channels.
        if (bAll) {
            return queryLiveChalsForCol(cid, kindName);
        }
        return queryLiveChalsForCol(cid, kindName, curPageIndex);
    }

    public List<LiveChalObj> queryLiveChalsForCol(String cid, String kindName, int pageIdx) {
        return rDB.liveChalObjDao().queryLimitOffsetForCol(cid, kindName, 8, pageIdx * 8);
    }

    public List<LiveChalObj> queryLiveChalsForAll() {
        return allLiveDB.liveChalObjDao().query();
    }

    public List<LiveChalObj> queryLiveChalsForAll(int pageIdx) {
        return allLiveDB.liveChalObjDao().queryLimitOffset(8, pageIdx * 8);
    }

    public LiveChalObj queryLiveChalForAll(int listPos) {
        // Position numbering comes from the running counter in insertLiveDatasInAll.
        return allLiveDB.liveChalObjDao().queryUniqueForPos(listPos);
    }

    public List<LiveChalObj> queryFreeLiveChals() {
        return freeDB.liveChalObjDao().query();
    }

    public List<LiveChalObj> queryFreeLiveChalsForPage(int curPageIdx) {
        return freeDB.liveChalObjDao().queryLimitOffset(8, curPageIdx * 8);
    }

    public LiveChalObj queryLiveChalForAll(String name, String kindName) {
        return allLiveDB.liveChalObjDao().queryUnique(name, kindName);
    }

    public LiveChalObj queryLiveFavChal(String name, String kindName) {
        return favDB.liveChalObjDao().queryUnique(name, kindName);
    }

    /**
     * @param name
     * @param kindName
     * @param vodId
     * @desc para kindName is colName
     */
    public LiveChalObj queryLiveChal(String name, String kindName, String vodId) {
        String log = "queryLiveChal name=" + name + " colName=" + kindName + " vodId=" + vodId;
        return rDB.liveChalObjDao().queryUnique(name, kindName, vodId);
    }

    /**
     * @param kindName
     * @param cid      cid is colId
     * @desc para kindName is colName
     */
    public LiveChalObj queryLiveChal(String kindName, String cid, int listPos) {
        String log = String.format("queryLiveChal colName=%s colId=%s listPos=%d", kindName, cid, listPos);
        return rDB.liveChalObjDao().queryUniqueForColPos(cid, kindName, listPos);
    }

    public LiveCacheChalObj queryCacheChal() {
        return favDB.liveCacheChalObjDao().queryUnique();
    }

    public LiveCacheKindObj queryCacheKind() {
        return favDB.liveCacheKindObjDao().queryUnique();
    }

    public List<LiveEpgObj> queryEpgObjsForChalName(String chalName) {
        return epgDB.liveEpgObjDao().queryForChalName(chalName);
    }

    public List<LiveEpgObj> queryEpgObjsForDate(String chalName, String strDate) {
        return epgDB.liveEpgObjDao().queryForNameDate(chalName, strDate);
    }

    public LiveEpgObj queryNextEpgObj(String chalName, long dateTime) {
        // The EPG entry for chalName that the DAO matches by a start time at or after dateTime, in
        // the same units as the stored start times.
        return epgDB.liveEpgObjDao().queryUniqueGreaterEqualStartTime(chalName, dateTime);
    }

    public void delEpgObjsForChalName(String chalName) {
        // Loads the channel's EPG rows and deletes them in one transaction; an empty result
        // deletes nothing.
        List<LiveEpgObj> objs = queryEpgObjsForChalName(chalName);
        delEpgObjs(objs);
    }

    public void delEpgObjs(List<LiveEpgObj> objs) {
        int num = (null == objs ? 0 : objs.size());
        // A null or empty list skips the DAO call entirely.
        if (num > 0) {
            epgDB.liveEpgObjDao().deleteInTx(objs);
        }
    }

    public List<LiveChalObj> queryFreeLiveChals(boolean bAll, int curPageIdx) {
        // bAll returns every free channel and ignores curPageIdx.
        if (bAll) {
            return queryFreeLiveChals();
        }
        return queryFreeLiveChalsForPage(curPageIdx);
    }

    public LiveChalObj queryFreeLiveChalForListPos(int listPos) {
        return freeDB.liveChalObjDao().queryUniqueForPos(listPos);
    }

    public LiveChalObj queryFreeLiveChalForName(String chalName) {
        return freeDB.liveChalObjDao().queryUnique(chalName);
    }

    public void clearFreeLiveChalDatas() {
        freeDB.liveChalObjDao().delete();
    }

    public void clearInfoObjectData() {
        othDB.liveInfoObjectDao().delete();
    }

    public void clearCacheChalDatas() {
        favDB.liveCacheChalObjDao().delete();
    }

    public void clearCacheKindDatas() {
        favDB.liveCacheKindObjDao().delete();
    }

    public void clearLiveFavList() {
        favDB.liveChalObjDao().delete();
    }

    public void clearLiveDatasForAll() {
        allLiveDB.liveChalObjDao().delete();
    }

    public void clearFreeLiveChalCaches() {
    }

    public void clearInfoObjectCache() {
    }

    public void clearLiveChalUrlCache() {
    }

    public void clearLiveChalsCache() {
    }

    public void clearLiveDatasCacheForAll() {
    }

    public void clearLiveFavListCache() {
    }

    public void updateLiveChals(List<LiveChalObj> update_Chals, int num) {
        try {
            // Updates rows in rDB in one transaction. If it throws, the first num channels are
            // updated one at a time, and rows that still fail are skipped.
            rDB.liveChalObjDao().updateInTx(update_Chals);
        } catch (Exception e) {
            e.printStackTrace();
            for (int i = 0; i < num; i++) {
                LiveChalObj chal = update_Chals.get(i);
                try {
                    rDB.liveChalObjDao().update(chal);
                } catch (Exception e2) {
                    String str = String.format("updateChals %s err", chal);
                }
            }
        }
    }

    public void updateLiveChalsForAll(List<LiveChalObj> chals, int num) {
        try {
            // Same batch-then-per-row update as updateLiveChals, applied to allLiveDB.
            allLiveDB.liveChalObjDao().updateInTx(chals);
        } catch (Exception e) {
            e.printStackTrace();
            for (int i = 0; i < num; i++) {
                LiveChalObj chal = chals.get(i);
                try {
                    allLiveDB.liveChalObjDao().update(chal);
                } catch (Exception e2) {
                    String str = String.format("updateChals %s err", chal);
                }
            }
        }
    }

    public void updateLivekind(LiveKindObj liveKindObj, boolean isWrite) {
        // isWrite chooses wDB or rDB; the chosen field must already be set by createDB.
        LiveDB db = getRwDB(isWrite);
        db.liveKindObjDao().update(liveKindObj);
    }

}
