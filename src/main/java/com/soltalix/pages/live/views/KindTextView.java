/*
 * Text view for a category list that draws a selected-but-unfocused state. Only
 * STATUS_NO_FOCUS_AND_SEL changes its look: the text turns orange and an orange bar is painted
 * along the left edge. Every other status gives white text and no bar, so STATUS_FOCUS and
 * STATUS_NO_FOCUS look the same here.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import zzl.hotvip.tv.R;

public class KindTextView extends TextView {
    public static final int STATUS_FOCUS = 1;
    public static final int STATUS_NO_FOCUS = 0;
    public static final int STATUS_NO_FOCUS_AND_SEL = 2;
    private static final String TAG = "KindTextView";
    private int curStatus;
    private int focusColor;
    private Paint mPaint;
    private int selBgColorWidth;

    public KindTextView(Context context) {
        this(context, null);
    }

    public KindTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KindTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.curStatus = 0;
        // Bar width comes from a dimension resource and is truncated to whole pixels.
        this.selBgColorWidth = (int) getResources().getDimension(R.dimen.kind_item_sel_bg_color_w);
        this.focusColor = Color.parseColor("#fd6232");
        this.mPaint = new Paint();
        this.mPaint.setColor(this.focusColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (this.curStatus == STATUS_NO_FOCUS_AND_SEL) {
            // The bar is painted before super.onDraw, so the text is drawn over it.
            canvas.drawRect(0.0f, 0.0f, (float) this.selBgColorWidth, (float) getMeasuredHeight(), this.mPaint);
            // The save here is paired with the restore after super.onDraw, and both run only when
            // the status is STATUS_NO_FOCUS_AND_SEL.
            canvas.save();
        }
        super.onDraw(canvas);
        if (this.curStatus == STATUS_NO_FOCUS_AND_SEL) {
            canvas.restore();
        }
    }

    /**
     * The status does not trigger a redraw by itself; the bar shows on the next draw, while
     * setTextColor updates the text.
     */
    public void setCurStatus(int status) {
        this.curStatus = status;
        if (this.curStatus == STATUS_NO_FOCUS_AND_SEL) {
            setTextColor(this.focusColor);
        } else {
            setTextColor(Color.WHITE);
        }
    }
}
