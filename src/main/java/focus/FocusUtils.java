package focus;

import android.os.Handler;
import android.view.View;

import com.privatra.lib.utils.Utils;

/** The app's focus and message helpers under the names the pages call them by; each forwards to com.privatra.lib.utils.Utils. */
public final class FocusUtils {
    /**
     * No instances; every member is static.
     */
    private FocusUtils() {
    }

    /**
     * The five focus methods make the same call and differ only in the name that callers use.
     */
    public static void setFocusState(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void apply(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void focusView(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void setFocusable(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void setFocusEnabled(View view, boolean focusable, boolean requestFocus) {
        Utils.changeFocusV(view, focusable, requestFocus);
    }

    public static void sendMessage(Handler handler, int what) {
        Utils.sendMsg(handler, what);
    }

    /**
     * delayMillis goes unchanged to Utils.sendMsg, in milliseconds as the name says.
     */
    public static void sendMessageDelayed(Handler handler, int what, long delayMillis) {
        Utils.sendMsg(handler, what, delayMillis);
    }

    /** ChalDataTask parser type 6: every stream url of the play list at urlObj's url, as copies of urlObj. */
    public static java.util.ArrayList<com.soltalix.datas.LiveChalUrlObj> buildList(core.CmsService manager,
            com.soltalix.datas.LiveChalUrlObj urlObj) {
        return app.live2.PlayListExpander.expand(manager, null, urlObj);
    }
}
