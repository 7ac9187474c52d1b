package host;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.privatra.lib.utils.ShareAdapter;
import com.soltalix.MainActivity;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.views.MTextView;
import com.soltalix.utils.AppMain;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.live2.LiveManager;

/**
 * Drives the app as its user does, under Robolectric: launches the launcher activity named by the
 * manifest, sends remote-control keys to the focused window, lets the main looper and the
 * background tasks run between keys, and reads what the screen shows.
 */
public final class AppDriver {
    /**
     * Each step sleeps this long in real time and then moves the looper clock by the same amount,
     * so posted delays keep pace with background threads.
     */
    private static final long STEP_MS = 50;
    /** a key argument NAME:long holds the key */
    private static final String HELD = ":long";
    /** the key repeats sent while a key is held, after the first */
    private static final int HELD_REPEATS = 10;

    /**
     * Null until launch; every method that reads the activity needs launch to have run.
     */
    private ActivityController<? extends Activity> controller;
    private boolean exited;
    /**
     * How many shown toasts newToasts has already returned.
     */
    private int toastsSeen;

    /** Launches the activity the manifest names for MAIN/LAUNCHER, as the launcher does. */
    public Activity launch() throws ClassNotFoundException {
        newProcess();
        // Outside touch mode, views that are not focusableInTouchMode can take focus, as they do
        // on a D-pad device.
        setInTouchMode(false);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        List<ResolveInfo> found = pm.queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest of " + pkg);
        }
        // When several activities match, the first one is used.
        String name = found.get(0).activityInfo.name;
        intent.setClassName(pkg, name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    /**
     * One JVM runs every test, and the app's singletons outlive the test that made them (on a device each
     * start is a new process): the start-up state and the preferences of an earlier test go.
     */
    private static void newProcess() {
        // Clearing started and cmsMap makes the app's start-up run again, now against this test's
        // application context.
        LiveManager m = LiveManager.instance;
        m.started = false;
        m.cmsMap.clear();
        m.context = AppMain.ctx();
        LIVEDBMgr.Ins().release(); // their Room databases are in the earlier test's application
        VODDBMgr.Ins().release();
        try {
            // Clears ShareAdapter's cached instance, so the next Ins call builds one on this
            // test's application; a renamed field ends in IllegalStateException.
            Field f = ShareAdapter.class.getDeclaredField("shareAdapter");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's timers stop, as they would with its process (the next test starts a new one). */
    public void stop() {
        // Only MainActivity has timers to cancel.
        if (controller != null && controller.get() instanceof MainActivity) {
            ((MainActivity) controller.get()).cancelTimers();
        }
    }

    public Activity activity() {
        return controller.get();
    }

    /** the app called System.exit (blocked by the host) */
    public boolean hasExited() {
        return exited;
    }

    public void markExited() {
        exited = true;
    }

    /**
     * Runs the main looper (its clock moving with real time) while the background tasks work,
     * until the screen has not changed for quietMs, or for at most maxMs; a clock or a play time moving
     * (00:00 or 00:00:00) is no change.
     */
    public void settle(long quietMs, long maxMs) {
        long start = System.currentTimeMillis();
        long stableSince = start;
        String last = null;
        while (!exited) {
            step();
            finishIfAsked();
            long now = System.currentTimeMillis();
            // Clock digits are masked, e.g. "00:15:07" and "12:34" both become "#", so a ticking
            // clock does not keep the loop from ending.
            String state = exited ? "" : describe().replaceAll("\\d\\d:\\d\\d(:\\d\\d)?", "#");
            if (!state.equals(last)) {
                last = state;
                stableSince = now;
            }
            // Returns on whichever comes first, quiet time or the overall limit, and gives no sign
            // of which it was; exiting ends the loop at once.
            if (now - stableSince >= quietMs || now - start >= maxMs) {
                return;
            }
        }
    }

    /** Runs the main looper until cond holds, for at most maxMs; true when it holds. */
    public boolean waitFor(java.util.function.BooleanSupplier cond, long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (System.currentTimeMillis() < end && !exited) {
            step();
            if (cond.getAsBoolean()) {
                return true;
            }
        }
        // One more check after the deadline, so a maxMs of 0 or an exit still reports the
        // condition's current value.
        return cond.getAsBoolean();
    }

    private void step() {
        try {
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        ShadowLooper.shadowMainLooper().idleFor(STEP_MS, TimeUnit.MILLISECONDS);
    }

    /** An activity that called finish() is taken down, as the system does. */
    private void finishIfAsked() {
        Activity a = controller.get();
        // The isDestroyed check stops the destroy sequence from running a second time on the same
        // activity.
        if (a.isFinishing() && !a.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    /** Sends one key (KeyEvent name without KEYCODE_, e.g. DPAD_DOWN; NAME:long holds it) to the focused window. */
    public void key(String name) {
        // The suffix is matched without regard to case, so "DPAD_DOWN:LONG" also holds the key.
        if (name.toLowerCase().endsWith(HELD)) {
            holdKey(keyCode(name.substring(0, name.length() - HELD.length())));
            return;
        }
        int code = keyCode(name);
        long now = SystemClock.uptimeMillis();
        View root = topWindow();
        KeyEvent down = new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0);
        // A DOWN that no view handles moves focus, as the window system's focus navigation does.
        if (!root.dispatchKeyEvent(down)) {
            moveFocus(root, code);
        }
        // Work posted by the DOWN runs before the UP arrives.
        ShadowLooper.shadowMainLooper().idle();
        KeyEvent up = new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0);
        root.dispatchKeyEvent(up);
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * A held key as the system sends it: DOWN, after the key repeat timeout repeated DOWNs (repeat count 1, 2, ...,
     * with FLAG_LONG_PRESS from the first repeat on) every key repeat delay, then UP; each to the focused window.
     */
    private void holdKey(int code) {
        long downTime = SystemClock.uptimeMillis();
        sendDown(new KeyEvent(downTime, downTime, KeyEvent.ACTION_DOWN, code, 0));
        // The repeat timeout and delays move only the looper clock; no real time passes.
        ShadowLooper.shadowMainLooper().idleFor(ViewConfiguration.getKeyRepeatTimeout(), TimeUnit.MILLISECONDS);
        for (int repeat = 1; repeat <= HELD_REPEATS; repeat++) {
            // Arguments: down time, event time, action, code, repeat count, meta state 0, device
            // VIRTUAL_KEYBOARD, scan code 0, flags.
            sendDown(new KeyEvent(downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, repeat, 0,
                    KeyCharacterMap.VIRTUAL_KEYBOARD, 0, KeyEvent.FLAG_LONG_PRESS));
            ShadowLooper.shadowMainLooper().idleFor(ViewConfiguration.getKeyRepeatDelay(), TimeUnit.MILLISECONDS);
        }
        // The UP is not followed by a focus move.
        topWindow().dispatchKeyEvent(new KeyEvent(downTime, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0));
        ShadowLooper.shadowMainLooper().idle();
    }

    private void sendDown(KeyEvent down) {
        View root = topWindow();
        if (!root.dispatchKeyEvent(down)) {
            moveFocus(root, down.getKeyCode());
        }
        ShadowLooper.shadowMainLooper().idle();
    }

    public static int keyCode(String name) {
        try {
            // The name is upper-cased and prefixed, e.g. "dpad_down" gives KEYCODE_DPAD_DOWN (20)
            // and "1" gives KEYCODE_1 (8).
            return KeyEvent.class.getField("KEYCODE_" + name.toUpperCase()).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("unknown key " + name);
        }
    }

    /** What the window system does with an unhandled D-pad key: focus moves to the next view that way. */
    private static void moveFocus(View root, int code) {
        int direction;
        switch (code) {
            case KeyEvent.KEYCODE_DPAD_LEFT: direction = View.FOCUS_LEFT; break;
            case KeyEvent.KEYCODE_DPAD_RIGHT: direction = View.FOCUS_RIGHT; break;
            case KeyEvent.KEYCODE_DPAD_UP: direction = View.FOCUS_UP; break;
            case KeyEvent.KEYCODE_DPAD_DOWN: direction = View.FOCUS_DOWN; break;
            // Keys other than the four D-pad directions leave focus where it is.
            default: return;
        }
        View focused = root.findFocus();
        if (focused == null) {
            // With nothing focused, the first press only restores the default focus and does not
            // move it.
            root.restoreDefaultFocus();
            return;
        }
        View next = focused.focusSearch(direction);
        // focusSearch gives null at an edge; focus then stays put.
        if (next != null && next != focused) {
            next.requestFocus(direction);
        }
    }

    /** the windows on screen, bottom first (activity, dialogs, popups) */
    public static List<View> windows() {
        List<View> views = new ArrayList<>();
        try {
            Class<?> wmg = Class.forName("android.view.WindowManagerGlobal");
            Object global = wmg.getMethod("getInstance").invoke(null);
            Field f = wmg.getDeclaredField("mViews");
            f.setAccessible(true);
            // The list is copied so that windows added or removed during the loop do not disturb
            // it.
            for (Object v : new ArrayList<>((List<?>) f.get(global))) {
                View view = (View) v;
                if (view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
                    views.add(view);
                }
            }
            // the window manager keeps activity windows under the windows of the app (dialogs, popups)
            views.sort((a, b) -> Boolean.compare(!isActivityWindow(a), !isActivityWindow(b)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return views;
    }

    private static boolean isActivityWindow(View v) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        return lp instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) lp).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /** the top window that takes keys */
    public View topWindow() {
        List<View> views = windows();
        for (int i = views.size() - 1; i >= 0; i--) {
            ViewGroup.LayoutParams lp = views.get(i).getLayoutParams();
            // Windows without WindowManager.LayoutParams count as taking keys; FLAG_NOT_FOCUSABLE
            // windows, such as toasts, are passed over.
            if (!(lp instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) lp).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return views.get(i);
            }
        }
        return controller.get().getWindow().getDecorView();
    }

    /** class name of the page shown in the activity (its top visible fragment), or "-" */
    public String page() {
        Activity a = controller.get();
        if (!(a instanceof FragmentActivity)) {
            return "-";
        }
        String page = "-";
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // Of the visible fragments, the last one in the manager's list wins.
            if (f.isVisible()) {
                page = f.getClass().getName();
            }
        }
        return page;
    }

    /** the focused view of the top window: class, id name, text */
    public String focus() {
        View focused = topWindow().findFocus();
        if (focused == null) {
            return "-";
        }
        StringBuilder sb = new StringBuilder(focused.getClass().getSimpleName());
        sb.append(' ').append(idName(focused));
        if (focused instanceof TextView) {
            sb.append(" \"").append(shownText((TextView) focused)).append('"');
        }
        return sb.toString();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "(no id)";
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }

    /** the texts shown on screen, window by window, in layout order */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View w : windows()) {
            collectTexts(w, texts);
        }
        return texts;
    }

    /** v and its children that are visible (a window's, or a toast's own view that no window holds) */
    private static void collectTexts(View v, List<String> out) {
        // An invisible or gone view hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            String t = shownText((TextView) v).trim();
            if (t.length() > 0) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }

    /** a TextView's text, or the text that a channel row (MTextView) draws itself */
    private static String shownText(TextView v) {
        return v instanceof MTextView ? String.join(" ", drawnTexts(v)) : String.valueOf(v.getText());
    }

    /** the texts that v draws */
    public static List<String> drawnTexts(View v) {
        List<String> drawn = new ArrayList<>();
        // Only the drawText(String, float, float, Paint) overload is overridden; text drawn
        // through other overloads is not collected.
        v.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        return drawn;
    }

    /** the texts of the toasts shown since the last call */
    public List<String> newToasts() {
        List<Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        // When the toast list holds fewer entries than toastsSeen, nothing is returned.
        for (Toast toast : shown.subList(Math.min(toastsSeen, shown.size()), shown.size())) {
            texts.add(toastText(toast));
        }
        toastsSeen = shown.size();
        return texts;
    }

    /** a text toast's text, or the texts of a toast's own view */
    private static String toastText(Toast toast) {
        View view = toast.getView();
        if (view == null) {
            try {
                // A text toast has no view, and its text is read from ShadowToast's private field.
                Field f = ShadowToast.class.getDeclaredField("text");
                f.setAccessible(true);
                return String.valueOf(f.get(Shadow.extract(toast)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return String.join(" ", texts);
    }

    /** the activities the app started since the last call: action, component or data and type */
    public List<String> newIntents() {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        List<String> intents = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so every intent is reported only
        // once.
        for (Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
            StringBuilder sb = new StringBuilder("act=").append(i.getAction());
            ComponentName cmp = i.getComponent();
            if (cmp != null) {
                sb.append(" cmp=").append(cmp.flattenToShortString());
            }
            if (i.getData() != null) {
                sb.append(" dat=").append(i.getData());
            }
            if (i.getType() != null) {
                sb.append(" typ=").append(i.getType());
            }
            intents.add(sb.toString());
        }
        return intents;
    }

    public String describe() {
        return "page: " + page() + "\nfocus: " + focus() + "\ntexts: " + texts();
    }

    /** Draws the windows one over the other (dialogs at their gravity, dimmed behind) into a PNG. */
    public File savePng(File dir, String name) throws Exception {
        View base = controller.get().getWindow().getDecorView();
        int w = base.getWidth();
        int h = base.getHeight();
        // The size is at least 1 because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        for (View v : windows()) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int gravity = Gravity.CENTER;
            if (lp instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) lp;
                if ((wlp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    // The dim covers everything drawn so far, e.g. a dimAmount of 0.6 gives alpha
                    // 153.
                    canvas.drawColor(Color.argb((int) (wlp.dimAmount * 255), 0, 0, 0));
                }
                if (wlp.gravity != 0) {
                    gravity = wlp.gravity;
                }
            }
            // Horizontal gravity is ignored and every window is centred across; only TOP and
            // BOTTOM move a window up or down.
            int x = (w - v.getWidth()) / 2;
            int y = (h - v.getHeight()) / 2;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.TOP) {
                y = 0;
            } else if (vertical == Gravity.BOTTOM) {
                y = h - v.getHeight();
            }
            canvas.save();
            canvas.translate(x, y);
            v.draw(canvas);
            canvas.restore();
        }
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void setInTouchMode(boolean touchMode) {
        try {
            // Calls the private setInTouchMode of ShadowWindowManagerGlobal through reflection.
            Method m = Class.forName("org.robolectric.shadows.ShadowWindowManagerGlobal")
                    .getDeclaredMethod("setInTouchMode", boolean.class);
            m.setAccessible(true);
            m.invoke(null, touchMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
