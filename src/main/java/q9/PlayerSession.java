package q9;

import android.view.View;

import com.owen.focus.FocusBorder;

/** Minified name of TvFocusBorder's FocusBorder, whose onFocus takes the shared options (FocusScale.shared). */
public interface PlayerSession extends FocusBorder {
    void onFocus(View focusView);
}
