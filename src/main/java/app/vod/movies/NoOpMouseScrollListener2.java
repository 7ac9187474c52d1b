package app.vod.movies;

import android.view.MotionEvent;

import com.soltalix.pages.vod.views.MRecyclerView;

/** The movies page's grid mouse-wheel listener: the grid pages with the keys, the wheel does nothing (as NoOpMouseScrollListener). */
public final class NoOpMouseScrollListener2 implements MRecyclerView.OnMouseScrollListener {
    @Override
    public void onEvent(MotionEvent motionEvent, int mode) {
    }
}
