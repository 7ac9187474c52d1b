/*
 * A NestedScrollView whose key handling can be turned off through the public keyPassThrough flag.
 * While the flag is true, keys scroll as usual. Once it is false, a focused view turns each
 * non-BACK key into a downward focus search. A key it does not redirect sets the flag back to
 * true.
 */
package com.soltalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public class NestedScrollViewEx extends NestedScrollView {
    /**
     * Starts true in every constructor; the AtomicBoolean can be flipped from outside this view.
     */
    public final AtomicBoolean keyPassThrough;

    public NestedScrollViewEx(Context context) {
        super(context);
        this.keyPassThrough = new AtomicBoolean(true);
    }

    public NestedScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyPassThrough = new AtomicBoolean(true);
    }

    public NestedScrollViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.keyPassThrough = new AtomicBoolean(true);
    }

    @Override
    public final boolean executeKeyEvent(KeyEvent event) {
        AtomicBoolean keyPassThrough = this.keyPassThrough;
        Objects.toString(keyPassThrough);
        if (keyPassThrough.get()) {
            return super.executeKeyEvent(event);
        }
        // Without pass-through, keys other than BACK move focus downward instead of scrolling
        if (isFocused() && KeyEvent.KEYCODE_BACK != event.getKeyCode()) {
            View findFocus = findFocus();
            if (findFocus == this) {
                findFocus = null;
            }
            // 130 is View.FOCUS_DOWN. A null focused view makes FocusFinder start from the
            // container's edge rather than from a child.
            View findNextFocus = FocusFinder.getInstance().findNextFocus(this, findFocus, 130);
            // If there is no candidate, or the only one is this view, the key is left unhandled.
            if (null == findNextFocus || findNextFocus == this) {
                return false;
            }
            return findNextFocus.requestFocus(130);
        }
        // Reached when the view is not focused or the key is BACK. The flag returns to true so
        // later keys scroll normally, and this key is reported unhandled.
        keyPassThrough.set(true);
        return false;
    }
}
