/*
 * A media3 PlayerView set up for key-driven use: it asks for focus as soon as it is built and
 * declines touch and trackball events.
 */
package com.soltalix.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

public class ExoPlayerView extends PlayerView {

    /**
     * The shorter constructors chain to the three-argument one, passing null attributes and a
     * default style of 0, so the focus setup runs on every construction path.
     */
    public ExoPlayerView(Context context) {
        this(context, (AttributeSet) null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
        // The view itself is offered focus before any of its children.
        this.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning false reports the event as unhandled.
        return false;
    }

    @Override
    public final boolean onTrackballEvent(MotionEvent event) {
        return false;
    }

}
