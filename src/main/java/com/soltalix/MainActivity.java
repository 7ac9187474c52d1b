/*
 * Hosts the app's main screen and startup: onCreate loads the player libraries, clears Glide
 * caches, opens the live and VOD databases, wires a MessageHandler, DataListener, AppReceiver and
 * a 2-second repeating TimerTask, checks storage permission and shows a blocking age dialog.
 * onStart registers the data listener and receiver and, when logged in, submits a MarqueeLoader to
 * LiveManager; onExecStop undoes those steps, and onExecDestroy tears down LiveManager's shared
 * state and ends the process. The helper classes hold a back-reference to the activity and reach
 * its private fields through the static accessors. Touch events go to registered fragments'
 * gesture detectors, and back handling follows PlayIndexHolder's page stack.
 */
package com.soltalix;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

import androidx.core.content.ContextCompat;

import androidx.core.view.GestureDetectorCompat;

import helper.PermissionHelper;

import permissions.PermissionRequest;
import permissions.PermissionCallback;
import permissions.PermissionUtils;

import tasks.MessageHandler;
import tasks.DataListener;
import tasks.ScrollListener;
import tasks.TimerTask;
import tasks.AppReceiver;
import tasks.PayClickListener;
import tasks.DialogClickListener;
import tasks.StartupThread;

import com.bumptech.glide.Glide;
import com.privatra.lib.utils.Utils;
import com.soltalix.base.BaseActivity;
import com.soltalix.base.BaseFragment;
import com.soltalix.base.FragmentTouchListener;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.PayDialogNew;
import com.soltalix.pages.live.views.ResetUsrDialog;
import com.soltalix.pages.live.views.TipsDialog;
import com.soltalix.utils.AppMain;

import home.HomePageExFragment;

import app.live.LiveMainFragment;

import app.vod.movies.VodMoviePlayerFragment;

import app.live2.LiveManager;
import app.live2.PlayIndexHolder;
import app.live2.MarqueeLoader;
import app.live2.LiveChannelLoader;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import zzl.hotvip.tv.R;

public class MainActivity extends BaseActivity implements PermissionCallback {

    private static final String TAG = MainActivity.class.getSimpleName();

    private static final String CORRECT_PASSWORD = "111666";
    private Process process;
    private static final String HOST = "ftp.host.example";
    private static final String LOG_F_PREFIX = "logcat-";

    public static final String ACTION_RESET = "action.com.utv.reset";
    public static final String ACTION_PAY = "action.com.utv.pay";

    private Disposable logCatSeeTaskDisposable;

    private Disposable logcatDisposable;

    /**
     * Gates startTasks; false until the storage permission is confirmed, or true at once on API 31
     * and above, and set again by the permission callbacks.
     */
    private AtomicBoolean isPermissionOK;

    private AppReceiver mReceiver;

    private MessageHandler mHandler;

    private DataListener mOnDataListener;

    private SeekBar mSeekBar;
    private TextView mSeekTextV;

    private TextView startMacV;
    private ImageView startImgV;

    /**
     * The timer task, its single-thread scheduler and the scheduled handle are created together in
     * onCreate and released together by cancelTimers.
     */
    private TimerTask timerTask;
    private ScheduledExecutorService timerPool;
    private ScheduledFuture<?> scheduledFuture;

    /**
     * Keyed by tips type, holding at most one open TipsDialog per type so that showing a type
     * again replaces the old dialog.
     */
    private SparseArray<TipsDialog> tipsDialogArr;
    private ArrayMap progressDialogMap;
    private ResetUsrDialog resetUsrDialog;
    private PayDialogNew payDialog;

    /**
     * Set to null on destroy; register and unregister check for that null before touching it.
     */
    private List<ScrollListener> onMainTouchListeners;

    private HomePageExFragment homePage;

    /**
     * Full-screen dark blue overlay added over the layout in onCreate and again in showLockDialog,
     * and detached by removeBackgroundView.
     */
    private View backgroundView;

    /**
     * Cancels the future with interrupt, then stops the pool, then drops the task's handler
     * reference; each step null-checks and nulls its field, so a repeated call does nothing.
     */
    public final void cancelTimers() {
        if (null != scheduledFuture) {
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }

        // 关闭定时任务线程池
        if (null != timerPool) {
            timerPool.shutdownNow();
            timerPool = null;
        }

        if (null != timerTask) {
            timerTask.handler = null;
            timerTask = null;
        }
    }

