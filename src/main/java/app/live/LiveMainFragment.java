/*
 * Runs a live-TV playback screen: it builds a video surface and a two-pane side menu, and turns
 * remote keys, taps and flings into channel changes, volume steps and menu toggling. Listener
 * objects made in onCreate each hold a reference back to this fragment. x() registers them with
 * the shared LiveManager and the player, onPageStop unregisters them, and onRelease severs their
 * references. Work is sequenced by posting numbered messages to the fragment's own handler. The
 * channel position lives in chalIndex and wraps against currentKind's channel count, while
 * loadChallenge switches channel and starts background loads on LiveManager's ioExecutor.
 */
package app.live;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.privatra.lib.utils.ShareAdapter;
import com.privatra.lib.utils.Utils;
import com.privatra.lib.views.MarqueeView;
import com.soltalix.base.BaseFragment;
import com.soltalix.datas.LiveCKindObj;
import com.soltalix.datas.LiveCacheKindObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.pages.live.views.HorChalListV;
import com.soltalix.pages.live.views.IPlayerImpl;
import com.soltalix.pages.live.views.LiveBottomEpgWindow;
import com.soltalix.pages.live.views.LoadWindow;
import com.soltalix.pages.live.views.TipsDialog;
import com.soltalix.utils.AdaptScreenUtils;
import com.soltalix.utils.AppMain;

import home.ItemEventDispatcher;
import home.PageKeyListener;

import menus.CacheMenuAdapter;
import menus.ChalMenuAdapter;

import app.live2.ChalDataTask;
import app.live2.LiveChannelLoader;
import app.live2.LiveManager;

import playback.LivePlayer;
import playback.PageStateListener;

import cache.CacheType;

import gesture.GestureUtils;

import tasks.ChalTask;
import tasks.DelayedAction;
import toast.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import zzl.hotvip.tv.R;

/**
 * The fragment is its own gesture and double-tap listener, and onCreate also hands it to
 * horChalList as that list's window interface.
 */
