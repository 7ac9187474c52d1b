/*
 * Passes channel and account events on to the live fragment, mostly as handler messages, so the
 * work runs through the fragment's handler. Many callbacks are left empty. Each callback that acts
 * first returns or does nothing when live is null, so events that arrive before the fragment is
 * attached are lost rather than queued.
 */
package app.live;

import android.os.Bundle;

import tasks.DelayedAction;
import events.EventInfo;
import listener.ChannelActListener;

import com.privatra.lib.parsers.MarqueeParser;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;

import java.io.File;

public final class LiveEventHandler implements ChannelActListener {
    public LiveMainFragment live;

    @Override
    public void onMarquee(MarqueeParser item) {
    }

    @Override
    public void onLogin(String account, boolean ok) {
    }

    @Override
    public void onLoginUpdate(boolean changed, boolean now_login) {
    }

    @Override
    public void onRefresh() {
        if (live != null) Utils.sendMsg(live.handler, 13);
    }

    @Override
    public void onChannelUpdate() {
        if (live == null) return;
        // This one does not go through the handler: a DelayedAction built with this handler and
        // code 17 runs directly on the activity's UI thread.
        live.getActivity().runOnUiThread(new DelayedAction(this, 17));
    }

    @Override
    public void onNotice(String content) {
    }

    @Override
    public void onMessage(String content) {
    }

    @Override
    public void onEpgNames(String... epgs) {
        if (live == null) return;
        Bundle data = new Bundle();
        // The names travel in a Bundle under the key EPG_NAME_ARR, attached to message 32.
        data.putStringArray("EPG_NAME_ARR", epgs);
        Utils.sendMsg(live.handler, data, 32);
    }

    @Override
    public void onChalChanged(LiveChalObj chal) {
        // A channel change is applied only while chalIndex is zero or more; with a negative index
        // the event is ignored.
        if (live != null && live.chalIndex.get() >= 0) {
            live.loadChallenge(chal, true);
        }
    }

    @Override
    public void onForceTv() {
        if (live != null) Utils.sendMsg(live.handler, 22);
    }

    @Override
    public void onToken() {
    }

    @Override
    public void onEvent(EventInfo data) {
    }

    @Override
    public void onFile(File file) {
    }

    @Override
    public void onPay(boolean status, String order) {
    }

}
