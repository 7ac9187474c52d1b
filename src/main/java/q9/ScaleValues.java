package q9;

import com.owen.focus.AbsFocusBorder;

/** Minified name of TvFocusBorder's AbsFocusBorder.Options (scaleX, scaleY of the focused view). */
public class ScaleValues extends AbsFocusBorder.Options {
}
