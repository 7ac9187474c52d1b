/*
 * Wraps four VodDB databases, opened under the DB_NAME file names, behind a lazily created
 * singleton. init must run before the data methods, since they read the database fields it sets.
 * release closes each database and clears the singleton, so the next Ins call builds a new
 * manager. Many methods catch exceptions and return null, zero or nothing, while batch inserts
 * fall back to one row at a time when the transaction fails. The history and favourite tables are
 * looked up and deleted by a movie's title and url.
 */
package com.soltalix.db.cls;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMoviePage;
import com.soltalix.datas.VodMovieUrl;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.core.Single;

public class VODDBMgr {

    /**
     * File names given to VodDB.CreateInstance; release passes the same names to DelInstance to
     * close each one.
     */
    public static final String DB_NAME_DATA = "r_data.db";
    public static final String DB_NAME_HISTORY = "r_history.db";
    public static final String DB_NAME_FAV = "r_fav.db";
    public static final String DB_NAME_OTH = "r_oth.db";

    private static final String TAG = "VODDBMgr";

    /**
     * Set by init and nulled by release. A call made before init throws NullPointerException,
     * which is swallowed where a try block surrounds the call.
     */
    private com.soltalix.db.cls.VodDB vodDataDB;
    private com.soltalix.db.cls.VodDB historyDB;
    private com.soltalix.db.cls.VodDB favDB;
    private com.soltalix.db.cls.VodDB othDB;

    public void clearHistoryCache(){
    }

    public void clearVodDataCache(){
    }

    public void clearVodMoviePageCaches(){
    }

    public void clearFavCache(){
    }

    public void clearOthCache(){
    }

    /**
     * No try block here, so a failing delete reaches the caller.
     */
    public void clearKindDatas(){
        vodDataDB.vodKindDao().delete();
        clearVodDataCache();
    }

    public void clearMovieDetailDatas(){
        vodDataDB.vodMovieDetailsDao().delete();
        clearVodDataCache();
    }

    public void clearUrlInfoDatas(){
        vodDataDB.urlInfoDao().delete();
        clearVodDataCache();
    }

    public void clearVodMoviePageDatas(){
        vodDataDB.vodMoviePageDao().delete();
        clearVodMoviePageCaches();
    }

    /**
     * A failed delete of one kind's pages is swallowed; the page caches are cleared either way.
     */
    public void clearVodMoviePageDatas(String kind){
        try {
            vodDataDB.vodMoviePageDao().deleteForParent(kind);
        } catch (Exception e) {
            e.getMessage();
        }
        clearVodMoviePageCaches();
    }

    /**
     * Public and reset to null by release. Ins creates it with a check, then a second check under
     * the class lock.
     */
    public static VODDBMgr ins;

    private VODDBMgr(){
    }

    public static VODDBMgr Ins(){
        if(ins == null){
            synchronized (VODDBMgr.class){
                if(ins == null){
                    ins = new VODDBMgr();
                }
            }
        }
        return ins;
    }

    /**
     * CreateInstance returns the database already registered under a name, so calling init twice
     * reuses the same four databases rather than opening new ones.
     */
    public void init(Context context){
        vodDataDB = com.soltalix.db.cls.VodDB.CreateInstance(context,DB_NAME_DATA);
        othDB = com.soltalix.db.cls.VodDB.CreateInstance(context,DB_NAME_OTH);
        historyDB = com.soltalix.db.cls.VodDB.CreateInstance(context,DB_NAME_HISTORY);
        favDB = com.soltalix.db.cls.VodDB.CreateInstance(context,DB_NAME_FAV);
    }

    /**
     * Each database is closed only when its field is set, so a second release, or one made before
     * init, just clears ins.
     */
    public void release(){
        if(vodDataDB != null){
            com.soltalix.db.cls.VodDB.DelInstance(DB_NAME_DATA);
            vodDataDB = null;
        }

        if(othDB != null){
            com.soltalix.db.cls.VodDB.DelInstance(DB_NAME_OTH);
            othDB = null;
        }

        if(historyDB != null){
            com.soltalix.db.cls.VodDB.DelInstance(DB_NAME_HISTORY);
            historyDB = null;
        }

        if(favDB != null){
            com.soltalix.db.cls.VodDB.DelInstance(DB_NAME_FAV);
            favDB = null;
        }

        ins = null;
    }

