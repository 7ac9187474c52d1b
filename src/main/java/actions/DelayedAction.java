package actions;

import com.privatra.lib.utils.Utils;

import app.live.LiveMainFragment;
import focus.FocusUtils;
import home.HomeItemListener;
import home.ItemEventDispatcher;

/** Focus steps posted to run after the current key event: kind picks the step, target is the listener that posted it. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 15:
                // home top row, UP: the search button
                HomeItemListener listener = (HomeItemListener) target;
                if (listener.homePage != null) {
                    FocusUtils.setFocusState(listener.homePage.searchView, true, true);
                }
                break;
            case 18:
                // live menu, RIGHT from the left list: back to the right menu's button that opened it
                LiveMainFragment live = (LiveMainFragment) ((ItemEventDispatcher) target).host;
                if (live != null) {
                    Utils.focusV(live.focusedView, true);
                }
                break;
        }
    }
}
