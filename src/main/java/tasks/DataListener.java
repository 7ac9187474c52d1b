package tasks;

import com.privatra.lib.parsers.MarqueeParser;
import com.privatra.lib.utils.Utils;
import com.soltalix.MainActivity;
import com.soltalix.datas.LiveChalObj;

import java.io.File;

import events.EventInfo;
import listener.ChannelActListener;

/**
 * MainActivity's listener on the LiveManager data bus: the start-up events (login, app update)
 * go on to its MessageHandler.
 */
public final class DataListener implements ChannelActListener {
    public MainActivity activity;

    private MessageHandler handler() {
        MainActivity a = activity;
        return a == null ? null : MainActivity.getMessageHandler(a);
    }

    @Override
    public void onLogin(String userName, boolean success) {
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

    @Override
    public void onMarquee(MarqueeParser marquee) {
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
