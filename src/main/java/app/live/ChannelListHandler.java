/*
 * Copies a channel's URL list and EPG list, reported by the player layer, into the live fragment's
 * shared lists. It resets the matching position counter, then posts a handler message so the
 * fragment refreshes through its own handler. URL results are dropped unless they belong to the
 * fragment's current channel. When the list is not empty, the last played URL from history becomes
 * the starting position.
 */
package app.live;

import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.db.cls.LIVEDBMgr;

import player.ChalUrlListener;

import java.util.ArrayList;
import java.util.Objects;

public final class ChannelListHandler implements ChalUrlListener {
    public LiveMainFragment live;
    @Override
    public void updateUrls(LiveChalObj currentChal, ArrayList<LiveChalUrlObj> targetUrls) {
        Objects.toString(targetUrls);
        if (live == null) return;
        if (live.mainKinds == null || live.kindCount == null) return;
        // Results for a channel the user has already left would overwrite the list of the channel
        // now shown, so they are ignored.
        if (currentChal == null || !currentChal.equals(live.currentChal)) return;
        live.mainKinds.clear();
        live.kindCount.set(0);
        if (targetUrls != null && !targetUrls.isEmpty()) {
            // 查找历史记录中最后播放的地址，并定位到它在列表中的位置
            LiveChalUrlObj lastUrl =
                    LIVEDBMgr.Ins().queryLiveChalUrlObjForHistory(targetUrls.get(0).getUKey());
            if (lastUrl != null) {
                // indexOf matches through LiveChalUrlObj.equals; if the history entry equals the
                // third URL, kindCount becomes 2, otherwise it stays at 0.
                int index = targetUrls.indexOf(lastUrl);
                if (index >= 0) {
                    live.kindCount.set(index);
                }
            }
            live.mainKinds.addAll(targetUrls);
        }
        // Message 52 is posted even when no URLs came in, so the fragment also sees the cleared
        // list.
        Utils.sendMsg(live.handler, 52);
    }

    @Override
    public void updateList(ArrayList epgs) {
        if (live == null) return;
        if (live.subKinds == null || live.chalCount == null) return;
        live.subKinds.clear();
        live.chalCount.set(0);
        if (epgs != null && !epgs.isEmpty()) {
            live.subKinds.addAll(epgs);
        }
        Utils.sendMsg(live.handler, 10);
    }
}
