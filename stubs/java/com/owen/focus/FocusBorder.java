// Stand-in for TvFocusBorder (com.owen:tv-focusborder, not served by Maven Central): the FocusBorder interface.
package com.owen.focus;

import android.view.View;

/** A frame drawn around the focused view. */
public interface FocusBorder {
    void setVisible(boolean visible);

    boolean isVisible();

    void onFocus(View focusView, Options options);

    abstract class Options {
    }
}
