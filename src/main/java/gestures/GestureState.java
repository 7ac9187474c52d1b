package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The grids' touch gestures (RecyclerTouchListener): a tap on a movie clicks it. host = the grid, listener = the touch listener. */
public final class GestureState extends GestureDetector.SimpleOnGestureListener {
    public RecyclerView host;
    public Object listener;
    public Object target;

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        View child = host == null ? null : host.findChildViewUnder(e.getX(), e.getY());
        if (child == null)
            return false;
        child.performClick();
        return true;
    }
}
