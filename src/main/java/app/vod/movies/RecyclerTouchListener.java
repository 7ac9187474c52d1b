/*
 * Feeds each touch event the RecyclerView passes to it into a gesture recognizer built in the
 * constructor, without taking events away from the list.
 */
package app.vod.movies;

import android.content.Context;
import android.view.MotionEvent;

import androidx.recyclerview.widget.OnItemTouchListener;
import androidx.recyclerview.widget.RecyclerView;

import com.soltalix.base.BaseFragment;

import gestures.GestureState;
import viewcompat.GestureHelper;

public final class RecyclerTouchListener implements OnItemTouchListener {
    public final int index;
    public GestureState state;
    public GestureHelper gestureDetector;
    public BaseFragment host;
    /** the favourites/history page's names of the gesture state and the grid */
    public gesture.GestureTracker gestureTracker;
    public RecyclerView recyclerView;

    public RecyclerTouchListener(final RecyclerView rv, final int index) {
        this.index = index;
        final Context context = rv.getContext();
        // The gesture state points back to the list as host and to this listener, and the
        // GestureHelper is built from it with the list's context.
        final GestureState state = new GestureState();
        state.host = rv;
        state.listener = this;
        this.state = state;
        gestureDetector = new GestureHelper(context, state);
    }

    private final void reset() {

    }


    @Override
    public final void onTouchEvent(final MotionEvent e) {
        gestureDetector.detector.recognizer.onTouchEvent(e);
    }

    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent e) {
        // Returning false leaves events with the RecyclerView, so scrolling and clicks work as
        // usual; the recognizer gets the stream here because onTouchEvent is only called for a
        // listener that intercepts.
        gestureDetector.detector.recognizer.onTouchEvent(e);
        return false;
    }
}
