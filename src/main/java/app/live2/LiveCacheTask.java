/*
 * Rebuilds the live channel catalogue in the local database and picks the channel to play at
 * startup, or, in its other mode, writes one favorite toggle through to the favorite tables. The
 * caller fills controller and state before run, and run dispatches on mode: mode 0 rebuilds, and
 * any other value handles the favorite flag of state.pendingChal. Both paths end by setting
 * controller and state to null, so an instance is used for one run. Results reach the UI through
 * the state fields and through the controller's ChannelActListener list, which gets onChalChanged,
 * onFavChanged or onDataUpdate.
 */
package app.live2;

import app.config.AppSettings;

import android.text.TextUtils;

import listener.ChannelActListener;
import app.live.LiveMainFragment;
import app.net.HttpApi;
import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.MLog;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.utils.AppMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import zzl.hotvip.tv.R;

public final class LiveCacheTask implements Runnable
{
    /**
     * Holds the ready flag and the listener list and count. It must be set before run and is
     * cleared when a run ends.
     */
    public LiveManager controller;
    /**
     * Shared UI state the task writes into: the kind list, the selected kinds, the indexes and the
     * current channel. It must be set before run.
     */
    public LiveMainFragment state;

    /**
     * Selects the job in run: 0 rebuilds the catalogue, and any other value handles a favorite
     * toggle.
     */
    public final int mode;

    public LiveCacheTask(int type)
    {
        this.mode = type;
    }


    @Override
    public final void run()
    {
        switch (mode) {
            default:
                handleFavorite();
                break;

            case 0:
                rebuildLiveCache();
                break;
        }
    }

