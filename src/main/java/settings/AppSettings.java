package settings;

import android.view.View;

/** Highlight of the focused item of a row: the focused item is zoomed and remembered in focusView. */
public class AppSettings {
    private static final float FOCUS_SCALE = 1.1f;
    private static AppSettings instance;

    public Object focusView;

    /** kind 17, the VOD player's aspect popup holder: its button listener, content view and PopupWindow */
    public Object buttonListener;
    public Object rootView;
    public Object popup;

    public AppSettings() {
    }

    public AppSettings(int kind, boolean unused) {
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    public void setItemFocus(View view, boolean focus) {
        if (view == null) {
            return;
        }
        float scale = focus ? FOCUS_SCALE : 1f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(200L).start();
        if (focus) {
            focusView = view;
        } else if (focusView == view) {
            focusView = null;
        }
    }

    /** Takes the highlight off the remembered item. */
    public void hide() {
        setItemFocus((View) focusView, false);
    }

    /** Starts over: the next focused item gets the highlight afresh. */
    public void refresh() {
        hide();
        focusView = null;
    }
}
