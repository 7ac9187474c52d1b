package tasks;

import android.os.Handler;

import com.privatra.lib.utils.NetUtils;
import com.privatra.lib.utils.Utils;

/**
 * MainActivity's 2-second heartbeat (run on its single-thread scheduler): sends the box MAC with
 * a tick to the MessageHandler, which shows it on the splash and moves the splash progress on.
 */
public final class TimerTask implements Runnable {
    /** the tick (MessageHandler.MSG_TICK), obj = MAC of the box */
    public static final int MSG_TICK = 14;

    public Handler handler;

    @Override
    public void run() {
        Handler h = handler;
        if (h != null) {
            Utils.sendMsg(h, NetUtils.Ins().getMac(), MSG_TICK);
        }
    }
}
