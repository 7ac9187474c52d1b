// Stand-in for TvFocusBorder (com.owen:tv-focusborder, not served by Maven Central): ColorFocusBorder, a border of
// one colour with a blurred shadow around the focused view.
package com.owen.focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ColorFocusBorder extends AbsFocusBorder {
    public float shadowWidth;
    public float borderWidth;
    public Paint shadowPaint;
    public Paint borderPaint;

    public ColorFocusBorder(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameRect.isEmpty())
            return;
        if (shadowPaint != null && shadowWidth > 0)
            canvas.drawRoundRect(frameRect, roundRadius, roundRadius, shadowPaint);
        if (borderPaint != null && borderWidth > 0) {
            tempRect.set(frameRect);
            tempRect.inset(-borderWidth / 2f, -borderWidth / 2f);
            canvas.drawRoundRect(tempRect, roundRadius, roundRadius, borderPaint);
        }
    }
}
