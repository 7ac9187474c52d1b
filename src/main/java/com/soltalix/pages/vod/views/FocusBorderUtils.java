/*
 * Builds and drives a colour focus border from the focus-border library. build creates a
 * ColorFocusBorder view inside a root layout, configured from a Params object. exec later moves
 * that view onto the focused view, using the scale held in those params. build has to run first,
 * because exec and setVisibility do nothing until a border exists. The scale can be changed
 * through setScaleX and setScaleY, or switched to 1 and back with disableScaleXY and
 * enableScaleXY.
 */
package com.soltalix.pages.vod.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.d_2;
import com.owen.focus.AbsFocusBorder;
import com.owen.focus.ColorFocusBorder;
import com.owen.focus.FocusBorder;

import zzl.hotvip.tv.R;

public class FocusBorderUtils {
    private static final String TAG = "FocusBorderUtils";
    private FocusBorder focusBorder;
    /**
     * Set by build to either the caller's object or the defaults. A caller's object is kept by
     * reference, so later scale changes write into that same object.
     */
    private Params params;
    private boolean enableScaleXY = true;
    /**
     * Holds the scale saved by disableScaleXY so that enableScaleXY can put it back.
     */
    private Params paramsBK = new Params();


    /**
     * The default look is a white border, a shadow colour from the app's resources and a scale of
     * 1.1 on both axes. A null context returns a Params with every field left at 0.
     */
    public static Params getDefaultParams(Context context){
        Params params = new Params();
        if(null != context) {
            Resources resources = context.getResources();
            params.setBorderColor(Color.WHITE);
            params.setBorderWidth(d_2.z(5.0f));
            params.setShadowColor(resources.getColor(R.color.item_sel_shadow_color));
            params.setShadowWidth(d_2.z(40));
            params.setScaleX(1.1f);
            params.setScaleY(1.1f);
        }

        return params;
    }

    /**
     * Returns itself for chaining, or null when root is null. A null params falls back to
     * getDefaultParams for the root's context.
     */
    public FocusBorderUtils build(ViewGroup root, Params params){
        if(null ==  root) {
            return null;
        }

        this.params = null == params?getDefaultParams(root.getContext()):params;
        RectF paddingOffset = new RectF();
        int borderColor = this.params.getBorderColor();
        float borderWidth = this.params.getBorderWidth();
        int shadowColor = this.params.getShadowColor();
        float shadowWidth = this.params.getShadowWidth();

        // Set up the border view with its default state and the params' colors and widths
        ColorFocusBorder border = new ColorFocusBorder(root.getContext());
        border.animDuration = 200L;
        border.highlightDuration = 1000L;
        border.frameRect = new RectF();
        RectF paddingRect = border.paddingRect = new RectF();
        RectF paddingOffsetRect = border.paddingOffsetRect = new RectF();
        border.tempRect = new RectF();
        border.roundRadius = 0.0f;
        border.animating = false;
        border.pendingFocus = false;
        border.highlightColor = 0x66FFFFFF;
        border.highlightDuration = 1000L;
        border.highlightEnabled = true;
        border.animDuration = 200L;
        paddingOffsetRect.set(paddingOffset);
        // BlurMaskFilter, used on both paints below, is not drawn under hardware acceleration, so
        // the view renders in a software layer. The view starts invisible.
        border.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        border.setVisibility(View.INVISIBLE);
        border.highlightPaint = new Paint();
        border.highlightMatrix = new Matrix();
        border.highlightTranslate = 0.0f;
        border.shadowWidth = shadowWidth;
        border.borderWidth = borderWidth;
        // Every side is padded by shadow width plus border width, leaving room for both. For
        // example, a border width of 5 and a shadow width of 40 give 45 on each side.
        float padding = shadowWidth + borderWidth;
        paddingRect.set(padding, padding, padding, padding);
        (border.shadowPaint = new Paint()).setColor(shadowColor);
        // The shadow is an outer blur with a radius of shadowWidth. The border is a stroke of
        // borderWidth, softened by a 0.5 normal blur.
        border.shadowPaint.setMaskFilter(new BlurMaskFilter(shadowWidth, BlurMaskFilter.Blur.OUTER));
        (border.borderPaint = new Paint()).setColor(borderColor);
        border.borderPaint.setStrokeWidth(borderWidth);
        border.borderPaint.setStyle(Paint.Style.STROKE);
        border.borderPaint.setMaskFilter(new BlurMaskFilter(0.5f, BlurMaskFilter.Blur.NORMAL));
        // The border is appended as the root's last child with a 1 by 1 layout size.
        root.addView(border, new ViewGroup.LayoutParams(1, 1));

        this.focusBorder = border;
        return this;
    }