public class LiveMainFragment extends BaseFragment implements PageStateListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    /**
     * Holds the last toast shown so showToast can cancel it before making the next one, keeping at
     * most one of this page's toasts on screen.
     */
    public final AtomicReference toastRef = new AtomicReference<>();
    public ChannelListHandler playListener;
    public LiveEventHandler dataListener;
    public ItemEventDispatcher itemListener;
    /**
     * Keyed by tip type; showTips dismisses and replaces any dialog already stored under the same
     * type, so each type has at most one entry.
     */
    public SparseArray tipsDialogs;
    public PlayerEventHandler playerListener;
    public ImageView tipsView;
    /**
     * The channel group in play: its chalNum bounds chalIndex in onFling, and its colName decides
     * whether loadChallenge starts a ChalTask. It is created in onCreate and nulled in onRelease.
     */
    public LiveCacheKindObj currentKind;
    /**
     * Filled by setEpgKind, separately from currentKind.
     */
    public LiveCacheKindObj epgKind;
    public StringBuilder textBuilder;
    public RecyclerView leftList;
    public CacheMenuAdapter cacheMenuAdapter;
    public ChalMenuAdapter chalMenuAdapter;
    public LiveBottomEpgWindow epgWindow;
    public LiveChalObj currentChal;
    /**
     * Queue for the numbered messages posted by loadChallenge, x() and sendAutoPlay; onPageStop
     * empties it and onRelease also discards it.
     */
    public LiveHandler handler;

    public ViewGroup menuRoot;
    public ViewGroup leftMenuRoot;
    public ViewGroup rightMenuRoot;

    public SuperTextView decButton;
    public SuperTextView lineButton;
    public Button exitButton;
    /**
     * The right-menu button whose adapter is attached to leftList; it is null whenever the left
     * pane is hidden.
     */
    public View focusedView;

    public boolean started;
    public boolean resumed;
    public HorChalListV horChalList;
    public TextView keyText;
    public LoadWindow loadWindow;

    /**
     * A fling changes channel only when vertical travel exceeds 200 pixels and the absolute
     * vertical velocity exceeds 10.
     */
    public final int longSwipeDistance=200;
    public final int swipeVelocity=10;
    public AudioManager audioManager;
    public int cacheFirstIndex;
    public int cacheMainIndex;
    public int cacheSubIndex;
    public int cacheChalIndex;
    public int cacheEpgIndex;
    public int cacheMediaIndex;
    public int mainKindIndex;
    public int subKindIndex;

    public FrameLayout videoRoot;
    public IPlayerImpl player;
    public LiveCKindObj cKindMain;
    /**
     * Read in onCreateView from ShareAdapter under the key given by R.string.time_key.
     */
    public long lastKeyTime;
    public AtomicInteger kindCount;
    public AtomicInteger chalCount;
    /**
     * Position inside currentKind; onFling wraps it to stay within 0 to chalNum minus 1.
     */
    public AtomicInteger chalIndex;
    /**
     * Its size, or 0 when null, becomes chalMenuAdapter.focusIndex in showMenu.
     */
    public ArrayList<LiveChalUrlObj> mainKinds;
    public ArrayList<List<LiveCKindObj>> subKinds;
    public LiveCKindObj cKindSub;
    public MarqueeView marqueeView;
    public FrameLayout marqueeRoot;
    public LiveKindObj mainKind;
    public LiveKindObj mainKindSelected;
    public PageKeyListener keyListener;
    public MenuFocusListener focusListener;
    public MenuClickListener clickListener;
    public LiveChalObj pendingChal;
    public List<LiveKindObj> chalList;
    // 频道列表状态（LiveCacheTask 写入）：分组数、页码、页内位置、一二级分组位置
    public int kindNum;
    public int pageIdx;
    public int prevPageIdx;
    public int chalPosInPage;
    public int cacheSecondIndex;
    public int prevFirstIndex;
    public int prevSecondIndex;
    // 菜单视图的另一组名称（PageKeyListener 使用）
    public View chalMenuHeader;
    public View chalMenuItem;
    public ViewGroup chalMenuList;
    public ViewGroup kindMenuList;
    // 页面停止时跑马灯正在滚动，恢复时继续
    public boolean marqueePaused;

    @Override
    public void onFragmentDestroy() {
        // Destruction goes through the same teardown as onRelease.
        onRelease();
    }

    @Override
    public void onFragmentStop() {
        // Stopping the fragment runs the same detach steps as the page-level stop.
        onPageStop();
    }

    // 解码方式选定后收起菜单
    public static void onDecChanged(LiveMainFragment l) {
        hideMenu(l);
    }

    @Override
    public final void onRelease() {
        LivePlayer player = this.player;
        if (player != null) {
            player.stop();
        }
        LivePlayer player2 = this.player;
        if (player2 != null) {
            player2.release();
            this.player = null;
        }
        CacheMenuAdapter cAdapter = this.cacheMenuAdapter;
        if (cAdapter != null) {
            cAdapter.release();
            this.cacheMenuAdapter = null;
        }
        ChalMenuAdapter chalAdepter = this.chalMenuAdapter;
        if (chalAdepter != null) {
            chalAdepter.release();
            this.chalMenuAdapter = null;
        }
        LiveHandler handler = this.handler;
        if (handler != null) {
            // A null token removes every pending message and runnable, so no queued step runs
            // against a half-released fragment.
            handler.removeCallbacksAndMessages(null);
            // Undoes the link set to this fragment in onCreate.
            handler.b = null;
            this.handler = null;
        }
        PageKeyListener pageKeyListener = this.keyListener;
        if (pageKeyListener != null) {
            pageKeyListener.target = null;
            this.keyListener = null;
        }
        MenuClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            clickListener.i = null;
            this.clickListener = null;
        }
        MenuFocusListener focusListener = this.focusListener;
        if (focusListener != null) {
            focusListener.i = null;
            this.focusListener = null;
        }
        ItemEventDispatcher itemEventDispatcher = this.itemListener;
        if (itemEventDispatcher != null) {
            itemEventDispatcher.host = null;
            this.itemListener = null;
        }
        PlayerEventHandler playerEventHandler = this.playerListener;
        if (playerEventHandler != null) {
            playerEventHandler.target = null;
            this.playerListener = null;
        }
        LiveEventHandler dataEventHandler = this.dataListener;
        if (dataEventHandler != null) {
            dataEventHandler.live = null;
            this.dataListener = null;
        }
        ChannelListHandler channelListHandler = this.playListener;
        if (channelListHandler != null) {
            channelListHandler.live = null;
            this.playListener = null;
        }
        LoadWindow loadWindow = this.loadWindow;
        if (loadWindow != null) {
            loadWindow.relase();
            this.loadWindow = null;
        }
        HorChalListV horChalListV = this.horChalList;
        if (horChalListV != null) {
            // Clears the interface set in onCreate before releasing the list.
            horChalListV.setListWindowInterface(null);
            this.horChalList.relase();
            this.horChalList = null;
        }
        LiveBottomEpgWindow epgWindow = this.epgWindow;
        if (epgWindow != null) {
            epgWindow.dismiss();
            this.epgWindow = null;
        }
        List list = this.chalList;
        if (list != null) {
            list.clear();
            this.chalList = null;
        }
        this.textBuilder = null;
        this.mainKind = null;
        this.mainKindSelected = null;
        this.cKindSub = null;
        this.cKindMain = null;
        this.epgKind = null;
        this.currentKind = null;
        this.pendingChal = null;
        this.currentChal = null;
    }

    /**
     * Switches playback to liveChalObj. The switch drops queued messages 41, 52, 34, 10 and 18,
     * records currentChal, and starts a ChalTask unless the group name matches R.string.free_chal.
     * It then posts 31 and 23 at once and 33 after 300000 ms, which is five minutes. Any previous
     * ChalDataTask is replaced so only one is in flight. With z true it also posts 34. currentKind
     * must be non-null, so this is valid only between onCreate and onRelease.
     */
    public final void loadChallenge(LiveChalObj liveChalObj, boolean z) {
        Objects.toString(liveChalObj);
        // Clearing these first means a quick second switch does not leave the first switch's
        // messages queued behind it.
        Utils.removeMsg(this.handler, 41);
        Utils.removeMsg(this.handler, 52);
        Utils.removeMsg(this.handler, 34);
        Utils.removeMsg(this.handler, 10);
        Utils.removeMsg(this.handler, 18);
        this.currentChal = liveChalObj;
        if (!this.currentKind.getColName().equals(i(R.string.free_chal))) {
            Executor executor = LiveManager.instance.ioExecutor;
            if (executor != null) {
                ChalTask chalTask = new ChalTask(24);
                chalTask.host = this;
                chalTask.chal = liveChalObj;
                executor.execute(chalTask);
            }
        }
        Utils.sendMsg(this.handler, 31);
        Utils.sendMsg(this.handler, 23);
        Utils.sendMsg(this.handler, 33, 300000L);
        LiveManager instance = LiveManager.instance;
        ChalDataTask chalDataTask = instance.pendingUpdate;
        // The older update task is released and its future cancelled with interruption before the
        // new task is stored, so two channel loads never both write into LiveManager.
        if (chalDataTask != null) {
            chalDataTask.release();
            instance.pendingUpdate = null;
        }
        Future listFur = instance.listFuture;
        if (listFur != null) {
            listFur.cancel(true);
            instance.listFuture = null;
        }
        ChalDataTask chalDataTask2 = new ChalDataTask(0);
        chalDataTask2.manager = instance;
        chalDataTask2.chal = liveChalObj;
        instance.pendingUpdate = chalDataTask2;
        // The new task and its future are kept on LiveManager so the next call can cancel them.
        instance.listFuture = instance.ioExecutor.submit(chalDataTask2);
        if (z) {
            Utils.sendMsg(this.handler, 34);
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (rootView.isInTouchMode()) {
            PageKeyListener pageKeyListener = this.keyListener;
            if (pageKeyListener != null) {
                KeyEvent keyEvent = new KeyEvent(0, 4);
                pageKeyListener.onKey(this.videoRoot, 4, keyEvent);
            }
        }
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.chalIndex = new AtomicInteger(0);
        this.currentKind = new LiveCacheKindObj();
        this.epgKind = new LiveCacheKindObj();
        ChannelListHandler channelListHandler = new ChannelListHandler();
        channelListHandler.live = this;
        this.playListener = channelListHandler;
        LiveEventHandler liveEventHandler = new LiveEventHandler();
        liveEventHandler.live = this;
        this.dataListener = liveEventHandler;
        PlayerEventHandler playerEventHandler = new PlayerEventHandler(0);
        playerEventHandler.target = this;
        this.playerListener = playerEventHandler;
        MenuClickListener clickListener = new MenuClickListener();
        clickListener.i = this;
        this.clickListener = clickListener;
        PageKeyListener pageKeyListener = new PageKeyListener(1);
        pageKeyListener.target = this;
        this.keyListener = pageKeyListener;

        MenuFocusListener focusListener = new MenuFocusListener();
        focusListener.i = this;
        this.focusListener = focusListener;
        ItemEventDispatcher itemEventDispatcher = new ItemEventDispatcher(2);
        itemEventDispatcher.host = this;
        this.itemListener = itemEventDispatcher;
        this.tipsDialogs = new SparseArray<>();
        LiveHandler handler = new LiveHandler();
        handler.b = this;
        this.handler = handler;
        this.started = true;

        this.textBuilder = new StringBuilder();
        this.horChalList = new HorChalListV(this);
        this.horChalList.setListWindowInterface(this);
        this.loadWindow = new LoadWindow();
        this.epgWindow = new LiveBottomEpgWindow();

        // "audio" is the Context.AUDIO_SERVICE name, giving the AudioManager used for fling volume
        // changes.
        audioManager = (AudioManager) c().getSystemService("audio");

        this.kindCount = new AtomicInteger(0);
        this.chalCount = new AtomicInteger(0);
        this.mainKinds = new ArrayList<>();
        this.subKinds = new ArrayList<>();
        initTouchHelpers();

        LiveManager instance = LiveManager.instance;
        if (!instance.locked && !instance.forceTvInited) {
            // The lock is set before the loader is queued, so another onCreate that sees it will
            // not queue a second loader.
            instance.locked = true;
            Executor executor = instance.ioExecutor;
            LiveChannelLoader loader = new LiveChannelLoader(1);
            loader.service = instance;
            executor.execute(loader);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (rootView == null) {
            rootView = (ViewGroup) layoutInflater.inflate(R.layout.live_main_act, viewGroup, false);
            tipsView = (ImageView) rootView.findViewById(R.id.tips_v);
            marqueeRoot = (FrameLayout) rootView.findViewById(R.id.live_marquee_rootv);
            marqueeView = (MarqueeView) rootView.findViewById(R.id.live_marquee_v);
            keyText = (TextView) rootView.findViewById(R.id.key_v);
            videoRoot = (FrameLayout) rootView.findViewById(R.id.videoview_rootv);
        }
        videoRoot.setOnKeyListener(this.keyListener);
        if (this.player == null) {
            this.player = new IPlayerImpl();
            player.setSettingsKeyPrefix(i(R.string.live_ijk_key_prefix));
            // The player is set up on videoRoot, so it must be created after the layout has been
            // inflated.
            this.player.initPlayer(this.videoRoot);
        }

        this.chalMenuAdapter = new ChalMenuAdapter();
        this.chalMenuAdapter.addOnAdapterItemListener(this.itemListener);
        this.cacheMenuAdapter = new CacheMenuAdapter();
        this.cacheMenuAdapter.addOnAdapterItemListener(this.itemListener);
        this.menuRoot = (ViewGroup) rootView.findViewById(R.id.live_menu_root_v);
        this.leftMenuRoot = (ViewGroup) rootView.findViewById(R.id.live_menu_left_root_v);
        this.rightMenuRoot = (ViewGroup) rootView.findViewById(R.id.live_menu_right_root_v);
        this.leftList = (RecyclerView) rootView.findViewById(R.id.live_menu_left_rv);
        this.exitButton = (Button) rootView.findViewById(R.id.live_menu_right_exit_v);
        this.decButton = (SuperTextView) rootView.findViewById(R.id.live_menu_right_dec_v);
        this.lineButton = (SuperTextView) rootView.findViewById(R.id.live_menu_right_line_v);
        this.exitButton.setOnClickListener(this.clickListener);
        this.decButton.setOnClickListener(this.clickListener);
        this.lineButton.setOnClickListener(this.clickListener);
        this.decButton.setOnKeyListener(this.keyListener);
        this.exitButton.setOnKeyListener(this.keyListener);
        this.lineButton.setOnKeyListener(this.keyListener);

        this.exitButton.setOnFocusChangeListener(this.focusListener);
        this.decButton.setOnFocusChangeListener(this.focusListener);
        this.lineButton.setOnFocusChangeListener(this.focusListener);
        this.chalMenuHeader = this.decButton;
        this.chalMenuItem = this.lineButton;
        this.chalMenuList = this.rightMenuRoot;
        this.kindMenuList = this.leftMenuRoot;
        // Both adapters point at the same RecyclerView; setMenuFocus decides which one is attached
        // to it.
        this.chalMenuAdapter.recyclerView = this.leftList;
        this.cacheMenuAdapter.recyclerView = this.leftList;
        this.leftList.setLayoutManager(new LinearLayoutManager(e()));

        this.lastKeyTime = ShareAdapter.Ins(AppMain.ctx()).getL(i(R.string.time_key));
        // Focus starts on videoRoot so the first remote keys reach keyListener.
        Utils.focusV(videoRoot, true);
        return rootView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        return LiveManager.instance.ready;
    }

    @Override
    public final boolean onDoubleTapEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent e2, float v, float v1) {
        if (!LiveManager.instance.ready) {
            return false;
        }
        switch (GestureUtils.getDirection(motionEvent, e2)) {
            case 1:
            case 2:
            case 8:
                motionEvent.getY();
                e2.getY();
                // Example: a touch from y=900 to y=600 gives 300, which exceeds 200, so with a
                // fast enough fling chalIndex advances; with chalNum 5 an index of 4 becomes 5 and
                // is reset to 0.
                if (motionEvent.getY() - e2.getY() > this.longSwipeDistance && Math.abs(v1) > this.swipeVelocity) {
                    // From bottom
                    if (this.chalIndex.incrementAndGet() >= this.currentKind.getChalNum()) {
                        // loop back to top
                        this.chalIndex.set(0);
                    }
                    sendAutoPlay();
                }
                break;
            case 3:
                // Stream 3 is AudioManager.STREAM_MUSIC; the flag 1 passed below is FLAG_SHOW_UI,
                // which shows the system volume bar.
                int streamMaxVolume = this.audioManager.getStreamMaxVolume(3);
                int streamVolume = this.audioManager.getStreamVolume(3);
                if (streamVolume > streamMaxVolume) {
                    break;
                }
                this.audioManager.setStreamVolume(3, streamVolume + 1, 1);
                return true;
            case 4:
            case 5:
            case 6:
                // Example: y=100 down to y=400 gives 300, so chalIndex steps back; from 0 it
                // reaches -1 and wraps to chalNum minus 1, for example 4 when chalNum is 5.
                if (e2.getY() - motionEvent.getY() > this.longSwipeDistance && Math.abs(v1) > this.swipeVelocity) {
                    // From top
                    if (this.chalIndex.decrementAndGet() < 0) {
                        // Loop to bottom
                        this.chalIndex.set(this.currentKind.getChalNum() - 1);
                    }
                    sendAutoPlay();
                    return true;
                }
                break;
            case 7:
                int streamVolume2 = this.audioManager.getStreamVolume(3);
                if (streamVolume2 < 0) {
                    break;
                }
                this.audioManager.setStreamVolume(3, streamVolume2 - 1, 1);
                return true;
            default:
                break;
        }
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent motionEvent) {
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent e) {
        Objects.toString(e);
        if (LiveManager.instance.ready) {
            if (horChalList != null && !horChalList.isShown()) {
                horChalList.show(this.rootView, true);
            }
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onPageStop() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeCallbacksAndMessages(null);
        }
        LiveManager instance = LiveManager.instance;
        instance.delDataListener(this.dataListener);
        instance.delPlayListener(this.playListener);
        instance.stopNetSpeed();
        MarqueeView marqueeView2 = this.marqueeView;
        // Only a marquee that was scrolling is recorded in marqueePaused, so onStart restarts only
        // what this method stopped.
        if (marqueeView2 != null && marqueeView2.running) {
            this.marqueePaused = true;
            marqueeView2.stopScroll();
        }
        LivePlayer player2 = this.player;
        if (player2 != null) {
            player2.delListener(this.playerListener);
            this.player.stop();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // isShown also needs every ancestor to be visible, so the second test accepts the root's
        // own visibility on its own.
        if (this.marqueePaused && (this.marqueeRoot.isShown() || this.marqueeRoot.getVisibility() == View.VISIBLE)) {
            this.marqueeView.startScroll();
        }
        this.marqueePaused = false;
    }

    @Override
    public final void x() {
        super.x();
        LivePlayer player2 = this.player;
        if (player2 != null) {
            player2.addListener(this.playerListener);
            this.player.setOnKeyListener(this.keyListener);
            this.player.onStart();
        }
        LiveManager instance = LiveManager.instance;
        instance.addDataListener(this.dataListener);
        instance.addPlayListener(this.playListener);
        Utils.sendMsg(this.handler, 13);
    }

    public final boolean isMenuShown() {
        // False until onCreateView has found menuRoot.
        View menuRoot = this.menuRoot;
        return menuRoot != null && menuRoot.isShown();
    }

    public static void hideMenu(LiveMainFragment l) {
        // When the menu is open, hides it, collapses the left pane through setMenuFocus, then
        // passes a DPAD_RIGHT key code to itemListener with no view and no event.
        if (l.isMenuShown()) {
            l.menuRoot.setVisibility(View.GONE);
            l.setMenuFocus(l.focusedView, false);
            ItemEventDispatcher itemEventDispatcher = l.itemListener;
            if (itemEventDispatcher != null) {
                itemEventDispatcher.onItemKeyCode(null,
                        KeyEvent.KEYCODE_DPAD_RIGHT, null, 0);
            }
        }
    }

    public static void showMenu(LiveMainFragment l) {
        // When the menu is closed, shows it and refreshes the channel adapter first. For example,
        // 3 main kinds and a kindCount of 1 give focusIndex 3 and checkedPosition 1; null lists
        // count as 0. The DelayedAction posted on exitButton runs later on the UI thread, after
        // the menu has become visible.
        if (!l.isMenuShown()) {
            l.menuRoot.setVisibility(View.VISIBLE);
            ChalMenuAdapter chalAdepter = l.chalMenuAdapter;
            ArrayList<LiveChalUrlObj> arrayList = l.mainKinds;
            int i = 0;
            int size = arrayList == null ? 0 : arrayList.size();
            AtomicInteger atomicInteger = l.kindCount;
            if (atomicInteger != null) {
                i = atomicInteger.get();
            }
            chalAdepter.focusIndex = size;
            chalAdepter.checkedPosition = i;
            chalAdepter.refresh();
            l.exitButton.post(new DelayedAction(l, 16));
        }
    }

    public static void showToast(LiveMainFragment l, String str) {
        // Cancels the previous toast before storing the new one, so rapid calls do not stack. The
        // new toast is placed with an offset of 50 pt converted to pixels.
        AtomicReference atomicReference = l.toastRef;
        Toast toast = (Toast) atomicReference.get();
        if (toast != null) {
            toast.cancel();
        }
        atomicReference.set(ToastHelper.make(l.e(), AdaptScreenUtils.pt2Px(50.0f), str));
    }

    public static void showTips(LiveMainFragment l, int type, String arg2, String arg3, boolean arg4,
                                 boolean arg5) {
        if (l.tipsDialogs.indexOfKey(type) >= 0) {
            TipsDialog old = (TipsDialog) l.tipsDialogs.get(type);
            l.tipsDialogs.remove(type);
            if (old != null) {
                old.dismiss();
            }
        }

        TipsDialog tipsDialog = new TipsDialog(l.e(), R.style.TIPS_DIALOG_STYLE);
        tipsDialog.setShowTips(arg2, arg3);
        tipsDialog.setCancelable(arg4);
        tipsDialog.setExitApp(arg5);
        tipsDialog.show();
        tipsDialog.getWindow().setLayout(-1, (int) AppMain.res().getDimension(R.dimen.tips_dialog_h));
        l.tipsDialogs.put(type, tipsDialog);
    }

    /**
     * The second argument is stored as the page number, not as a channel position; the first
     * becomes the channel count.
     */
    public final void setCurrentKind(int chalCount, int chalIndex, String colId, String colName) {
        this.currentKind.setColId(colId);
        this.currentKind.setColName(colName);
        this.currentKind.setPageNum(chalIndex);
        this.currentKind.setChalNum(chalCount);
    }

    /**
     * Copies the four fields into the existing currentKind instead of replacing the object, so
     * every holder of currentKind sees the change. A null argument is ignored.
     */
    public final void copyKind(LiveCacheKindObj kind) {
        if (kind == null) {
            return;
        }
        this.currentKind.setColId(kind.getColId());
        this.currentKind.setColName(kind.getColName());
        this.currentKind.setPageNum(kind.getPageNum());
        this.currentKind.setChalNum(kind.getChalNum());
    }

    /**
     * Posts message 25 at once with AUTO_PLAY set to true; onFling calls it after moving
     * chalIndex.
     */
    public final void sendAutoPlay() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("AUTO_PLAY", true);
        Utils.sendMsg(this.handler, bundle, 25, 0L);
    }

    /**
     * When gaining focus on a new view, it shows the left pane and attaches the adapter for that
     * button. decButton gets the cache adapter, marked with the player's encoder with MEDIA3 as
     * the default, and lineButton gets the channel adapter. Any other view keeps the current
     * adapter, and refocusing the same view does nothing, so the list is not reset. On focus loss
     * it clears focusedView and hides the pane.
     */
    public final void setMenuFocus(View v, boolean isFocused) {
        if (isFocused) {
            if (this.focusedView != v) {
                this.focusedView = v;
                if (this.leftMenuRoot.getVisibility() != View.VISIBLE) {
                    this.leftMenuRoot.setVisibility(View.VISIBLE);
                }
                if (this.focusedView == this.decButton) {
                    CacheType cacheType = this.player
                            .getCacheEncoder(AppMain.ctx(), CacheType.MEDIA3);
                    this.cacheMenuAdapter.setSelectedEncoder(cacheType.name());
                    this.leftList.setAdapter(this.cacheMenuAdapter);
                } else if (this.focusedView == this.lineButton) {
                    this.leftList.setAdapter(this.chalMenuAdapter);
                }
            }
        }  else  {
            this.focusedView = null;
            Utils.focusV(this.leftMenuRoot, false);
            // FOCUS_BLOCK_DESCENDANTS stops D-pad navigation from moving into the hidden list.
            this.leftMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            if (this.leftMenuRoot.getVisibility() != View.GONE) {
                this.leftMenuRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The page number is 0 when i is 0 or less. Otherwise it is 1 when epgShowToday is true, or
     * pgNum when it is false. Example: i=10 and pgNum=3 give 3, or 1 with epgShowToday true; i=0
     * gives 0 whatever the flag.
     */
    public final void setEpgKind(String colName, String colId, int i, int pgNum, boolean epgShowToday) {
        this.epgKind.setColName(colName);
        this.epgKind.setColId(colId);
        this.epgKind.setChalNum(i);
        this.epgKind.setPageNum(i > 0 ? epgShowToday ? 1 : pgNum : 0);
    }
}
