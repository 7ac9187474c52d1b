/*
 * A single-line TextView whose text scrolls sideways without end while the view is selected.
 * startScroll and stopScroll switch the selection and record the state in running.
 */
package com.privatra.lib.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** One line of text that scrolls horizontally while running (the live page's marquee). */
public class MarqueeView extends TextView {
    public boolean running;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever. The marquee only moves while the view is selected.
        setMarqueeRepeatLimit(-1);
    }

    public void startScroll() {
        running = true;
        setSelected(true);
    }

    public void stopScroll() {
        running = false;
        setSelected(false);
    }
}
