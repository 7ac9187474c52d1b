/*
 * Gives subclasses no-op defaults for showing, dismissing, releasing and favourite updates, so
 * each overrides only what it needs.
 */
package com.soltalix.pages.live.views;

import android.view.View;

public abstract class AbsHorChalListV {
    public void show(View anchorView, boolean showInTop) {}
    public void relase() {}
    public void dismiss() {}
    public void handleChalInFavWrapper(boolean inFav, View view) {}
}
