/*
 * A RelativeLayout whose constructors and size-change and draw overrides add no behaviour beyond
 * calling the superclass, so it lays out and renders as a plain RelativeLayout.
 */
package com.soltalix.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ColorFocusBorderLayout extends RelativeLayout {

    public ColorFocusBorderLayout(Context context) {
        super(context);
        new RectF();
        new RectF();
    }

    public ColorFocusBorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        new RectF();
        new RectF();
    }

    public ColorFocusBorderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new RectF();
        new RectF();
    }


    /**
     * Declared final, so subclasses cannot override size-change or draw handling.
     */
    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