    @Override
    public final void onExecDestroy() {
        cancelTimers();

        LiveManager m = LiveManager.instance;
        LiveChannelLoader retryTask = m.retryTask;
        // The retry task is unlinked from its service after debug mode is switched off, so the
        // singleton keeps no loader reference.
        if (null != retryTask){

            LiveManager service = retryTask.service;
            if (null != service){
                service.debugMode = false;
                retryTask.service = null;
            }

            m.retryTask = null;
        }

        Future<?> f = m.updateFuture;
        if (null != f){
            f.cancel(true);
            m.updateFuture = null;
        }

        m.clearPending();

        Future<?> f2 = m.liveFuture;
        if (null != f2){
            f2.cancel(true);
            m.liveFuture = null;
        }

        ArrayList<?> l = m.dataListeners;
        if (null != l){
            l.clear();
            m.dataListeners = null;
        }

        ArrayList<?> l2 = m.playListeners;
        if (null != l2){
            l2.clear();
            m.playListeners = null;
        }

        SimpleArrayMap<?, ?> fs = m.futureMap;
        if (null != fs){
            fs.clear();
            m.futureMap = null;
        }

        SimpleArrayMap<?, ?> hs = m.holderMap;
        if (null != hs){
            hs.clear();
            m.holderMap = null;
        }

        // shutdownNow interrupts running work such as the MarqueeLoader submitted in onStart; the
        // executor is nulled, so onStart's submit path assumes the process has not reached this
        // point.
        ExecutorService s = m.ioExecutor;
        if (null != s){
            s.shutdownNow();
            m.ioExecutor = null;
        }

        ExecutorService s2 = m.computeExecutor;
        if (null != s2){
            s2.shutdownNow();
            m.computeExecutor = null;
        }

        SimpleArrayMap<?, ?> map = m.pendingValues;
        if (null != map){
            map.clear();
            m.pendingValues = null;
        }

        SimpleArrayMap<?, ?> map2 = m.pendingFutures;
        if (null != map2){
            map2.clear();
            m.pendingFutures = null;
        }

        LIVEDBMgr.Ins().release();

        if (null != logcatDisposable) {
            logcatDisposable.dispose();
            logcatDisposable = null;
        }

        if (null != logCatSeeTaskDisposable) {
            logCatSeeTaskDisposable.dispose();
            logCatSeeTaskDisposable = null;
        }

        if (null != onMainTouchListeners) {
            onMainTouchListeners.clear();
            onMainTouchListeners = null;
        }

        if (null != mReceiver) {
            mReceiver.activity = null;
            mReceiver = null;
        }

        if (null != mHandler) {
            mHandler.activity = null;
            mHandler = null;
        }

        // Pairs with native_profileBegin in onCreate.
        IjkMediaPlayer.native_profileEnd();

        // The process ends here, so this method never returns normally and nothing queued after it
        // runs.
        System.exit(0);
    }

    @Override
    public final void onExecStop() {
        Intent serviceIntent = new Intent(this, com.gsoft.mitv.MainActivity.class);
        stopService(serviceIntent);

        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }

        // Unregistering a receiver that is not registered throws, so the exception is swallowed to
        // keep stop going.
        try {
            unregisterReceiver(mReceiver);
        } catch (Exception e) {
        }

        LiveManager m = LiveManager.instance;
        m.delDataListener(mOnDataListener);

