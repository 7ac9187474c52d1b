/*
 * Lets implementers handle RecyclerView item touches without the RecyclerView argument. The
 * framework's two-argument callbacks forward to the one-argument methods.
 */
package androidx.recyclerview.widget;

import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** RecyclerView.OnItemTouchListener as RecyclerTouchListener writes it: the events without the RecyclerView. */
public interface OnItemTouchListener extends RecyclerView.OnItemTouchListener {
    boolean onInterceptTouchEvent(MotionEvent e);

    void onTouchEvent(MotionEvent e);

    @Override
    default boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        return onInterceptTouchEvent(e);
    }

    @Override
    default void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        onTouchEvent(e);
    }

    /**
     * Disallow-intercept requests are ignored, so implementers need not handle them.
     */
    @Override
    default void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