    /**
     * insertOrReplace overwrites a row with the same key. Passing clear as false lets batch
     * callers skip the per-row cache clear and clear once at the end, as insertKinds does.
     */
    public void insertKind(VodKind kind, boolean clear){
        try{
            vodDataDB.vodKindDao().insertOrReplace(kind);
            if(clear){
                clearVodDataCache();
            }
        }catch (Exception e){
            Objects.toString(kind);
            e.getMessage();
        }
    }

    /**
     * Tries the whole list in one transaction. If that throws, each kind is inserted alone, so
     * when one row of ten breaks the transaction, the retry still stores the other nine and the
     * bad row's error is swallowed in insertKind.
     */
    public void insertKinds(List<VodKind> list){
        try {
            vodDataDB.vodKindDao().insertOrReplaceInTx(list);
        } catch (Exception e) {
            e.getMessage();
            if(!list.isEmpty()){
                for (VodKind kind: list){
                    insertKind(kind,false);
                }
            }
        }
        clearVodDataCache();
    }

    public void insertItemObj(com.soltalix.datas.ItemObj obj){
        try{
            othDB.itemObjDao().insertOrReplace(obj);
        }catch (Exception e){
            Objects.toString(obj);
            e.getMessage();
        }
        clearOthCache();
    }

    /**
     * Returns null both when no row has the key and when the query throws.
     */
    public com.soltalix.datas.ItemObj queryItemObj(String key){
        com.soltalix.datas.ItemObj result = null;
        try {
            result = othDB.itemObjDao().queryUniqueForKey(key);
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    public void insertMovie(VodMovie movie){
        try{
            vodDataDB.vodMovieDao().insert(movie);
        }catch (Exception e){
            Objects.toString(movie);
            e.getMessage();
        }
    }

    /**
     * Same transaction-then-row-by-row fallback as insertKinds, but no cache is cleared. The null
     * check guards only the fallback loop.
     */
    public void insertMovies(List<VodMovie> list){
        Objects.toString(list);
        try {
            vodDataDB.vodMovieDao().insertInTx(list);
        }catch (Exception e){
            if(list != null){
                for (VodMovie movie: list){
                    insertMovie(movie);
                }
            }
        }
    }

    public void insertMovieUrl(VodMovieUrl movieUrl){
        try{
            vodDataDB.vodMovieUrlDao().insert(movieUrl);
        }catch (Exception e){
            Objects.toString(movieUrl);
            e.getMessage();
        }
    }

    /**
     * Falls back to inserting each url alone when the batch transaction throws.
     */
    public void insertMovieUrls(List<VodMovieUrl> urls){
        try{
            vodDataDB.vodMovieUrlDao().insertInTx(urls);
        }catch (Exception e){
            if(urls != null){
                for (VodMovieUrl url: urls){
                    insertMovieUrl(url);
                }
            }
        }
    }

    public void insertMovieDetail(VodMovieDetails movieDetail){
        try {
            vodDataDB.vodMovieDetailsDao().insert(movieDetail);
        } catch (Exception e) {
            Objects.toString(movieDetail);
            e.getMessage();
        }
    }

    /**
     * An unmatched movie is stored as movie.copy() stamped with the current time. A match only
     * gets a fresh timestamp and the caller's remarks, keeping its other stored columns. A null
     * movie throws inside the try, so nothing is written.
     */
    public void insertHistoryMovie(VodMovie movie){
        Objects.toString(movie);
        try {
            VodMovie vd = queryHistoryMovie(movie);
            if(vd == null){
                vd = movie.copy();
                vd.setRTimeStamp(System.currentTimeMillis());
                historyDB.vodMovieDao().insert(vd);
            }else{
                vd.setRTimeStamp(System.currentTimeMillis());
                vd.setRemarks(movie.getRemarks());
                historyDB.vodMovieDao().update(vd);
            }
        } catch (Exception e) {
            Objects.toString(movie);
            e.getMessage();
        }
        clearHistoryCache();
    }

    @WorkerThread
    public void emptyHistoryMovies(){
        try {
            historyDB.vodMovieDao().delete();
        } catch (Exception e) {
            e.getMessage();
        }
        clearHistoryCache();
    }

    @WorkerThread
    public void emptyFavMovies(){
        try {
            favDB.vodMovieDao().delete();
        } catch (Exception e) {
            e.getMessage();
        }
        clearFavCache();
    }

    /**
     * Returns 0 when the query fails, the same value as an empty table.
     */
    @WorkerThread
    public int countHistoryMovies(){
        int result = 0;
        try {
            result = historyDB.vodMovieDao().queryCount();
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    @WorkerThread
    public int countFavMovies(){
        int result = 0;
        try {
            result = favDB.vodMovieDao().queryCount();
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * Pages with limit and offset through the DAO's descending query; limit 20 with offset 40 asks
     * for the third page of 20. Returns null on failure.
     */
    @WorkerThread
    public List<VodMovie> queryHistoryMovies(int limit, int offset, boolean sortAsc){
        List<VodMovie> result = null;
        try {
            result = historyDB.vodMovieDao().queryLimitOffsetDesc(limit, offset);
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    @WorkerThread
    public List<VodMovie> queryFavMovies(int limit, int offset, boolean sortAsc){
        List<VodMovie> result = null;
        try {
            result = favDB.vodMovieDao().queryLimitOffsetDesc(limit, offset);
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * With insertWhenNoFind false, only a favourite that already exists is touched, so callers can
     * refresh one without adding it. An existing favourite takes its remarks from the matching
     * history row, not from the passed movie, and keeps its own when history has none.
     */
    @WorkerThread
    public void insertFavMovie(VodMovie movie,boolean insertWhenNoFind){
        try {
            VodMovie vd = queryFavMovie(movie);
            if(vd == null){
                if(insertWhenNoFind){
                    vd = movie.copy();
                    vd.setRTimeStamp(System.currentTimeMillis());
                    favDB.vodMovieDao().insert(vd);
                }
            }else{
                vd.setRTimeStamp(System.currentTimeMillis());
                VodMovie vh = queryHistoryMovie(movie);
                if(vh != null){
                    vd.setRemarks(vh.getRemarks());
                }
                favDB.vodMovieDao().update(vd);
            }
            clearFavCache();
        } catch (Exception e) {
            Objects.toString(movie);
            e.getMessage();
        }
    }

    /**
     * Joins two DAO results: up to one page from the Lt query, with limit 1, followed by every
     * page from the Gt query. If the first list is null, the second is returned as is and may be
     * null. Otherwise the second is appended to the first in place. There is no try block, so DAO
     * errors reach the caller.
     */
    public List<VodMoviePage> queryVodMoviePagesForInsertPos(String kind, long curWeb){
        List<VodMoviePage> result;
        List<VodMoviePage> result1 =  vodDataDB.vodMoviePageDao().queryLimitDescLtForParent(kind, curWeb, 1);
        List<VodMoviePage> result2 = vodDataDB.vodMoviePageDao().queryAscGtForParent(kind, curWeb);
        if(result1 == null){
            result = result2;
            return result;
        }else if(result2 != null){
            result1.addAll(result2);
        }
        result = result1;
        return result;
    }

    public VodMoviePage queryVodMoviePage(String kind, long curWeb){
        VodMoviePage result = vodDataDB.vodMoviePageDao().queryUniqueForParent(kind, curWeb);
        return result;
    }

    /**
     * insertOrReplace overwrites a stored page with the same key. This method and
     * insertVodMoviePages neither catch errors nor clear a cache.
     */
    public void insertVodMoviePage(VodMoviePage vmp){
        vodDataDB.vodMoviePageDao().insertOrReplace(vmp);
    }

    public void insertVodMoviePages(List<VodMoviePage> list){
        vodDataDB.vodMoviePageDao().insertOrReplaceInTx(list);
    }

    @WorkerThread
    public void emptyMovies() {
        vodDataDB.vodMovieDao().delete();
        clearVodDataCache();
    }

    @WorkerThread
    public void emptyVodMovieUrls() {
        try {
            vodDataDB.vodMovieUrlDao().delete();
        } catch (Exception e) {
            e.getMessage();
        }
        clearVodDataCache();
    }

    @WorkerThread
    public void insertUrlInfo(UrlInfo info, boolean refresh){
        try {
            vodDataDB.urlInfoDao().insertOrReplace(info);
            if(refresh){
                clearVodDataCache();
            }
        }catch (Exception e){
            Objects.toString(info);
            e.getMessage();
        }
    }

    /**
     * Null or empty input returns early without clearing the cache. Otherwise it follows the
     * transaction-then-row fallback, passing refresh as false and clearing once at the end.
     */
    @WorkerThread
    public void insertUrlInfos(List<UrlInfo> infos){
        if(infos == null || infos.isEmpty()){
            return;
        }
        try {
            vodDataDB.urlInfoDao().insertOrReplaceInTx(infos);
        } catch (Exception e) {
            e.getMessage();
            if(!infos.isEmpty()){
                for(UrlInfo info:infos){
                    insertUrlInfo(info, false);
                }
            }
        }
        clearVodDataCache();
    }

    @WorkerThread
    public void delMovieUrls(String parent) {
        try {
            vodDataDB.vodMovieUrlDao().deleteForParent(parent);
        } catch (Exception e) {
            e.getMessage();
        }
        clearHistoryCache();
    }

    public List<VodKind> queryKinds(String parent){
        List<VodKind> kinds = null;
        try {
            kinds = vodDataDB.vodKindDao().queryForParent(parent);
        } catch (Exception e) {
            e.getMessage();
        }
        return kinds;
    }

    @WorkerThread
    public List<VodMovie> queryMoviesFromWebPage(String kind, int webPage){
        List<VodMovie> movies = null;
        try {
            movies = vodDataDB.vodMovieDao().queryForParent(kind, webPage);
        } catch (Exception e) {
            e.getMessage();
        }
        return movies;
    }

    /**
     * Both number-based lookups return null when the DAO throws; they differ only in the DAO query
     * they call.
     */
    @WorkerThread
    public List<VodMovie> queryMoviesFromNumber(String parent, int position, int limit){
        List<VodMovie> movies = null;
        try {
            movies = vodDataDB.vodMovieDao().queryForRangeNumber(parent, position, limit);
        } catch (Exception e) {
            e.getMessage();
        }
        return movies;
    }

    @WorkerThread
    public List<VodMovie> queryMoviesFromNumberEx(String parent, int position, int limit){
        List<VodMovie> movies = null;
        try {
            movies = vodDataDB.vodMovieDao().queryLimitForStartNumber(parent, position, limit);
        } catch (Exception e) {
            e.getMessage();
        }
        return movies;
    }

    @WorkerThread
    public List<VodMovie> queryMovies(String kindParent){
        List<VodMovie> movies = null;
        try {
            movies = vodDataDB.vodMovieDao().queryForParent(kindParent);
        } catch (Exception e) {
            e.getMessage();
        }
        return movies;
    }

    /**
     * A null movie throws inside the try, so the result is null, the same as when nothing matches.
     */
    @WorkerThread
    public VodMovie queryFavMovie(VodMovie movie){
        VodMovie result = null;
        try {
            result = favDB.vodMovieDao().queryUniqueForTitleUrl(movie.getTitle(), movie.getUrl());
        } catch (Exception e) {
            Objects.toString(movie);
            e.getMessage();
        }
        return result;
    }

    @WorkerThread
    public VodMovie queryHistoryMovie(VodMovie movie){
        VodMovie result = null;
        try {
            result = historyDB.vodMovieDao().queryUniqueForTitleUrl(movie.getTitle(), movie.getUrl());
        } catch (Exception e) {
            Objects.toString(movie);
            e.getMessage();
        }
        return result;
    }

    /**
     * Returns the DAO's raw Single unchanged. No try block, so a null movie throws here instead of
     * through the Single.
     */
    @WorkerThread
    public Single queryFavMovieRx(VodMovie movie){
        return favDB.vodMovieDao().queryUniqueForTitleUrlRx(movie.getTitle(), movie.getUrl());
    }

    @WorkerThread
    public VodMovie queryMovieForGe(String parent, int number){
        VodMovie result = null;
        try {
            result = vodDataDB.vodMovieDao().queryUniqueGreaterEqualPosForParent(parent, number);
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    @WorkerThread
    public List<UrlInfo> queryUrlInfos(){
        return vodDataDB.urlInfoDao().queryAscSort();
    }

    @WorkerThread
    public void delMovieDetail(String url){
        try {
            vodDataDB.vodMovieDetailsDao().deleteForParent(url);
        } catch (Exception e) {
            e.getMessage();
        }
        clearVodDataCache();
    }

    @WorkerThread
    public void delMovies(String kind){
        try {
            vodDataDB.vodMovieDao().deleteForParent(kind);
        } catch (Exception e) {
            e.getMessage();
        }
        clearVodDataCache();
    }

    @WorkerThread
    public VodMovieDetails queryMovieDetail(String movieUrl){
        VodMovieDetails vmd = null;
        try {
            vmd = vodDataDB.vodMovieDetailsDao().queryUniqueForParent(movieUrl);
        } catch (Exception e) {
            e.getMessage();
        }
        return vmd;
    }

    /**
     * Matches on parent alone; the overload below also matches vu's index, and a null vu there
     * yields null.
     */
    public VodMovieUrl queryHistoryMovieUrl(String mUrl) {
        VodMovieUrl vc = null;
        try {
            vc = historyDB.vodMovieUrlDao().queryUniqueForParent(mUrl);
        } catch (Exception e) {
            e.getMessage();
        }
        return vc;
    }

    public VodMovieUrl queryHistoryMovieUrl(String mUrl, VodMovieUrl vu) {
        VodMovieUrl vc = null;
        Objects.toString(vu);
        try {
            vc = historyDB.vodMovieUrlDao().queryUniqueForParent(mUrl, vu.getIndex());
        } catch (Exception e) {
            e.getMessage();
        }
        return vc;
    }

    /**
     * Deletes every history url row with the same parent before inserting, so this path leaves one
     * url row per parent. A failing delete is swallowed inside delHistoryMovieUrls and the insert
     * still runs. A null vModel throws at getParent and nothing is written.
     */
    public void insertHistoryMovieUrl(VodMovieUrl vModel){
        Objects.toString(vModel);
        try {
            delHistoryMovieUrls(vModel.getParent());
            historyDB.vodMovieUrlDao().insertOrReplace(vModel);
        } catch (Exception e) {
            Objects.toString(vModel);
            e.getMessage();
        }
        clearHistoryCache();
    }

    /**
     * Removes only the row whose index matches vu's, leaving the parent's other url rows.
     */
    public void delHistoryMovieUrl(String parent, VodMovieUrl vu) {
        Objects.toString(vu);
        try {
            historyDB.vodMovieUrlDao().deleteForParentIndex(parent, vu.getIndex());
        } catch (Exception e) {
            e.getMessage();
        }
        clearHistoryCache();
    }

    public void delHistoryMovieUrls(String parent) {
        try {
            historyDB.vodMovieUrlDao().deleteForParent(parent);
        } catch (Exception e) {
            e.getMessage();
        }
        clearHistoryCache();
    }

    /**
     * Deletes by the title and url pair that insertHistoryMovie matched on, not by row id.
     */
    public void delHistoryMovie(VodMovie movieSel) {
        try {
            historyDB.vodMovieDao().deleteForTitleUrl(movieSel.getTitle(), movieSel.getUrl());
        } catch (Exception e) {
            Objects.toString(movieSel);
            e.getMessage();
        }
        clearHistoryCache();
    }

    public void delFavMovie(VodMovie movieSel) {
        try {
            favDB.vodMovieDao().deleteForTitleUrl(movieSel.getTitle(), movieSel.getUrl());
        } catch (Exception e) {
            Objects.toString(movieSel);
            e.getMessage();
        }
        clearFavCache();
    }

    public Single queryHistoryMovieUrlRx(String url){
        return historyDB.vodMovieUrlDao().queryUniqueForParentRx(url);
    }

    /**
     * Returns null when no row matches the url and index, or when the query throws.
     */
    public VodMovieUrl queryMovieUrl(String url, int index){
        VodMovieUrl movieUrl = null;
        try {
            movieUrl = vodDataDB.vodMovieUrlDao().queryUniqueForParent(url, index);
        } catch (Exception e) {
            e.getMessage();
        }
        return movieUrl;
    }
    public List<VodMovieUrl> queryMovieUrls(String movieUrl){
        List<VodMovieUrl> vmus = null;
        try {
            vmus = vodDataDB.vodMovieUrlDao().queryForParent(movieUrl);
        } catch (Exception e){
            e.getMessage();
        }
        return vmus;
    }
}
