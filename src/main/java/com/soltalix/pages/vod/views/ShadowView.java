/*
 * Layout that paints a blurred shadow, a stroked border and a moving light band around its
 * children, and grows its measured size to make room for them. The constructor reads colours,
 * widths and duration from ShadowView attributes and builds the paints. onMeasure and
 * onSizeChanged derive the drawing rectangles from the combined shadow-plus-border width. onDraw
 * paints shadow, border and band in that order, so the band lies on top. The band is drawn only
 * while the animating flag is set, either by the lazily built animator's listener or through
 * setShimmerAnimatingOf.
 */
package com.soltalix.pages.vod.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;

import java.util.Objects;

import zzl.hotvip.tv.R;

/**
 * 矩形阴影和边框 ，带闪光动画.
 */
public class ShadowView extends RelativeLayout {
    private static final String TAG = "ShadowView";
    private final static int DEFAULT_ANIM_DURATION_TIME = 200;
    private final static int DEFAULT_SHIMMER_DURATION_TIME = 1000;

    private Paint mShadowPaint;
    private Paint mBorderPaint;

    // 动画时长
    private long mAnimDuration = DEFAULT_ANIM_DURATION_TIME, mShimmerDuration = DEFAULT_SHIMMER_DURATION_TIME;

    // 阴影颜色
    private int mShadowColor = 0xffff0000;
    // 虚化边界宽度
    private int mShadowWidth = 20;
    // 边框颜色
    private int mBorderColor = 0xff444444;
    private int mBorderWidth = 2; // 边框宽带
    // 圆角
    private float mRoundRadius = 0;

    /**
     * Fraction of the band rectangle's size by which the gradient is shifted; the animator drives
     * it from -1 to 1.
     */
    private float mShimmerTranslate = 0;
    private ObjectAnimator mShimmerAnimator;
    private Paint mShimmerPaint;
    private boolean mShimmerAnimating = false; //是否正在运行动画

    // 动画
    private boolean mIsShimmerAnim = true;

    private int mShimmerColor = 0x66ffffff;

    // 阴影矩形
    private RectF shadowRect = new RectF();
    // 边框矩形
    private RectF borderRect = new RectF();
    // 视图大小
    protected RectF mFrameRectF = new RectF();
    // 视图内边界
    protected RectF mPaddingRectF = new RectF();
    // 闪光区域内边距
    protected RectF mPaddingOfsetRectF = new RectF();
    // 临时矩形
    protected RectF mTempRectF = new RectF();

    private Matrix mShimmerGradientMatrix;
    private LinearGradient mShimmerLinearGradient;

    //放大倍数
    private float mScaleX, mScaleY;

    private int shadowOffset;

    public ShadowView(Context context) {
        this(context, null);
    }

    public ShadowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Values read here replace the field initialisers above, and the TypedArray must be
        // recycled once all of them are read.
        TypedArray ta = context.getTheme().obtainStyledAttributes( attrs, R.styleable.ShadowView, defStyle ,0);
        // 边框颜色
        mBorderColor = ta.getColor(R.styleable.ShadowView_borderColor, -1);
        mBorderWidth = ta.getDimensionPixelSize(R.styleable.ShadowView_borderWidth, d_2.z(5));
        // 虚化颜色
        mShadowColor = ta.getColor(R.styleable.ShadowView_shadowColor, Color.parseColor("#FF03DAC5"));
        // 虚化宽度
        mShadowWidth = ta.getDimensionPixelSize(R.styleable.ShadowView_shadowWidth, d_2.z(50));
        // 闪光时长
        mShimmerDuration = ta.getInteger(R.styleable.ShadowView_shimmerDuration, DEFAULT_SHIMMER_DURATION_TIME);
        // 放大倍数
        mScaleX = ta.getFloat(R.styleable.ShadowView_scaleX, 1);
        mScaleY = ta.getFloat(R.styleable.ShadowView_scaleY, 1);

