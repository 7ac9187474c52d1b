/*
 * A static forwarder that hands each view to ViewCompat, which schedules an invalidate for the
 * next animation frame.
 */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

/** The minified name of androidx.core.view.ViewCompat.postInvalidateOnAnimation. */
public final class ViewInvalidator {
    private ViewInvalidator() {
    }

    public static void postInvalidateOnAnimation(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
