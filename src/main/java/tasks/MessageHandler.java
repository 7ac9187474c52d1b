/*
 * Runs the start-up screen on the main thread: it advances the splash progress bar and MAC text,
 * swaps the splash for the home page after login and starts the marquee task, shows or closes tips
 * dialogs, downloads and installs app updates, and reports the reset-user result. It works only
 * while activity is set and not finishing, and it reaches MainActivity's views and dialogs through
 * its static accessors.
 */
package tasks;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.privatra.lib.utils.Utils;
import com.privatra.lib.utils.VAL;
import com.soltalix.MainActivity;
import com.soltalix.pages.live.views.ResetUsrDialog;

import java.io.File;
import java.util.concurrent.ExecutorService;

import app.live2.LiveManager;
import app.live2.MarqueeLoader;
import home.HomePageExFragment;

import zzl.hotvip.tv.R;

/**
 * Main-thread message pump of the start-up: splash progress and MAC, login result, tips dialogs,
 * the first page (home) and the reset-user result. The login task (LiveManager.startNetSpeed)
 * and the other start-up parts send these messages to MainActivity.getHandler().
 */
public final class MessageHandler extends Handler {

    /** arg1 = progress 0..100 of the login: splash progress bar and text */
    public static final int MSG_PROGRESS = 10;
    /** logged in: the home page is created and shown, the marquee task starts */
    public static final int MSG_LOGIN_OK = 11;
    /** login tips (Utils.sendLoginTipsMsg: Bundle LOGIN_MSG, DIALOG_CANCELABLE), shown as a tips dialog */
    public static final int MSG_LOGIN_TIPS = 12;
    /** the home page has its tiles: the splash hides */
    public static final int MSG_HOME_READY = 13;
    /** TimerTask tick every 2 s, obj = MAC of the box */
    public static final int MSG_TICK = TimerTask.MSG_TICK;
    /** tips dialog (MainActivity.sendTipsMessage: Bundle TIPS_1, TIPS_2, TIPS_TYPE); no text closes that type */
    public static final int MSG_TIPS = 27;
    /** an app update is offered (DataListener.onEvent), obj = EventInfo: the APK is downloaded and checked */
    public static final int MSG_UPDATE = 15;
    /** obj = the checked APK File: the installer is opened */
    public static final int MSG_INSTALL = 16;
    /** reset-user result (UserCheckTask), arg1 = code */
    public static final int MSG_RESET_RESULT = 50;

    /** tips dialog types */
    public static final int TIPS_NET = 1;
    /**
     * The type that showHomePage closes once the home page is shown.
     */
    public static final int TIPS_LOGIN = 2;

    public MainActivity activity;

    public MessageHandler() {
        // Bound to the main looper, so messages sent from worker threads are handled where views
        // can be touched.
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        MainActivity a = activity;
        // Messages that arrive after the activity is gone or finishing are dropped.
        if (a == null || a.isFinishing()) {
            return;
        }
        switch (msg.what) {
            case MSG_PROGRESS:
                showProgress(a, msg.arg1);
                break;
            case MSG_LOGIN_OK:
                showHomePage(a);
                startMarquee(a);
                break;
            case MSG_LOGIN_TIPS: {
                Bundle data = msg.getData();
                // A missing flag reads as false, so the dialog is not cancelable and the last
                // argument becomes true.
                boolean cancelable = data.getBoolean(VAL.DIALOG_CANCELABLE, false);
                // 登录失败且不可取消时，确认后退出应用
                MainActivity.showTipsDialog(a, TIPS_LOGIN, data.getString(VAL.LOGIN_MSG), null, cancelable, !cancelable);
                break;
            }
            case MSG_HOME_READY:
                hideSplash(a);
                break;
            case MSG_TICK:
                onTick(a, (String) msg.obj);
                break;
            case MSG_TIPS: {
                Bundle data = msg.getData();
                int type = data.getInt("TIPS_TYPE");
                String tip1 = data.getString("TIPS_1");
                String tip2 = data.getString("TIPS_2");
                // Both texts empty means close the dialog of that type rather than show an empty
                // one.
                if (TextUtils.isEmpty(tip1) && TextUtils.isEmpty(tip2)) {
                    MainActivity.dismissTipsDialog(a, type);
                } else {
                    MainActivity.showTipsDialog(a, type, tip1, tip2, true, false);
                }
                break;
            }
            case MSG_UPDATE:
                if (msg.obj instanceof model.EventInfo) {
                    downloadUpdate(a, (model.EventInfo) msg.obj);
                }
                break;
            case MSG_INSTALL:
                // The FileProvider authority is the package name plus .fileprovider, which must
                // match a provider the app declares.
                Utils.installAPKF(a, (File) msg.obj, a.getPackageName() + ".fileprovider");
                break;
            case MSG_RESET_RESULT:
                onResetResult(a, msg.arg1);
                break;
            default:
                break;
        }
    }

