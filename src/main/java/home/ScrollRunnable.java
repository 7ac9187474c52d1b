/*
 * Deferred task that restores a position in a HomePageExFragment and then lets a container's
 * children take focus again. With focus true, the position is selected in the upper adapter.
 * Otherwise the lower list scrolls to the position and posts a PositionTask, but only when a
 * recycler is attached and the position is in range. Either way the container finishes at
 * FOCUS_AFTER_DESCENDANTS.
 */
package home;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import tasks.PositionTask;
import movies.DownListAdapter;

public final class ScrollRunnable implements Runnable {
    public final FrameLayout container;
    public final boolean focus;
    public final HomePageExFragment host;
    public final int position;

    public ScrollRunnable(HomePageExFragment homePageExFragment, boolean z, int i, FrameLayout frameLayout) {
        this.host = homePageExFragment;
        this.focus = z;
        this.position = i;
        this.container = frameLayout;
    }

    @Override
    public final void run() {
        HomePageExFragment homePageExFragment = this.host;
        boolean z = this.focus;
        int i = this.position;
        if (z) {
            homePageExFragment.upAdapter.selectPosition(i);
        } else {
            DownListAdapter downListAdapter = homePageExFragment.downAdapter;
            // For example, with 3 items a position of 3 fails the range check, so nothing scrolls.
            // The container is still unblocked below.
            if (downListAdapter.recyclerView != null && i >= 0 && i < downListAdapter.getItemCount()) {
                downListAdapter.position = i;
                downListAdapter.recyclerView.scrollToPosition(i);
                downListAdapter.recyclerView.post(new PositionTask(i, 11, downListAdapter));
            }
        }
        this.container.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
    }
}
