package runnables;

import app.vod.movies.MovieDetailFragment;
import focus.FocusUtils;

/** Steps posted on a page's view after it is bound: kind 26, the details page shown, focus on its play button. */
public final class DelayedAction implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        MovieDetailFragment page = (MovieDetailFragment) target;
        if (page.playRoot != null && !page.isRemoving()) {
            FocusUtils.setFocusState(page.playRoot, true, true);
        }
    }
}
