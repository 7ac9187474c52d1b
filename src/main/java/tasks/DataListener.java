/*
 * Receives the LiveManager data-bus events for MainActivity, which must be set in activity. Login
 * success, update offers and downloaded APK files become messages to the activity's
 * MessageHandler; pay results become a toast; a new marquee is stored in marquee and every
 * LiveMainFragment the fragment manager holds is told to show it. The remaining events need
 * nothing here.
 */
package tasks;

import androidx.fragment.app.Fragment;

import com.privatra.lib.parsers.MarqueeParser;
import com.privatra.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.datas.LiveChalObj;

import java.io.File;

import app.live.LiveHandler;
import app.live.LiveMainFragment;
import events.EventInfo;
import listener.ChannelActListener;
import toast.ToastHelper;

import zzl.hotvip.tv.R;

/**
 * MainActivity's listener on the LiveManager data bus: the start-up events (login, app update)
 * go on to its MessageHandler.
 */
public final class DataListener implements ChannelActListener {
    public MainActivity activity;

    /**
     * Null when no activity is attached, so messages are then sent with a null handler.
     */
    private MessageHandler handler() {
        MainActivity a = activity;
        return a == null ? null : MainActivity.getMessageHandler(a);
    }

    @Override
    public void onLogin(String userName, boolean success) {
        // A failed login sends nothing from here.
        if (success) {
            Utils.sendMsg(handler(), MessageHandler.MSG_LOGIN_OK);
        }
    }

    @Override
    public void onEvent(EventInfo info) {
        if (info != null) {
            Utils.sendMsg(handler(), info, MessageHandler.MSG_UPDATE);
        }
    }

    @Override
    public void onFile(File file) {
        if (file != null) {
            Utils.sendMsg(handler(), file, MessageHandler.MSG_INSTALL);
        }
    }

    @Override
    public void onPay(boolean paySuccess, String params) {
        // 充值结果：支付提示框（pay_msg_layout）显示应答消息，成功时为充值成功
        MainActivity a = activity;
        if (a != null) {
            // The toast is shown on the main thread: on success the pay_ok text, on failure the
            // params text as it came.
            a.runOnUiThread(() -> ToastHelper.show(paySuccess ? a.getString(R.string.pay_ok) : params));
        }
    }

    @Override
    public void onForceTv() {
    }

    @Override
    public void onToken() {
    }

    @Override
    public void onLoginUpdate(boolean success, boolean update) {
    }

    /** the last marquee (MarqueeLoader): the live page shows it when it starts and when a new one comes */
    public volatile MarqueeParser marquee;

    @Override
    public void onMarquee(MarqueeParser marquee) {
        // Stored before the live pages are told, so a page reading marquee on MSG_MARQUEE finds
        // the new one; volatile makes the write visible across threads.
        this.marquee = marquee;
        MainActivity a = activity;
        if (a != null) {
            a.runOnUiThread(() -> {
                // The fragment list is walked inside runOnUiThread, on the main thread where the
                // fragment manager is used.
                for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                    if (f instanceof LiveMainFragment) {
                        Utils.sendMsg(((LiveMainFragment) f).handler, LiveHandler.MSG_MARQUEE);
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onChannelUpdate() {
    }

    @Override
    public void onNotice(String content) {
    }

    @Override
    public void onMessage(String content) {
    }

    @Override
    public void onEpgNames(String... epgs) {
    }

    @Override
    public void onChalChanged(LiveChalObj chal) {
    }
}
