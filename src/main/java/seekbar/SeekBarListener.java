package seekbar;

/** The minified name of android.widget.SeekBar.OnSeekBarChangeListener (another alias of e9.SeekBarListener). */
public interface SeekBarListener extends e9.SeekBarListener {
}