        ta.recycle();
        //必须加上这一句，否则无法画出阴影
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // ViewGroups skip onDraw by default, so this call is needed for the shadow and border to
        // appear.
        setWillNotDraw(false);
        initPaint();
    }

    /**
     * Built on the first call only and then reused. It animates the property named
     * shimmerTranslate from -1 to 1 linearly after a 400 ms delay, and its start and end callbacks
     * turn the band on and off.
     */
    private ObjectAnimator getShimmerAnimator() {
        if (mShimmerAnimator == null) {
            mShimmerAnimator = ObjectAnimator.ofFloat(this, "shimmerTranslate", -1, 1);
            mShimmerAnimator.setInterpolator(new LinearInterpolator());
            mShimmerAnimator.setDuration(mShimmerDuration);
            mShimmerAnimator.setStartDelay(400);
            mShimmerAnimator.addListener(new AnimatorListenerAdapter() {
                public void onAnimationEnd(Animator animation) {
                    ShadowView.this.setShimmerAnimating(false);
                }

                public void onAnimationStart(Animator animation) {
                    ShadowView.this.setShimmerAnimating(true);
                }
            });
        }

        return mShimmerAnimator;
    }

    private void initPaint() {
        // 设置阴影画笔
        mShadowPaint = new Paint();
        mShadowPaint.setColor(mShadowColor);
        // OUTER blur paints only outside the rectangle's edge, spreading over mShadowWidth pixels.
        mShadowPaint.setMaskFilter(new BlurMaskFilter(mShadowWidth, BlurMaskFilter.Blur.OUTER));
        // 设置边框画笔
        mBorderPaint = new Paint();
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setMaskFilter(new BlurMaskFilter(0.5f, BlurMaskFilter.Blur.NORMAL));

        this.mShimmerPaint = new Paint();
        this.mShimmerGradientMatrix = new Matrix();

        // Example: shadowWidth 50 and borderWidth 5 give shadowOffset 55 and extraWH 220.
        shadowOffset = mShadowWidth + mBorderWidth;
        extraWH = shadowOffset*4;

        mPaddingRectF.set((float)shadowOffset ,(float)shadowOffset ,(float)shadowOffset ,(float)shadowOffset);
    }

    private int extraWH ;
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds extraWH to the size measured by super, so 200x100 becomes 420x320 when extraWH is
        // 220.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //扩展宽高
        setMeasuredDimension(
                getMeasuredWidth() + extraWH,
                getMeasuredHeight() + extraWH);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The rectangles are recomputed only when the size really changes. With w=420, h=320 and
        // shadowOffset 55, shadowRect is (55,210,365,265), a strip of height 55 along the bottom.
        // borderRect runs from (50,50) to (370,270), and mFrameRectF is (55,55,365,265).
        if (w != oldw || h != oldh) {
            shadowRect.set(shadowOffset, h - shadowOffset - shadowOffset, w - shadowOffset, h - shadowOffset);
            borderRect.set(shadowOffset - mBorderWidth, shadowOffset - mBorderWidth,
                    shadowRect.right  + mBorderWidth,
                    shadowRect.bottom + mBorderWidth);

            this.mFrameRectF.set(this.mPaddingRectF.left,this.mPaddingRectF.top, w - this.mPaddingRectF.right, h - this.mPaddingRectF.bottom);
        }
    }


    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // 绘制阴影
        onDrawShadow(canvas);
        // 绘制外边
        onDrawBorder(canvas);
        onDrawShimmer(canvas);
    }
    public void onDrawShimmer(Canvas canvas) {
        // The band is drawn only while the flag is set. Its rectangle is the frame inset by
        // mPaddingOfsetRectF, and the gradient slides diagonally by the band's width and height
        // times mShimmerTranslate. For a 310x210 band, -1 shifts it by (-310,-210), 0 leaves it in
        // place and 1 shifts it by (310,210). CLAMP repeats the end colours beyond the gradient's
        // ends.
        if (this.mShimmerAnimating) {
            canvas.save();
            this.mTempRectF.set(this.mFrameRectF);
            this.mTempRectF.set(this.mTempRectF.left + this.mPaddingOfsetRectF.left,this.mTempRectF.top + this.mPaddingOfsetRectF.top, this.mTempRectF.right - this.mPaddingOfsetRectF.right, this.mTempRectF.bottom - this.mPaddingOfsetRectF.bottom);
            // 更新闪光矩阵
            this.mShimmerGradientMatrix.setTranslate(this.mTempRectF.width() * this.mShimmerTranslate, this.mTempRectF.height() * this.mShimmerTranslate);
            this.mShimmerLinearGradient.setLocalMatrix(this.mShimmerGradientMatrix);
            // 绘制光
            canvas.drawRoundRect(this.mTempRectF,this.mRoundRadius, this.mRoundRadius, this.mShimmerPaint);
            canvas.restore();
        }
    }
    /**
     * 画阴影
     *
     * @param canvas
     */
    private void onDrawShadow(Canvas canvas) {
        Objects.toString(shadowRect) ;
        // A shadow width of 0 skips drawing the shadow.
        if (mShadowWidth > 0) {
            canvas.save();
            canvas.drawRoundRect(shadowRect, mRoundRadius, mRoundRadius, mShadowPaint);
            canvas.restore();
        }
    }

    /**
     * 画边框
     *
     * @param canvas
     */
    private void onDrawBorder(Canvas canvas) {
        // A border width of 0 skips the stroke.
        if (mBorderWidth > 0) {
            canvas.save();
            canvas.drawRoundRect(borderRect, mRoundRadius, mRoundRadius, mBorderPaint);
            canvas.restore();
        }
    }

    /**
     * Turning the flag on rebuilds the gradient for the current band size, so it follows any
     * resize since the last run. Turning it off only clears the flag.
     */
    private void setShimmerAnimating(boolean shimmerAnimating) {
        this.mShimmerAnimating = shimmerAnimating;
        if (shimmerAnimating) {
            this.mTempRectF.set(this.mFrameRectF);
            this.mTempRectF.set(this.mTempRectF.left + this.mPaddingOfsetRectF.left, this.mTempRectF.top + this.mPaddingOfsetRectF.top ,this.mTempRectF.right - this.mPaddingOfsetRectF.right ,this.mTempRectF.bottom - this.mPaddingOfsetRectF.bottom);
            // The stops at 0, 0.2, 0.5, 0.8 and 1 put mShimmerColor at the midpoint of the band's
            // diagonal, with the outer colours mirrored around it.
            this.mShimmerLinearGradient = new LinearGradient(0.0f, 0.0f, this.mTempRectF.width(), this.mTempRectF.height(), new int[]{0x00ffffff,0x1affffff,mShimmerColor,0x1affffff,0x00ffffff}, new float[]{0.0f, 0.2f, 0.5f, 0.8f, 1.0f}, Shader.TileMode.CLAMP);
            this.mShimmerPaint.setShader(this.mShimmerLinearGradient);
        }
    }

    /**
     * Static entry that lets other code start or stop the band directly, without the animator.
     */
    public static void setShimmerAnimatingOf(ShadowView v, boolean shimmerAnimating) {
        v.setShimmerAnimating(shimmerAnimating);
    }

}