    private static void showProgress(MainActivity a, int progress) {
        SeekBar seekBar = MainActivity.getSeekBar(a);
        TextView seekTextV = MainActivity.getSeekTextV(a);
        // Once hideSplash has cleared the start image this returns at once, so late progress
        // messages never touch the hidden views.
        if (MainActivity.getStartImgV(a) == null || seekBar == null) {
            return;
        }
        // The bar never moves back and never passes 100: with the bar at 60, an arg of 40 stays 60
        // and an arg of 150 becomes 100.
        progress = Math.max(seekBar.getProgress(), Math.min(progress, 100));
        seekBar.setProgress(progress);
        seekTextV.setText(a.getString(R.string.login_progress_fmt, String.valueOf(progress)));
    }

    private static void onTick(MainActivity a, String mac) {
        TextView macV = MainActivity.getStartMacV(a);
        if (MainActivity.getStartImgV(a) == null) {
            return;
        }
        if (!TextUtils.isEmpty(mac) && macV != null) {
            macV.setText(a.getString(R.string.start_mac_fmt, mac));
        }
        // 登录期间每次心跳推进启动进度，最多到 90%
        SeekBar seekBar = MainActivity.getSeekBar(a);
        // Example: at 80 a tick moves the bar to 90; from then on ticks only refresh the MAC text.
        if (seekBar != null && seekBar.getProgress() < 90) {
            showProgress(a, seekBar.getProgress() + 10);
        }
    }

    private static void showHomePage(MainActivity a) {
        // A repeated MSG_LOGIN_OK keeps the existing home page, though startMarquee still runs
        // again.
        if (MainActivity.getHomePage(a) != null) {
            return;
        }
        MainActivity.dismissTipsDialog(a, TIPS_LOGIN);
        showProgress(a, 90);
        HomePageExFragment homePage = new HomePageExFragment();
        MainActivity.setHomePage(a, homePage);
        a.changeFragment(homePage);
    }

    // 登录成功：启动跑马灯任务，同 MainActivity.onStart 在已登录时所做
    private static void startMarquee(MainActivity a) {
        LiveManager m = LiveManager.instance;
        Class<?> c = a.getClass();
        // Any task under the same activity-class key is cancelled first, then the new future and
        // task replace that key's entries in futureMap and holderMap.
        m.cancelTask(c);
        MarqueeLoader task = new MarqueeLoader();
        task.manager = m;
        m.futureMap.put(c, m.ioExecutor.submit(task));
        m.holderMap.put(c, task);
    }

    private static void hideSplash(MainActivity a) {
        ImageView startImgV = MainActivity.getStartImgV(a);
        if (startImgV == null) {
            return;
        }
        // The bar is set to 100 before the splash views are hidden and the start image reference
        // cleared, after which showProgress and onTick return early.
        showProgress(a, 100);
        startImgV.setVisibility(View.GONE);
        MainActivity.getSeekBar(a).setVisibility(View.GONE);
        MainActivity.getSeekTextV(a).setVisibility(View.GONE);
        MainActivity.getStartMacV(a).setVisibility(View.GONE);
        MainActivity.clearStartImgV(a);
    }

    private void downloadUpdate(MainActivity a, model.EventInfo info) {
        final Context context = a.getApplicationContext();
        LiveManager m = LiveManager.instance;
        ExecutorService executor = m.ioExecutor;
        // With no IO executor the update is skipped without any message.
        if (executor == null) {
            return;
        }
        executor.execute(() -> {
            // 下载并校验大小和 MD5，通过后打开安装
            String[] apk = LiveManager.downloadApk(m, context, info);
            // apk[0] holds the file path; a null result means nothing is installed.
            if (apk != null) {
                // The install goes back through this handler as MSG_INSTALL so it runs on the main
                // thread.
                Utils.sendMsg(this, new File(apk[0]), MSG_INSTALL);
            }
        });
    }

    private static void onResetResult(MainActivity a, int code) {
        int tips;
        // Only the OK code closes and forgets the reset dialog; -2 and -3 get their own messages,
        // any other code gets reseting_usr_err, and in those cases the dialog stays open.
        if (code == VAL.OK_CODE) {
            tips = R.string.reseting_ok;
            ResetUsrDialog dialog = MainActivity.getResetUsrDialog(a);
            if (dialog != null) {
                dialog.dismiss();
                MainActivity.setResetUsrDialog(a, null);
            }
        } else if (code == -2) {
            tips = R.string.reseting_yzm_err;
        } else if (code == -3) {
            tips = R.string.reseting_no_permissions;
        } else {
            tips = R.string.reseting_usr_err;
        }
        Toast.makeText(a, tips, Toast.LENGTH_SHORT).show();
    }
}
