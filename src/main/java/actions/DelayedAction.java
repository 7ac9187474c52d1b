package actions;

import android.view.ViewGroup;

import com.privatra.lib.utils.Utils;
import com.soltalix.pages.live.views.HorChalListV;

import app.live.LiveEventHandler;
import app.live.LiveMainFragment;
import app.vod.movies.MovieDetailFragment;
import focus.FocusUtils;
import home.HomeItemListener;
import home.ItemEventDispatcher;

/**
 * UI steps posted to run after the current event: kind picks the step, target is the object that posted it.
 * tasks.DelayedAction and runnables.DelayedAction are the same class under the names their callers import.
 */
public class DelayedAction implements Runnable {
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
                // live menu, RIGHT from the left list (or menu hidden): the right menu takes focus again,
                // back on the button that opened the list
                LiveMainFragment live = (LiveMainFragment) ((ItemEventDispatcher) target).host;
                if (live != null) {
                    live.rightMenuRoot.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                    Utils.focusV(live.focusedView, true);
                }
                break;
            case 16:
                // live menu opened: focus its exit button
                Utils.focusV(((LiveMainFragment) target).exitButton, true);
                break;
            case 17:
                // channel data updated: refresh the channel list being shown
                LiveMainFragment shown = ((LiveEventHandler) target).live;
                if (shown != null && shown.horChalList != null && shown.horChalList.isShown()) {
                    HorChalListV.refreshData(shown.horChalList);
                }
                break;
            case 26:
                // details page shown: focus its play button
                MovieDetailFragment page = (MovieDetailFragment) target;
                if (page.playRoot != null && !page.isRemoving()) {
                    FocusUtils.setFocusState(page.playRoot, true, true);
                }
                break;
        }
    }
}