        m.cancelTask(getClass());
    }

    @PermissionRequest(10086)
    private void requirePermissions() {
        // 仅在 Android 12 以下申请存储权限
        if (Build.VERSION.SDK_INT < 31) {
            String[] perms = MainActivity.perms;
            if (!PermissionUtils.hasPermissions(this, perms)) {
                isPermissionOK.set(false);
                PermissionHelper helper = PermissionHelper.of(this);
                String okText = helper.getContext().getString(android.R.string.ok);
                String cancelText = helper.getContext().getString(android.R.string.cancel);
                String[] requested = perms.clone();
                if (PermissionUtils.hasPermissions(helper.getContext(), requested.clone())) {
                    // 已授权，直接回调全部授权结果
                    String[] granted = requested.clone();
                    // Every result is 0, the value Android uses for a granted permission, so the
                    // callback sees the whole set as granted.
                    int[] results = new int[granted.length];
                    for (int i = 0; i < granted.length; i++) {
                        results[i] = 0;
                    }
                    PermissionUtils.onRequestPermissionsResult(10086, granted, results, helper.host);
                    return;
                }
                String[] pending = requested.clone();
                // One permission needing a rationale is enough to show the rationale for the whole
                // pending set instead of requesting directly.
                for (String perm : pending) {
                    if (helper.shouldShowRationale(perm)) {
                        helper.showRationale("", okText, cancelText, -1, 10086, pending);
                        return;
                    }
                }
                helper.requestPermissions(10086, pending);
                return;
            }
        }
        isPermissionOK.set(true);
        if (Utils.isNetOK(this)) {
            startTasks();
        }
    }

    /**
     * One entry, so onPermissionsGranted needs a granted list of exactly one.
     */
    private static final String[] perms = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        isPermissionOK = new AtomicBoolean(false);

        onMainTouchListeners = new ArrayList<>();

        this.mSeekBar = ((SeekBar) findViewById(R.id.main_start_progress_bar));

        this.mSeekTextV = ((TextView) findViewById(R.id.main_start_progress_text));

        this.startMacV = ((TextView) findViewById(R.id.main_start_mac_v));

        this.startImgV = ((ImageView) findViewById(R.id.main_start_v));

        // 清除图片磁盘缓存，主线程上转到子线程执行
        try {
            // Glide refuses to clear the disk cache on the main thread, so that case moves to a
            // new thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(() -> Glide.get(AppMain.ctx()).clearDiskCache()).start();
            } else {
                Glide.get(AppMain.ctx()).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 清除图片内存缓存，只能在主线程执行
        try {
            // Clearing memory must run on the main thread, so it is skipped on any other thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(AppMain.ctx()).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 打开直播和点播数据库
        LIVEDBMgr.Ins().createDB(AppMain.ctx());
        VODDBMgr.Ins().init(AppMain.ctx());

        MessageHandler handler = new MessageHandler();
        handler.activity = this;
        this.mHandler = handler;

        DataListener dataListener = new DataListener();
        dataListener.activity = this;
        this.mOnDataListener = dataListener;

        this.tipsDialogArr = new SparseArray<>();

        this.progressDialogMap = new ArrayMap(0);

        final MessageHandler h = this.mHandler;

        TimerTask task = new TimerTask();
        task.handler = h;
        this.timerTask = task;

        this.timerPool = Executors.newSingleThreadScheduledExecutor();

        // First run at once, then every 2 seconds until cancelTimers.
        this.scheduledFuture = this.timerPool.scheduleAtFixedRate(this.timerTask, 0, 2, TimeUnit.SECONDS);

        AppReceiver receiver = new AppReceiver();
        receiver.activity = this;
        this.mReceiver = receiver;

        requirePermissions();

        backgroundView = new View(this);

        // 设置背景颜色
        backgroundView.setBackgroundColor(Color.parseColor("#003366"));

        addContentView(backgroundView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT));

        // The age dialog cannot be dismissed by back or an outside touch; the chosen button
        // reaches DialogClickListener with code 0 for the positive button and 1 for the negative
        // one.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        TextView title = new TextView(this);
        title.setText("未满18周岁请离开本软件");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(26);
        builder.setCustomTitle(title);
        builder.setPositiveButton("已满18岁", new DialogClickListener(this, 0));
        builder.setNegativeButton("未满18岁", new DialogClickListener(this, 1));
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false); // 设置对话框是否可以取消
        dialog.setCanceledOnTouchOutside(false); // 设置点击对话框外部是否取消
        dialog.show();
        // The window exists only after show, so the wrap-content size and centring are applied
        // afterwards.
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }

        new StartupThread().start();
    }

    @Override
    public final void onStart() {
        super.onStart();
        startService(new Intent(this, com.gsoft.mitv.MainActivity.class));

        LiveManager m = LiveManager.instance;
        m.addDataListener(mOnDataListener);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);// 网络变化的广播
        intentFilter.addAction(ACTION_PAY);
        intentFilter.addAction(ACTION_RESET);
        AppReceiver receiver = mReceiver;
        // 标志 4：接收器不导出
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        if (m.isLoggedIn()) {
            // Any earlier task under this class is cancelled first, then the future and the loader
            // are stored under the same class key so cancelTask(getClass()) in onExecStop finds
            // them.
            Class<?> c = getClass();
            m.cancelTask(c);

            MarqueeLoader task = new MarqueeLoader();
            task.manager = m;
            ExecutorService s = m.ioExecutor;
            Future<?> f = s.submit(task);
            m.futureMap.put(c, f);
            m.holderMap.put(c, task);
        }
    }

    public Handler getHandler() {
        return this.mHandler;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 事件分发给已注册的触摸监听，交由对应页面的手势处理
        onMainTouchListeners.forEach(i-> {
            if (null != i) {
                BaseFragment bf = ((FragmentTouchListener) i).fragment;

                if (null != bf) {
                    GestureDetectorCompat gesture = bf.gestureDetector;
                    if (null != gesture) {
                        gesture.onTouchEvent(event);
                    }
                }
            }
        });
        return super.onTouchEvent(event);
    }

    /**
     * Ignores null, duplicates and calls made after destroy has nulled the list.
     */
    public void regMainTouchListener(ScrollListener listener) {
        if (null != listener) {
            if (null != onMainTouchListeners) {
                if (!onMainTouchListeners.contains(listener)) {
                    onMainTouchListeners.add(listener);
                }
            }
        }
    }

    public void unregMainTouchListener(ScrollListener listener) {
        if (null != listener) {
            if (null != onMainTouchListeners) {
                onMainTouchListeners.remove(listener);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 将结果转给权限回调处理
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (null == perms || perms.size() != MainActivity.perms.length) {
            return;
        }
        isPermissionOK.set(true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (null == perms) {
            return;
        }
        PermissionHelper helper = PermissionHelper.of(this);
        for (String perm : perms) {
            if (helper.shouldShowRationale(perm)) {
                requirePermissions();
                return;
            }
        }
    }

    /**
     * Does nothing until permission is OK; otherwise posts tips type 1 under message code 27 and,
     * when not logged in, starts the net speed check reporting to the handler.
     */
    public final void startTasks() {
        if (!isPermissionOK.get()) {
            return;
        }

        sendTipsMessage(1, 27, null);

        LiveManager manager = LiveManager.instance;

        if (!manager.isLoggedIn()) {
            manager.startNetSpeed(mHandler);
        }
    }

    /**
     * Packs the tip text and type into a bundle, always with a null second tip, and sends it to
     * the handler under the given code with no delay.
     */
    public final void sendTipsMessage(int type, int code, String msg) {
        Bundle b0 = new Bundle();
        b0.putString("TIPS_1", msg);
        b0.putString("TIPS_2", null);
        b0.putInt("TIPS_TYPE", type);
        Utils.sendMsg(mHandler, b0, code, 0L);
    }

    /**
     * Static accessors let helper classes holding this activity read and set its private state.
     */
    public static HomePageExFragment getHomePage(MainActivity activity) {
        return activity.homePage;
    }

    public static void setHomePage(MainActivity activity, HomePageExFragment homePage) {
        activity.homePage = homePage;
    }

    public static MessageHandler getMessageHandler(MainActivity activity) {
        return activity.mHandler;
    }

    public static SeekBar getSeekBar(MainActivity activity) {
        return activity.mSeekBar;
    }

    public static TextView getSeekTextV(MainActivity activity) {
        return activity.mSeekTextV;
    }

    public static DataListener getDataListener(MainActivity activity) {
        return activity.mOnDataListener;
    }

    public static AtomicBoolean getPermissionOK(MainActivity activity) {
        return activity.isPermissionOK;
    }

    public static TextView getStartMacV(MainActivity activity) {
        return activity.startMacV;
    }

    public static ImageView getStartImgV(MainActivity activity) {
        return activity.startImgV;
    }

    public static PayDialogNew getPayDialog(MainActivity activity) {
        return activity.payDialog;
    }

    public static ArrayMap getProgressDialogMap(MainActivity activity) {
        return activity.progressDialogMap;
    }

    public static ResetUsrDialog getResetUsrDialog(MainActivity activity) {
        return activity.resetUsrDialog;
    }

    public static void setPayDialog(MainActivity activity, PayDialogNew payDialog) {
        activity.payDialog = payDialog;
    }

    public static void setResetUsrDialog(MainActivity activity, ResetUsrDialog resetUsrDialog) {
        activity.resetUsrDialog = resetUsrDialog;
    }

    /**
     * Only the reference is dropped; the view itself stays in the layout.
     */
    public static void clearStartImgV(MainActivity activity) {
        activity.startImgV = null;
    }

    /**
     * Detaches the overlay from its parent but keeps the field, which showLockDialog replaces with
     * a new view.
     */
    public static void removeBackgroundView(MainActivity activity) {
        if (null != activity.backgroundView) {
            ((ViewGroup) activity.backgroundView.getParent()).removeView(activity.backgroundView);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 只剩一个页面时，返回键直接结束
        if (4 == i && PlayIndexHolder.getInstance().index == 1) {
            finish();
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onBackPressed() {
        // 取当前最上层的页面
        PlayIndexHolder holder = PlayIndexHolder.getInstance();
        int count = holder.index;

        BaseFragment cl = null;
        if (0 != count) {
            cl = (BaseFragment) holder.items.get(count - 1);
        }
        if (cl instanceof VodMoviePlayerFragment) {
            if (cl.onBackPressed()) {
                return;
            }
        } else if (cl instanceof LiveMainFragment) {
            ((LiveMainFragment) cl).onBackPressed();
            return;
        } else if (cl instanceof HomePageExFragment) {
            System.exit(0);
        }
        super.onBackPressed();
    }

    /**
     * Covers the screen with a new overlay and shows a password dialog that back cannot cancel;
     * PayClickListener gets the input field to read the entered text, and cancel reaches
     * DialogClickListener with code 2.
     */
    public static void showLockDialog(final MainActivity activity) {
        activity.backgroundView = new View(activity);

        // 设置背景颜色
        activity.backgroundView.setBackgroundColor(Color.parseColor("#003366"));

        activity.addContentView(activity.backgroundView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT));

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        TextView title = new TextView(activity);
        title.setText("請輸入鎖屏密碼");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(26);
        builder.setCustomTitle(title);
        EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        builder.setView(input);
        builder.setCancelable(false);
        builder.setPositiveButton("确认", new PayClickListener(activity, input));
        builder.setNegativeButton("取消", new DialogClickListener(activity, 2));
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.CENTER);
        }
    }

    /**
     * The entry is removed before dismissing; an unknown type leaves nothing to dismiss.
     */
    public static void dismissTipsDialog(MainActivity activity, int type) {
        TipsDialog old = activity.tipsDialogArr.get(type);
        activity.tipsDialogArr.remove(type);
        if (null != old) {
            old.dismiss();
        }
    }

    /**
     * Any dialog already open for this type is removed and dismissed before the new one is shown
     * and stored.
     */
    public static void showTipsDialog(MainActivity activity, int type, String tip1
            , String tip2, boolean isCancelable, boolean isExit) {

        if (activity.tipsDialogArr.indexOfKey(type) >= 0) {

            TipsDialog old2 = activity.tipsDialogArr.get(type);
            // 注意顺序
            activity.tipsDialogArr.remove(type);

            if (null != old2) {
                old2.dismiss();
            }
        }

        TipsDialog dialog = new TipsDialog(activity, R.style.TIPS_DIALOG_STYLE);

        dialog.setShowTips(tip1, tip2);

        // 设置是否可取消
        dialog.setCancelable(isCancelable);

        dialog.setExitApp(isExit);

        dialog.show();

        // Width -1 is match parent; the height comes from a dimension resource, and the window is
        // sized after show.
        dialog.getWindow().setLayout(-1, (int) AppMain.res().getDimension(R.dimen.tips_dialog_h));

        // Stored under its type so a later show or dismiss of that type finds it.
        activity.tipsDialogArr.put(type, dialog);
    }
}
