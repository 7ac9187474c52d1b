package com.soltalix.views.focus;

import android.content.Context;
import android.view.View;

import q9.FocusScale;
import q9.PlayerSession;

/** The app's focus frame: TvFocusBorder's ColorFocusBorder, framing with the shared scale options. */
public class ColorFocusBorder extends com.owen.focus.ColorFocusBorder implements PlayerSession {
    public ColorFocusBorder(Context context) {
        super(context);
    }

    @Override
    public void onFocus(View focusView) {
        onFocus(focusView, FocusScale.shared);
    }
}
