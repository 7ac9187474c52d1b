/*
 * A mouse-scroll listener that ignores every event, whatever the motion or mode.
 */
package app.vod.movies;

import android.view.MotionEvent;

import com.soltalix.pages.vod.views.MRecyclerView;

public final class NoOpMouseScrollListener implements MRecyclerView.OnMouseScrollListener {
	@Override
	public final void onEvent(final MotionEvent motionEvent, final int mode) {}
}
