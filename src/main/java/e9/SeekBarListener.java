package e9;

import android.widget.SeekBar;

/** The minified name of android.widget.SeekBar.OnSeekBarChangeListener. */
public interface SeekBarListener extends SeekBar.OnSeekBarChangeListener {
}
