package viewutils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.privatra.lib.utils.Utils;

import java.util.Locale;

/** The VOD pages' focus, message and time helpers under the names they call them by (forwarding to com.privatra.lib.utils.Utils). */
public class FocusUtils {
    protected FocusUtils() {
    }

    public static void setFocusState(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void setFocusable(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void setFocusEnabled(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    /** the player's show/hide of a control: focusable (and focused) or not */
    public static void setVisibleAnimated(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void sendMessage(Handler handler, int what) {
        Utils.sendMsg(handler, what);
    }

    public static void sendMessageDelayed(Handler handler, int what, long delayMillis) {
        Utils.sendMsg(handler, what, delayMillis);
    }

    /** message what (arg1, data, obj) after delayMillis, replacing a pending one */
    public static void sendMessage(Handler handler, Bundle data, Object obj, int arg1, int what, long delayMillis) {
        if (handler == null)
            return;
        handler.removeMessages(what);
        Message msg = handler.obtainMessage(what);
        msg.arg1 = arg1;
        msg.obj = obj;
        if (data != null)
            msg.setData(data);
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public static void cancelMessage(Handler handler, int what) {
        Utils.removeMsg(handler, what);
    }

    public static void removeMessages(Handler handler, int what) {
        Utils.removeMsg(handler, what);
    }

    /** seconds as HH:mm:ss */
    public static String formatTime(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