    /**
     * Rebuilds kinds, channel numbering, favorites and cache tables, then restores or chooses the
     * current kind and channel. Errors are caught and logged, and the finally block runs whatever
     * happens.
     */
    private void rebuildLiveCache()
    {
        // Cleared first so the controller reports not ready until a playable channel is found. It
        // is set true again only when a channel is chosen near the end.
        controller.ready = false;
        final CmsObj c = controller.getCmsObj();
        final LIVEDBMgr db = LIVEDBMgr.Ins();

        try
        {
            String kindName = AppMain.res().getString(R.string.all_kind_name);
            final String favorKindName = AppMain.res().getString(R.string.favorite);
            final int chalNum = db.queryLiveChalNum();
            // Channels are paged eight per page, rounded up. For example, 19 channels give 19 / 8
            // = 2 with remainder 3, so pageNum becomes 3.
            int pageNum = chalNum / 8;
            if (chalNum % 8 != 0)
                pageNum++;

            //全部频道列表
            final LiveKindObj allKind = new LiveKindObj();
            allKind.setCKNum(0);
            allKind.setChalNum(chalNum);
            allKind.setPageNum(pageNum);
            allKind.setHaveChildren(false);
            allKind.setColName(kindName);
            allKind.setColId(kindName);

            //获取新的所有直播列表
            state.chalList = db.queryLiveKinds();
            // After this insert the list is [all, db kinds...]. A free kind, or the favorite kind
            // added later, is inserted at index 0 and pushes it right.
            state.chalList.add(0, allKind);//添加全部频道

            //如果是未认证的用户，获取试看频道
            LiveKindObj free = null;
            // Expired accounts fetch a server list, load its IPs into the CmsObj, then look up the
            // kind with ptype -2. This method treats that kind as the free kind and places it
            // ahead of the all kind.
            if (c.isExpired()) {
                String ts = HttpApi.fetch("/list/server/free.txt", c);
                AppSettings settings = new AppSettings(LiveManager.getContext(controller));
                settings.parse(ts);
                c.setIps(settings.getIps());
                settings.release();
                free = db.queryLiveKindForPType(-2);
                if (free != null) state.chalList.add(0, free);
            }

            //模拟建立新的直播列表
            int i;
            int posCountUI = 0;
            LiveKindObj k;
            List<LiveChalObj> chals;
            int count;
            LiveChalObj chal;

            //生成新的序号列表
            for (i = free != null ? 2 : 1; i < state.chalList.size(); i++) {
                k = state.chalList.get(i);
                chals = db.queryLiveChalsForCol(k.getColId(), k.getColName());
                count = chals == null ? 0 : chals.size();
                if (count != 0) {
                    for (int j = 0; j < count; j++) {
                        chal = chals.get(j);
                        chal.setListPos(j);
                        chal.setUiPos(String.valueOf(++posCountUI));//编号从1开始
                    }

                    // Writes the new positions back for that kind. Kinds with no channels are
                    // skipped.
                    db.updateLiveChals(chals, count);
                }
            }


            //处理收藏频道
            // 过程大致为 - 找出收藏的所有直播表  对所有直播表赋值相应 vod 内容  设置收藏  再更新数据
            final ArrayList<LiveChalObj> allFavorChals = new ArrayList<>();
            final ArrayList<LiveChalObj> uiAllFavorChals = new ArrayList<>();
            List<LiveChalObj> favors = db.queryLiveFavList();
            int favorNum = favors == null ? 0 : favors.size();
            LiveChalObj favor;
            LiveChalObj item;
            String vodId;
            boolean hasVodId;
            int posFavorUI = 0;
            // A stored favorite with no same-named channel is not added to uiAllFavorChals, so it
            // is dropped when the favorite table is rewritten below. posFavorUI counts only kept
            // favorites, giving them listPos 0, 1, 2 without gaps.
            for (int posCount = 0; posCount < favorNum; posCount++) {
                favor = favors.get(posCount);
                vodId = favor.getVodId();
                hasVodId = !TextUtils.isEmpty(vodId);

                chals = db.queryLiveChalForName(favor.getName());
                count = chals == null ? 0 : chals.size();

                //首个频道的UI位置就做为新的UI位置
                LiveChalObj oldLiveChal = null;

                // Every channel sharing the favorite's name is marked favorite. The first match is
                // the default source of the favorite's details, but a match whose vodId equals the
                // stored one replaces it, and the last such match wins.
                for (i = 0; i < count; i++) {
                    item = chals.get(i);
                    String vod = item.getVodId();
                    item.setIsFav(true);

                    if (i == 0) {
                        favor.setIsFav(true);//注意要重新设置一下本体收藏属性
                        favor.setListPos(posFavorUI);
                        uiAllFavorChals.add(favor);
                        oldLiveChal = item;

                        ++posFavorUI;
                    }

                    if (hasVodId && vodId.equals(vod)) {
                        oldLiveChal = item;
                    }

                    allFavorChals.add(item);
                }

                // Refreshes the favorite from the chosen channel so it carries the current uiPos,
                // column, EPG, encoder, image and sort values.
                if (oldLiveChal != null) {
                    favor.setVodId(oldLiveChal.getVodId());
                    favor.setUiPos(oldLiveChal.getUiPos());
                    favor.setEpgUrl(oldLiveChal.getEpgUrl());
                    favor.setColName(oldLiveChal.getColName());
                    favor.setColId(oldLiveChal.getColId());
                    favor.setEncoder(oldLiveChal.getEncoder());
                    favor.setImgUrl(oldLiveChal.getImgUrl());
                    favor.setSort(oldLiveChal.getSort());
                }
            }


            // Both favorite tables are emptied before the rewrite. If no favorite was kept, they
            // stay empty.
            db.clearLiveFavList();
            db.clearLiveFavListCache();


            if (uiAllFavorChals.size() > 0) {
                db.updateLiveChals(allFavorChals, allFavorChals.size());
                db.insertLiveFavList(uiAllFavorChals);
            }

            // Favorite pages use the same eight-per-page rule: 8 favorites give exactly 1 page,
            // and 9 give 2.
            int uiChalNum = uiAllFavorChals.size();
            int uiPageNum = uiChalNum / 8;
            if (uiChalNum % 8 != 0) uiPageNum++;


            //处理收藏分类
            LiveKindObj favorKind = db.queryLivekind(favorKindName);

            boolean newKind = favorKind == null;

            if (newKind) favorKind = new LiveKindObj();

            favorKind.setPType(-1);
            favorKind.setChalNum(uiChalNum);
            favorKind.setPageNum(uiPageNum);
            favorKind.setColName(favorKindName);
            favorKind.setColId(String.valueOf(-1));

            if (newKind) {
                db.insertLiveKind(favorKind);
            } else {
                db.updateLivekind(favorKind, false);
            }

            //最后再把直播收藏频道 kind 加上直播列表
            state.chalList.add(0, db.queryLivekind(favorKindName));

            //充实数据后重新计算信息
            state.kindNum = state.chalList.size();
            MLog.d("ExActer", "livekindNum = " + state.kindNum);
            final int kindNum = state.kindNum;


            //===========更新数据库中所有的列表到缓存数据表===============//

            db.clearLiveDatasCacheForAll();
            db.clearLiveDatasForAll();
            db.clearLiveChalsCache();

            db.insertLiveDatasInAll();


            //===========更新缓存数据表===============//

            //清空缓存数据表
            db.clearLiveDatasCacheForAll();
            db.clearLiveChalsCache();

            //获取需要恢复的直播栏目和直播频道
            LiveKindObj cacheKind = null;
            LiveCacheKindObj cacheKindItem = null;
            LiveCacheChalObj cacheChalItem = null;

            c.isExpired();
            // Only an account that is not expired restores the last cached channel and kind. An
            // expired one starts from the free or all kind.
            if (!c.isExpired()) {
                cacheChalItem = db.queryCacheChal();
                cacheKindItem = db.queryCacheKind();
            }

            //最后核对缓存的直播栏目是否是收藏频道
            if (cacheKindItem != null && cacheKindItem.getColName().equals(favorKind.getColName())) {
                boolean needLiveFav = uiChalNum > 0;
                state.resumed = needLiveFav;

                //如果不存在收藏频道   - 就选择没有过期前的直播栏目
                if (!needLiveFav) cacheKindItem = null;
            }

            //计算可以恢复的直播频道编号
            if (c.isExpired() && free != null) {
                cacheKind = free;
            } else {
                //恢复当前的直播分组
                if (cacheKindItem != null) {
                    cacheKind = db.queryLivekind(cacheKindItem.getColName());
                }

                if (cacheKind == null) cacheKind = allKind;
            }

        /*
        -更新频道列表 控制频道列表
        -选择当前播放频道
		 */

            //更新频道列表
            state.mainKindSelected = cacheKind;

            LiveChalObj cacheChal = null;

            // Looks the cached channel up in the table that matches the chosen kind. The == tests
            // compare with the free and all objects assigned above, so they hold only when
            // cacheKind is one of those exact instances.
            if (cacheChalItem != null) {
                if (state.resumed) { //恢复上次的收藏频道
                    cacheChal = db.queryLiveFavChal(cacheChalItem.getName(), cacheChalItem.getVodId());

                    // If the saved favorite is gone, falls back to the favorite at list position
                    // 0.
                    if (cacheChal == null) cacheChal = db.queryLiveFavChal(0);//降为第一个收藏频道
                } else { //恢复普通的直播频道
                    if (cacheKind == free)
                        cacheChal = db.queryFreeLiveChalForName(cacheChalItem.getName());
                    else if (cacheKind == allKind)
                        cacheChal = db.queryLiveChalForAll(cacheChalItem.getName(), cacheChalItem.getVodId());
                    else
                        cacheChal = db.queryLiveChal(cacheChalItem.getName(), cacheChalItem.getColName(), cacheChalItem.getVodId());
                }
            }

            Objects.toString(cacheChal);
            //频道还没有选择就先选择第一个作为当前播放频道
            if (cacheChal == null) {
                if (state.mainKindSelected == free) {
                    cacheChal = db.queryFreeLiveChalForListPos(0);
                } else if (state.mainKindSelected == allKind) {
                    cacheChal = db.queryLiveChalForAll(0);
                } else {
                    if (state.resumed) {
                        cacheChal = db.queryLiveFavChal(0);
                    } else {
                        cacheChal = db.queryLiveChal(state.mainKindSelected.getColName(), state.mainKindSelected.getColId(), 0);
                    }

                }
            }

            Objects.toString(cacheChal);

            if (cacheChal != null) {
                // Favorites have no second-level kinds. The first index is 0, matching the
                // favorite kind's place at the head of chalList, and -1 as the second index means
                // none. chalIndex is the favorite's own listPos.
                if (state.resumed) {//常规收藏频道
                    state.mainKindSelected = db.queryLiveKindForPType(-1);

                    //收藏频道没有二级分类，直接设置相应的分类和频道
                    state.cacheFirstIndex = 0;
                    state.cacheSecondIndex = -1;
                    state.chalIndex.set(cacheChal.getListPos());//收藏频道的分组和位置一样

                    state.cKindMain = null;
                    state.setCurrentKind(uiChalNum, uiPageNum, String.valueOf(-1), favorKind.getColName());
                } else {//非收藏频道

                    // A first-level kind: the first index is its place in chalList, and -1 marks
                    // that no sub-kind is selected.
                    if (state.mainKindSelected != null) {//非收藏一级分类
                        state.cKindMain = null;
                        //更新二级分类互斥
                        state.cacheFirstIndex = state.chalList.indexOf(state.mainKindSelected);
                        state.cacheSecondIndex = -1;
                        final String colId = state.mainKindSelected.getColId();
                        final String colName = state.mainKindSelected.getColName();

                        int num = state.mainKindSelected.getChalNum();
                        int page = state.mainKindSelected.getPageNum();
                        state.setCurrentKind(num, page, colId, colName);

                    } else { //二级分类
                        // The sub-kind comes from the current channel's column. The parent kind
                        // and both indexes are then derived from that sub-kind.
                        state.cKindMain = db.queryLiveCkindForID(state.currentChal.getColName(), state.currentChal.getColId());

                        if (state.cKindMain != null) {
                            state.currentKind.setColName(state.cKindMain.getColName());
                            state.currentKind.setColId(state.cKindMain.getColId());

                            state.mainKindSelected = db.queryLivekind(state.cKindMain.getPColName());
                            List<LiveCKindObj> ckinds1 = db.queryLiveCKindsForCol(state.mainKindSelected.getColId(),
                                    state.mainKindSelected.getColName());


                            state.cacheFirstIndex = state.chalList.indexOf(state.mainKindSelected);
                            state.cacheSecondIndex = ckinds1.indexOf(state.cKindMain);

                            final String colId = state.cKindMain.getColId();
                            final String colName = state.cKindMain.getColName();
                            final int num = state.cKindMain.getChalNum();
                            final int page = state.cKindMain.getPageNum();
                            state.setCurrentKind(num, page, colId, colName);


                            ckinds1.clear();
                        }
                    }
                }
            }


            //没有获取最近播放后的选择频道，从新的
            if (TextUtils.isEmpty(state.currentKind.getColId()) && TextUtils.isEmpty(state.currentKind.getColName())) {
                for (int i1 = 0; i1 < state.kindNum; i1++) {
                    LiveKindObj k1 = state.chalList.get(i1);

                    if (k1.getHaveChildren()) {//二级分类URI作为我们的选择
                        k1.toString();

                        List<LiveCKindObj> ckinds1 = db.queryLiveCKindsForCol(k1.getColId(), k1.getColName());
                        for (int n = 0; n < k1.getCKNum(); n++) {
                            LiveCKindObj ck1 = ckinds1.get(n);

                            //更新二级有频道的直播互斥
                            if (ck1.getChalNum() > 0) {
                                state.mainKindSelected = k1;
                                state.cKindMain = ck1;
                                state.cacheFirstIndex = i1;
                                state.cacheSecondIndex = 0;

                                final String colId = ck1.getColId();
                                final String colName = state.cKindMain.getColName();
                                state.setCurrentKind(state.cKindMain.getChalNum(), state.cKindMain.getPageNum(), colId, colName);

                                break;
                            }
                        }
                        ckinds1.clear();
                    } else {
                        if (k1.getChalNum() > 0) {//更新一级有频道的直播互斥
                            state.mainKindSelected = k1;
                            state.cKindMain = null;
                            state.cacheFirstIndex = i1;
                            state.cacheSecondIndex = -1;

                            final String colId = k1.getColId();
                            final String colName = state.mainKindSelected.getColName();
                            state.setCurrentKind(state.mainKindSelected.getChalNum(), state.mainKindSelected.getPageNum(), colId, colName);

                            break;
                        }
                    }

                    if (!TextUtils.isEmpty(state.currentKind.getColId()) &&
                            !TextUtils.isEmpty(state.currentKind.getColName())) {
                        break;
                    }
                }
            }


            //直播还是不存在历史记录，从新的直播列表中选择记录
            if (cacheChal == null && !TextUtils.isEmpty(state.currentKind.getColId()) && !TextUtils.isEmpty(state.currentKind.getColName())) {
                String epgCol = state.currentKind.getColName();
                String colId = state.currentKind.getColId();

                cacheChal = db.queryLiveChal(epgCol, colId, 0);
            }

            //请求播放最近历史记录频道
            if (cacheChal != null) {
                controller.ready = true;
                state.chalIndex.set(cacheChal.getListPos());
                LiveCacheKindObj curKind = state.currentKind;
                if (curKind != null) {
                    // The EPG kind is taken from currentKind only after the grouping is settled,
                    // so the program guide follows the new group.
                    state.setEpgKind(curKind.getColName(), curKind.getColId(), curKind.getChalNum(), curKind.getPageNum(), false);//新的分组调整后再显示预告
                }
                state.pageIdx = (state.chalIndex.get() / 8);
                state.prevPageIdx = state.pageIdx;//翻页用
                state.chalPosInPage = (state.chalIndex.get() % 8);

                // The prev copies start equal to the current values. The page one is kept for
                // paging.
                state.prevSecondIndex = state.cacheSecondIndex;
                state.prevFirstIndex = state.cacheFirstIndex;


                //当前选择初始的直播频道
                state.mainKind = state.mainKindSelected;
                state.cKindSub = state.cKindMain;

                state.currentChal = cacheChal;
                state.pendingChal = cacheChal;

                if (LiveManager.getDataListeners(controller) != null) {
                    ChannelActListener l;
                    for (int i1 = 0; i1 < controller.dataListenerCount; i1++) {
                        l = LiveManager.getDataListeners(controller).get(i1);
                        if (l != null) l.onChalChanged(state.currentChal);
                    }
                }
            } else {
                // No channel could be chosen, so the controller stays not ready.
                controller.ready = false;
            }


            if (favorNum > 0) {
                favors.clear();
            }

            // Reports the ready state outward once every state field is set.
            LiveManager.isReady(controller);//外部接口状态

            MLog.d("ExActer", "over handle cache chal and kind");
            Thread.sleep(0);
        } catch (Exception t) {
            t.printStackTrace();
            MLog.e("ExActer", "handle all chals err");
            StackTraceElement[] err = t.getStackTrace();
            for (StackTraceElement e : err) {
                e.toString();
            }
        } finally {
            // Runs after success or failure, so listeners always receive onDataUpdate with the
            // update_data text. The references are then dropped so the task is not reused.
            final String info = AppMain.res().getString(R.string.update_data);
            if (LiveManager.getDataListeners(controller) != null) {
                for (int i1 = 0; i1 < controller.dataListenerCount; i1++) {
                    ChannelActListener l = LiveManager.getDataListeners(controller).get(i1);
                    if (l != null) l.onDataUpdate(info);
                }
            }

            controller = null;
            state = null;
        }
    }

