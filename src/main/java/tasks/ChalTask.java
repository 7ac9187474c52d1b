/*
 * Saves the channel last played on the live page and the group shown with it, as one cached
 * channel row and one cached group row in the live database. The caller sets host and chal before
 * the task runs; run takes and clears both, so each setting is saved once.
 */
package tasks;

import com.soltalix.datas.LiveCacheChalObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.db.cls.LIVEDBMgr;

import app.live.LiveMainFragment;

// 记录最近播放的频道与分组（下次进入直播时由 LiveCacheTask 恢复）
public final class ChalTask implements Runnable {
    public final int kind;
    public LiveMainFragment host;
    public LiveChalObj chal;

    public ChalTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LiveMainFragment host = this.host;
        LiveChalObj chal = this.chal;
        this.host = null;
        this.chal = null;
        // A missing host or channel saves nothing.
        if (host == null || chal == null) {
            return;
        }
        LiveCacheChalObj cacheChal = new LiveCacheChalObj();
        cacheChal.setName(chal.getName());
        cacheChal.setColId(chal.getColId());
        cacheChal.setColName(chal.getColName());
        cacheChal.setVodId(chal.getVodId());
        LiveCacheKindObj current = host.currentKind;
        LiveCacheKindObj cacheKind = new LiveCacheKindObj();
        // With no current group, an empty group row is still inserted.
        if (current != null) {
            cacheKind.setColId(current.getColId());
            cacheKind.setColName(current.getColName());
            cacheKind.setChalNum(current.getChalNum());
            cacheKind.setPageNum(current.getPageNum());
        }
        LIVEDBMgr db = LIVEDBMgr.Ins();
        db.insertCacheChal(cacheChal);
        db.insertCacheKind(cacheKind);
    }
}
