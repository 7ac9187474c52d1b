/*
 * Turns mouse-wheel deltas from the list into page changes on the FavHistoryMoviesPage: a positive
 * delta pages with true, a negative one with false, and a zero delta or a missing fragment does
 * nothing.
 */
package app.vod.movies;

import android.view.MotionEvent;

import com.soltalix.pages.vod.views.MRecyclerView;

public final class MouseScrollHandler implements MRecyclerView.OnMouseScrollListener {

    public FavHistoryMoviesPage fragment;

    @Override
    public final void onEvent(final MotionEvent event, final int delta) {
        final FavHistoryMoviesPage fragment = this.fragment;
        if (fragment != null) {
            if (delta > 0) {
                fragment.changePage(true, false, true);
            } else if (delta < 0) {
                fragment.changePage(false, false, true);
            }
        }
    }
}
