// Stand-in for TvFocusBorder (com.owen:tv-focusborder, not served by Maven Central): AbsFocusBorder, the view that
// follows the focused view (moves and resizes itself to the focused view's rect, scaled by Options, plus padding).
package com.owen.focus;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbsFocusBorder extends View implements FocusBorder {
    public long animDuration = 300L;
    public long highlightDuration = 1000L;
    public RectF frameRect = new RectF();
    /** Space around the focused view kept for the shadow and the border. */
    public RectF paddingRect = new RectF();
    public RectF paddingOffsetRect = new RectF();
    public RectF tempRect = new RectF();
    public float roundRadius;
    public boolean animating;
    public boolean pendingFocus;
    public int highlightColor = 0x66FFFFFF;
    public boolean highlightEnabled = true;
    public Paint highlightPaint;
    public Matrix highlightMatrix;
    public float highlightTranslate;
    public View focusedView;

    protected AbsFocusBorder(Context context) {
        super(context);
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public boolean isVisible() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void onFocus(View focusView, FocusBorder.Options options) {
        if (focusView == null || !(getParent() instanceof ViewGroup))
            return;
        focusedView = focusView;
        float scaleX = 1f, scaleY = 1f;
        if (options instanceof Options) {
            scaleX = ((Options) options).scaleX;
            scaleY = ((Options) options).scaleY;
        }
        Rect r = new Rect();
        focusView.getDrawingRect(r);
        ((ViewGroup) getParent()).offsetDescendantRectToMyCoords(focusView, r);
        float w = r.width() * scaleX, h = r.height() * scaleY;
        float left = r.centerX() - w / 2f - paddingRect.left, top = r.centerY() - h / 2f - paddingRect.top;
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = Math.round(w + paddingRect.left + paddingRect.right);
        lp.height = Math.round(h + paddingRect.top + paddingRect.bottom);
        setLayoutParams(lp);
        // the parent lays this view out at its padding (getLeft/getTop); the translation moves it from there
        setTranslationX(left - getLeft());
        setTranslationY(top - getTop());
        frameRect.set(paddingRect.left, paddingRect.top, paddingRect.left + w, paddingRect.top + h);
        setVisibility(View.VISIBLE);
        bringToFront();
        invalidate();
    }

    /** Scale of the focused view the border frames (TvFocusBorder's AbsFocusBorder.Options). */
    public static class Options extends FocusBorder.Options {
        public float scaleX = 1f;
        public float scaleY = 1f;

        private static final Options INSTANCE = new Options();

        public static Options get(float scaleX, float scaleY) {
            INSTANCE.scaleX = scaleX;
            INSTANCE.scaleY = scaleY;
            return INSTANCE;
        }
    }
}