    /**
     * Saves the current scale, then sets both axes to 1. Call it only once before each
     * enableScaleXY: a second call overwrites the saved values with the 1s, and the original scale
     * is lost.
     */
    public void disableScaleXY(){
        if(null != this.params) {
            paramsBK.setScaleX(this.params.getScaleX());
            paramsBK.setScaleY(this.params.getScaleY());
            this.params.setScaleX(1f);
            this.params.setScaleY(1f);
        }
    }
    /**
     * Copies back the scale saved by disableScaleXY. Without a prior call, the saved values are
     * still 0 and are copied as they are.
     */
    public void enableScaleXY(){
        if(null != this.params) {
            this.params.setScaleX(paramsBK.getScaleX());
            this.params.setScaleY(paramsBK.getScaleY());
        }
    }
    /**
     * Reads the scale at call time, so changes made by setScaleX, setScaleY or disableScaleXY
     * apply to the next focus move. Does nothing without a built border or with a null view.
     */
    public void exec(View focusedView){
        if(this.focusBorder != null && null != focusedView){
            float scaleX = this.params.getScaleX();
            float scaleY = this.params.getScaleY();
            this.focusBorder.onFocus(focusedView, AbsFocusBorder.Options.get(scaleX, scaleY));
        }
    }

    public FocusBorder getFocusBorder() {
        return focusBorder;
    }

    public Params getParams() {
        return params;
    }

    /**
     * Only drops the border reference; from then on exec and setVisibility do nothing.
     */
    public void release(){
        this.focusBorder = null;
    }
    public void setFocusBorder(FocusBorder focusBorder) {
        this.focusBorder = focusBorder;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setScaleX(float scaleX){
        if(null != this.params) {
            this.params.setScaleX(scaleX);
        }
    }
    public void setScaleY(float scaleY){
        if(null != this.params) {
            this.params.setScaleY(scaleY);
        }
    }
    public void setVisibility(boolean state){
        if(this.focusBorder != null){
            this.focusBorder.setVisible(state);
        }
    }

    public void setBorderColor(int color) {
    }

    public void setBorderWidth(int borderWidth) {
    }

    public void setShadowColor(int shadowColor) {
    }

    public void setShadowWidth(int shadowWidth) {
    }

    /**
     * Holds the border look passed to build. The int widths become floats in build, and the scale
     * pair goes to exec.
     */
    public static class Params{

        private int borderColor;
        private int borderWidth;
        private int shadowColor;
        private int shadowWidth;
        private float scaleX;
        private float scaleY;

        public int getBorderColor() {
            return borderColor;
        }

        public int getBorderWidth() {
            return borderWidth;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        public int getShadowColor() {
            return shadowColor;
        }

        public int getShadowWidth() {
            return shadowWidth;
        }


        public void setBorderColor(int borderColor) {
            this.borderColor = borderColor;
        }

        public void setBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
        }

        public void setScaleX(float scaleX) {
            this.scaleX = scaleX;
        }

        public void setScaleY(float scaleY) {
            this.scaleY = scaleY;
        }

        public void setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
        }

        public void setShadowWidth(int shadowWidth) {
            this.shadowWidth = shadowWidth;
        }

        @Override
        public String toString() {
            return "Params{" +
                    "borderColor=" + borderColor +
                    ", borderWidth=" + borderWidth +
                    ", shadowColor=" + shadowColor +
                    ", shadowWidth=" + shadowWidth +
                    ", scaleX=" + scaleX +
                    ", scaleY=" + scaleY +
                    '}';
        }
    }

}
