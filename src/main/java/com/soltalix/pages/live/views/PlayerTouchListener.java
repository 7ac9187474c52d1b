/*
 * Routes touch events from a view to one of two static IPlayerImpl handlers, chosen once by mode,
 * and returns the handler's result as the listener's result.
 */
package com.soltalix.pages.live.views;

import android.view.MotionEvent;
import android.view.View;

// Lambda replacement for IPlayerImpl touch listeners (implement OnTouchListener)
public final class PlayerTouchListener implements View.OnTouchListener {
    public final int mode; // 0=touchExoSetVideoPath, otherwise=touchSetVideoPath
    public final IPlayerImpl impl;

    public PlayerTouchListener(IPlayerImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The returned boolean follows View.OnTouchListener: true tells Android the event was
        // consumed, so the view's own touch handling is skipped.
        switch (mode) {
            case 0:
                return IPlayerImpl.touchExoSetVideoPath(impl, view, motionEvent);
            default:
                return IPlayerImpl.touchSetVideoPath(impl, view, motionEvent);
        }
    }
}
