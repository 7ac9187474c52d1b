/*
 * Runs the live page's UI messages on the main looper against the LiveMainFragment in b, and drops
 * every message while b is null or has no view. Several cases start channel or line work on
 * LiveManager's ioExecutor. Message 52 starts playback. 53 moves kindCount forward after a failure
 * and 55 sets it directly, and both then send 52. Digits gather in textBuilder until message 19
 * turns them into a channel index and triggers autoplay.
 */
package app.live;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.privatra.lib.parsers.MarqueeParser;
import com.privatra.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.views.PayDialogNew;

import java.util.concurrent.Executor;

import app.live2.ChalDataTask;
import app.live2.LiveCacheTask;
import app.live2.LiveManager;

import zzl.hotvip.tv.R;

// 直播页消息处理：频道切换、播放线路、缓冲提示、数字选台、菜单与提示框
public final class LiveHandler extends Handler {
    /** 跑马灯：显示 DataListener 收到的最新一条并滚动 */
    public static final int MSG_MARQUEE = 56;

    /**
     * Every case and the loadChalAt callback read this when they run, so clearing it stops pending
     * work from touching the page.
     */
    public LiveMainFragment b;

    public LiveHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        LiveMainFragment live = this.b;
        // Messages that arrive after the page has lost its view are dropped instead of touching
        // views.
        if (live == null || live.getView() == null) {
            return;
        }
        LiveManager manager = LiveManager.instance;
        Bundle data = msg.getData();
        switch (msg.what) {
            case 10: // 解码方式改变后按新解码方式重播当前线路
                if (data != null && data.containsKey(live.getString(R.string.dec_key))) {
                    // Only a bundle carrying the decoder key triggers a replay, and the replay
                    // itself goes through message 52.
                    Utils.sendMsg(this, 52);
                }
                break;
            case 13: // 直播数据就绪：恢复上次的分组与频道，显示跑马灯
                // The cache task runs only when the executor exists and the database reports its
                // data loaded; the marquee is shown either way.
                if (manager.ioExecutor != null && LIVEDBMgr.Ins().initDBDataOk()) {
                    LiveCacheTask task = new LiveCacheTask(0);
                    task.controller = manager;
                    task.state = live;
                    manager.ioExecutor.execute(task);
                }
                showMarquee(live);
                break;
            case MSG_MARQUEE:
                showMarquee(live);
                break;
            case 14: // 数字选台输入中
            case 19: // 数字输入结束：跳到对应频道
                if (msg.what == 19) {
                    jumpToNumber(live);
                } else if (live.keyText != null) {
                    live.keyText.setText(live.textBuilder);
                }
                break;
            case 16:
                live.loadWindow.show(live.rootView);
                break;
            case 17:
                live.loadWindow.dismiss();
                break;
            case 18:
                LiveMainFragment.showToast(live, live.getString(R.string.timeout_tips));
                break;
            case 23: // 显示底部频道信息
                if (live.currentChal != null) {
                    live.epgWindow.loadData(live.currentChal);
                    live.epgWindow.show(live.rootView, false);
                }
                break;
            case 24:
                live.epgWindow.dismiss();
                break;
            case 25: // 播放当前分组中 chalIndex 位置的频道
                loadChalAt(live, live.chalIndex.get());
                break;
            case 31:
                live.tipsView.setVisibility(View.GONE);
                break;
            case 34: // 取频道的播放线路
                if (live.currentChal != null && manager.ioExecutor != null) {
                    ChalDataTask task = new ChalDataTask(1);
                    task.manager = manager;
                    task.chal = live.currentChal;
                    manager.ioExecutor.submit(task);
                }
                break;
            case 35:
                PayDialogNew.showPay(live.c(), this);
                break;
            case 36: // 退出直播页
                LiveMainFragment.hideMenu(live);
                live.c().getSupportFragmentManager().popBackStack();
                break;
            case 41: // 免费试看结束
                if (live.player != null) {
                    live.player.stop();
                }
                LiveMainFragment.showTips(live, 41, live.getString(R.string.free_time_up), "", true, false);
                break;
            case 52: // 线路就绪：开始播放
                manager.startPlayTask(live, false);
                break;
            case 53: // 播放出错或缓冲超时：换下一条线路
                // Tries the next line while one remains. With 3 lines and kindCount 1, it moves to
                // 2 and replays. At 2 it stops, dismisses loading and shows the tips view.
                if (live.kindCount.get() + 1 < live.mainKinds.size()) {
                    live.kindCount.incrementAndGet();
                    Utils.sendMsg(this, 52);
                } else {
                    live.loadWindow.dismiss();
                    live.tipsView.setVisibility(View.VISIBLE);
                }
                break;
            case 55: // 选择线路
                if (data != null) {
                    // The line index comes from the bundle under the line_index string; a missing
                    // key gives 0 from getInt.
                    live.kindCount.set(data.getInt(live.getString(R.string.line_index)));
                    LiveMainFragment.hideMenu(live);
                    Utils.sendMsg(this, 52);
                }
                break;
            default:
                break;
        }
    }

    private static void showMarquee(LiveMainFragment live) {
        // Shows the latest marquee from the activity's data listener; with none yet, the marquee
        // area is left as it is.
        MarqueeParser marquee = MainActivity.getDataListener((MainActivity) live.c()).marquee;
        if (marquee == null) {
            return;
        }
        live.marqueeView.setText(marquee.description);
        live.marqueeRoot.setVisibility(View.VISIBLE);
        live.marqueeView.startScroll();
    }

    private void jumpToNumber(LiveMainFragment live) {
        String text = live.textBuilder.toString();
        // The buffer is emptied before parsing, so the next digits start fresh.
        live.textBuilder.setLength(0);
        live.started = true;
        live.keyText.setVisibility(View.GONE);
        int num = TextUtils.isDigitsOnly(text) && !text.isEmpty() ? Integer.parseInt(text) : 0;
        // Channel numbers are 1-based within the current kind: typing 5 in a kind of 20 channels
        // sets chalIndex to 4. Empty or non-digit text gives 0 and is rejected.
        if (num > 0 && num <= live.currentKind.getChalNum()) {
            live.chalIndex.set(num - 1);
            live.sendAutoPlay();
        } else {
            LiveMainFragment.showToast(live, live.getString(R.string.invalid_chal_num));
        }
    }

    // 按当前分组（全部 / 收藏 / 免费 / 普通分组）在数据库中取频道，回到主线程后加载
    private void loadChalAt(LiveMainFragment live, int index) {
        Executor executor = LiveManager.instance.ioExecutor;
        LiveCacheKindObj kind = live.currentKind;
        // Without an executor, or without a named current kind, nothing is loaded.
        if (executor == null || kind == null || kind.getColName() == null) {
            return;
        }
        // Names and string resources are read here on the main thread, so the background lambda
        // only compares captured values.
        String colName = kind.getColName();
        String colId = kind.getColId();
        String all = live.getString(R.string.all_kind_name);
        String fav = live.getString(R.string.favorite);
        String free = live.getString(R.string.free_chal);
        executor.execute(() -> {
            LIVEDBMgr db = LIVEDBMgr.Ins();
            LiveChalObj chal;
            // The kind's name picks the query: the all, favorite and free names each have their
            // own lookup, and any other name uses colName and colId.
            if (colName.equals(all)) {
                chal = db.queryLiveChalForAll(index);
            } else if (colName.equals(fav)) {
                chal = db.queryLiveFavChal(index);
            } else if (colName.equals(free)) {
                chal = db.queryFreeLiveChalForListPos(index);
            } else {
                chal = db.queryLiveChal(colName, colId, index);
            }
            if (chal != null) {
                // The channel is loaded back on the main thread, and only if the page is still set
                // in b at that moment.
                post(() -> {
                    if (b != null) {
                        b.loadChallenge(chal, true);
                    }
                });
            }
        });
    }
}