    /**
     * Applies the flag already set on state.pendingChal: adds or removes the channel in the
     * favorite list, renumbers and rewrites the favorite tables, updates the favorite kind's
     * counts and marks every same-named channel. It relies on the favorite kind row that the
     * rebuild mode creates.
     */
    private void handleFavorite()
    {
        LIVEDBMgr db = LIVEDBMgr.Ins();

        String favorKindName = AppMain.res().getString(R.string.favorite);
        LiveChalObj chal = state.pendingChal;

        // The favorite entry is a separate copy of the pending channel, so listPos changes in the
        // favorite list do not touch the channel itself.
        LiveChalObj fav = new LiveChalObj();
        fav.setSrc(state.pendingChal.getSrc());
        fav.setIsFav(state.pendingChal.getIsFav());
        fav.setColId(state.pendingChal.getColId());
        fav.setColName(state.pendingChal.getColName());
        fav.setName(state.pendingChal.getName());
        fav.setFilmId(state.pendingChal.getFilmId());
        fav.setVodId(state.pendingChal.getVodId());
        fav.setPType(state.pendingChal.getPType());
        fav.setUiPos(state.pendingChal.getUiPos());
        fav.setEncoder(state.pendingChal.getEncoder());
        fav.setImgUrl(state.pendingChal.getImgUrl());
        fav.setSort(state.pendingChal.getSort());
        fav.setEpgUrl(state.pendingChal.getEpgUrl());
        fav.setForcetvId(state.pendingChal.getForcetvId());


        boolean isFav = fav.getIsFav();

        final List<LiveChalObj> favChals = db.queryLiveFavList();
        // Presence is tested with LiveChalObj equality against the original channel, not the copy.
        // A true flag adds the copy only when it is absent, and a false flag removes the entry
        // only when it is present.
        final int index = favChals.indexOf(chal);
        String logSt1 = String.format("Fav item isFav=%b index=%d", isFav, index);


        //收藏频道
        if (isFav) {
            if (index < 0) favChals.add(fav);
        } else {
            if (index >= 0) favChals.remove(index);
        }

        int favorNum = favChals.size();
        // Positions are renumbered 0 to n-1 after the change, so a removal leaves no gap.
        for (int i = 0; i < favorNum; i++) {
            favChals.get(i).setListPos(i);
        }

        db.clearLiveFavList();
        db.clearLiveFavListCache();
        db.insertLiveFavList(favChals);

        // Same eight-per-page rounding: 17 favorites give 3 pages.
        int pageNum = favorNum / 8;
        if (favorNum % 8 != 0) pageNum++;

        LiveKindObj favorKind = db.queryLivekind(favorKindName);
        favorKind.setPageNum(pageNum);
        favorKind.setChalNum(favorNum);

        db.updateLivekind(favorKind, false);

        // Only when the guide shows the favorite kind are its counts patched and listeners told
        // through onFavChanged. The current kind copies the counts only when it is the favorite
        // kind too.
        if (state.epgKind.getColName().equals(favorKindName)) {
            state.epgKind.setChalNum(favorNum);
            state.epgKind.setPageNum(pageNum);

            if (state.currentKind.getColName().equals(favorKindName))
                state.copyKind(state.epgKind);//修正当前收藏的分组总数和页面总数


            if (controller.dataListeners != null) {
                ChannelActListener l;
                for (int i = 0; i < controller.dataListenerCount; i++) {
                    l = controller.dataListeners.get(i);
                    if (l != null) l.onFavChanged();//通知用户收藏信息改变
                }
            }
        }


        //更新同名频道信息
        List<LiveChalObj> sameNameChals = db.queryLiveChalForName(chal.getName());

        int sameNameCount = sameNameChals.size();

        for (int i = 0; i < sameNameCount; i++) {
            sameNameChals.get(i).setIsFav(isFav);
        }

        db.updateLiveChals(sameNameChals, sameNameCount);
        db.clearLiveChalsCache();

        sameNameChals = db.queryLiveChalForNameForAll(chal.getName());
        sameNameCount = sameNameChals.size();
        for (int i = 0; i < sameNameCount; i++) {
            sameNameChals.get(i).setIsFav(isFav);
        }

        db.updateLiveChalsForAll(sameNameChals, sameNameCount);

        db.clearLiveDatasCacheForAll();
        db.clearLiveChalsCache();

        // As in the rebuild, the references are dropped after one use.
        controller = null;
        state = null;
    }
}
