/*
 * Layout that sweeps a diagonal light band across its padded area while it has focus. The animator
 * built in the constructor moves shimmerTranslate from -1 to 1. Its start and end callbacks set
 * the flag that onDrawShimmer checks, and each changed value requests a redraw. onFocusChanged
 * starts or ends the animator, onSizeChanged builds the band rectangle and gradient, and
 * onDrawForeground paints the band over the children.
 */
package com.soltalix.pages.vod.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import java.util.WeakHashMap;

import viewsupport.ViewInvalidator;
import viewsupport.ViewRegistry;

/**
 * 带闪光动画.
 */
public class ShimmerLayout extends RelativeLayout {
    private static final String TAG = "ShimmerLayout";

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // Either the view's own focus state or the last value passed to onFocusChanged enables the
        // band.
        if (isFocused() || isFocused) {
            onDrawShimmer(canvas);
        }
    }

    private float mShimmerTranslate = 0;
    private ObjectAnimator mShimmerAnimator;
    private Paint mShimmerPaint;
    private boolean mShimmerAnimating = false; //是否正在运行动画

    private int mShimmerColor = 0x66ffffff;

    private RectF shimmerRect = new RectF();

    private Matrix mShimmerGradientMatrix;
    //闪光渲染器
    private LinearGradient mShimmerLinearGradient;

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        isFocused = gainFocus ;
        execFShimmerAnim(gainFocus);
        invalidate();
    }

    /**
     * The animator is started only when idle, so a running sweep does not restart. end() jumps to
     * the final value and fires onAnimationEnd, which clears the drawing flag.
     */
    public void execFShimmerAnim(boolean b) {
        //闪光
        if (b) {
            if (!mShimmerAnimator.isRunning()) {
                mShimmerAnimator.start(); //开始闪光动画
            }
        }
        else if (mShimmerAnimator.isRunning()) {
            mShimmerAnimator.end();//结束闪光动画
        }
    }

    private boolean isFocused ;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        setWillNotDraw(false);

        mShimmerPaint = new Paint();
        mShimmerGradientMatrix = new Matrix();

        // The property name must match getShimmerTranslate and setShimmerTranslate, which
        // ObjectAnimator finds by reflection. Each sweep lasts 600 ms after a 300 ms delay.
        mShimmerAnimator = ObjectAnimator.ofFloat(this, "shimmerTranslate", -1, 1);
        mShimmerAnimator.setInterpolator(new LinearInterpolator());
        mShimmerAnimator.setDuration(600L);
        mShimmerAnimator.setStartDelay(300);
        mShimmerAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                ShimmerLayout.setShimmerAnimatingOf(ShimmerLayout.this, false);
            }

            public void onAnimationStart(Animator animation) {
                ShimmerLayout.setShimmerAnimatingOf(ShimmerLayout.this, true);
            }
        });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (w != oldw || h != oldh) {
            // The band fills the area inside the padding, so a 300x200 view with 10 px padding
            // gives (10,10,290,190).
            shimmerRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());

            // onDrawShimmer relies on this gradient, so the view needs a size before the band is
            // drawn.
            mShimmerLinearGradient = new LinearGradient(0.0f, 0.0f, shimmerRect.width(), shimmerRect.height(),
                    new int[]{0x00ffffff, 0x1affffff, mShimmerColor, 0x1affffff, 0x00ffffff},
                    new float[]{0.0f, 0.2f, 0.5f,0.8f, 1.0f}, Shader.TileMode.CLAMP);

            mShimmerPaint.setShader(mShimmerLinearGradient);
        }
    }



    public float getShimmerTranslate() {
        return mShimmerTranslate;
    }
    /**
     * With the 280x180 band above, a translate of -1 shifts the gradient by (-280,-180), 0 leaves
     * it in place and 1 shifts it by (280,180), so the peak colour crosses the band diagonally.
     */
    public void onDrawShimmer(Canvas canvas) {
        if (mShimmerAnimating) {
            canvas.save();

            // 更新闪光矩阵
            mShimmerGradientMatrix.setTranslate(shimmerRect.width() * mShimmerTranslate, shimmerRect.height() * mShimmerTranslate);
            mShimmerLinearGradient.setLocalMatrix(mShimmerGradientMatrix);

            // 绘制光
            canvas.drawRect(shimmerRect, mShimmerPaint);
            canvas.restore();
        }
    }
    public void setShimmerTranslate(float shimmerTranslate) {
        // Equal values are ignored, so only a real change in the band position reaches
        // ViewInvalidator.postInvalidateOnAnimation.
        if (this.mShimmerTranslate != shimmerTranslate) {
            this.mShimmerTranslate = shimmerTranslate;
            WeakHashMap viewMap = ViewRegistry.viewMap;
            ViewInvalidator.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Static, so the animator listener can set the private flag. It does not invalidate by itself.
     */
    public static void setShimmerAnimatingOf(ShimmerLayout v, boolean shimmerAnimating) {
        v.mShimmerAnimating = shimmerAnimating;
    }
}
