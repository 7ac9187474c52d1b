/*
 * Paints its own content instead of TextView's text: a background that switches between default
 * and focused drawables, an optional icon fitted into a fixed box, and one line of text centred in
 * a set width. The constructor reads the text, offsets, sizes, colours and both backgrounds from
 * styled attributes. onFocusChanged swaps the active background and text colour, then redraws. Of
 * the setters, setImageDrawable, setMText and setTitleColor redraw at once; the default and focus
 * setters only take effect at the next focus change.
 */
package com.soltalix.pages.live.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.soltalix.utils.AppMain;

import zzl.hotvip.tv.R;

public class MTextView extends TextView {

    private static final String TAG = "MTextView";

    private int mTitleBottomOffset;
    private int mTitleLeftOffset;
    /**
     * Width in pixels, from mTextDrawWidth, that the title is cut to fit and centred within.
     */
    private int mTitleDrawDuration;
    private int mTitleSize;

    private int mTitleFocusColor;
    private int mTitleDefColor;

    /**
     * Colour used by onDraw; onFocusChanged overwrites it with the focus or default colour.
     */
    private int mTitleColor;
    private String mText;
    /**
     * Active background painted over the whole view.
     */
    private Drawable mDrawable;

    private Drawable mFocusDrawable;
    private Drawable mDefDrawable;
    private Paint rectPaint;
    private TextPaint mTextPaint;

    private Drawable mIconDrawable;

    /**
     * Icon box size and offsets are read once per instance from dimension resources.
     */
    private int iconW = (int) AppMain.res().getDimension(R.dimen.kind_item_oth_icon_w);
    private int iconH = (int) AppMain.res().getDimension(R.dimen.kind_item_oth_icon_h);
    private int iconLeftOffset = (int) AppMain.res().getDimension(R.dimen.kind_item_oth_icon_left_offset);
    private int iconTopOffset = (int) AppMain.res().getDimension(R.dimen.kind_item_oth_icon_top_offset);

    public MTextView(Context context) {
        this(context, null);
    }

    public MTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MTextView, defStyleAttr, 0);
        mText = ta.getString(R.styleable.MTextView_mText);
        mTitleBottomOffset = ta.getDimensionPixelSize(R.styleable.MTextView_mTextBottomOffset, 0);
        mTitleLeftOffset = ta.getDimensionPixelSize(R.styleable.MTextView_mTextLeftOffset, 0);
        mTitleDrawDuration = ta.getDimensionPixelSize(R.styleable.MTextView_mTextDrawWidth, 0);
        mDefDrawable = ta.getDrawable(R.styleable.MTextView_mTextDefBackground);
        mFocusDrawable = ta.getDrawable(R.styleable.MTextView_mTextFocusBackground);
        mTitleSize = ta.getDimensionPixelSize(R.styleable.MTextView_mTextSize, 0);
        mTitleColor = ta.getColor(R.styleable.MTextView_mTextColor, Color.WHITE);
        mTitleFocusColor = ta.getColor(R.styleable.MTextView_mTextFocusColor, Color.WHITE);
        mTitleDefColor = ta.getColor(R.styleable.MTextView_mTextDefColor, Color.WHITE);
        boolean mTextBold = ta.getBoolean(R.styleable.MTextView_mTextBold, false);
        ta.recycle();
        mTextPaint = new TextPaint();
        mTextPaint.setColor(mTitleColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(mTitleSize);
        mTextPaint.setFakeBoldText(mTextBold);
        rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setColor(Color.BLACK);
        setSingleLine(true);
        // A null default background leaves mDrawable null, so no background is drawn.
        setImageDrawable(mDefDrawable);
    }

    /*
     * 计算字符串中的中文字符数
     */
    private int getChineseNums(String str) {
        // Relies on the platform default charset: in UTF-8 a CJK character takes 3 bytes, 2 more
        // than its one char, so "ab中" gives (5-3)/2 = 1.
        int charCount = str.getBytes().length; // 字节长度
        int characterCount = str.length(); // 字符长度
        return (charCount - characterCount) / 2;// 每个中文多出2字节，得到中文数目
    }

    /*
     * 减去中文
     */
    private int getNoChineseNums(String str) {
        int musicName_index = str.getBytes().length;
        int musicName_character = str.length();
        // Chars minus CJK count: "ab中" gives 3 - 1 = 2.
        return musicName_character - (musicName_index - musicName_character) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int nw = getMeasuredWidth();
        final int nh = getMeasuredHeight();
        // super.onDraw is not called, so only what this method paints appears.
        if (mDrawable != null) {
            mDrawable.setBounds(0, 0, nw, nh);
            mDrawable.draw(canvas);
        }

        if (mIconDrawable != null) {
            final int intrinsicWidth = mIconDrawable.getIntrinsicWidth();
            final int intrinsicHeight = mIconDrawable.getIntrinsicHeight();

            // gsh is the smaller ratio, so dividing by it fills the box on one axis. Example: a
            // 100x50 icon in a 40x40 box gives sw 2.5 and sh 1.25, so 80x40, then the width is
            // clamped to 40.
            float sw = (float) intrinsicWidth / (float) iconW;
            float sh = (float) intrinsicHeight / (float) iconH;
            float gsh = sh < sw ? sh : sw;

            int gw = (int) ((float) intrinsicWidth / gsh);
            int gh = (int) ((float) intrinsicHeight / gsh);

            if (gw > iconW) {
                gw = iconW;
            }

            if (gh > iconH) {
                gh = iconH;
            }

            // Centres the icon horizontally in its box, then shifts it by iconLeftOffset.
            int offsetIcon = (iconW / 2) - (gw / 2);
            offsetIcon += iconLeftOffset;
            mIconDrawable.setBounds(offsetIcon, iconTopOffset, gw + offsetIcon, gh + iconTopOffset);
            mIconDrawable.draw(canvas);
        }

        if (!TextUtils.isEmpty(mText)) {
            int textW = (int) mTextPaint.measureText(mText);
            if (mTitleDrawDuration < textW) {
                // Assumes each character is about mTitleSize wide: width 200 and size 40 keep 5
                // characters. mText itself is overwritten, so the cut lasts.
                int nPos = mTitleDrawDuration / mTitleSize;
                if (nPos < mText.length()) {
                    mText = mText.substring(0, nPos);
                }
            }
            textW = (int) mTextPaint.measureText(mText);

            // Centres within mTitleDrawDuration: width 200 and text 120 start at 40 plus
            // mTitleLeftOffset.
            int orighOffset = (int) ((mTitleDrawDuration / 2) - (textW / 2.0f) + mTitleLeftOffset);
            mTextPaint.setColor(mTitleColor);
            // The baseline sits mTitleBottomOffset above the view's bottom.
            canvas.drawText(mText, orighOffset, nh - mTitleBottomOffset, mTextPaint);
        }

    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {

        // The superclass updates focus state first; then the background and colour are swapped.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (focused) {
            mDrawable = mFocusDrawable;
            mTitleColor = mTitleFocusColor;
        } else {
            mDrawable = mDefDrawable;
            mTitleColor = mTitleDefColor;
        }

        invalidate();
    }

    /**
     * 设置普通状态TextView的背景
     *
     * @param drawable
     */
    public void setDefDrawable(Drawable drawable) {
        // Not shown until the next focus loss selects it.
        this.mDefDrawable = drawable;
    }

    /**
     * 设置获得焦点时TextView的背景
     *
     * @param drawable
     */
    public void setFocusDrawable(Drawable drawable) {
        this.mFocusDrawable = drawable;
    }

    public void setIconDrawable(Drawable d) {
        this.mIconDrawable = d;
    }

    /**
     * 设置TextView的背景
     *
     * @param drawable
     */
    public void setImageDrawable(Drawable drawable) {
        // Null is ignored, and setting the same drawable again does not redraw.
        if (drawable != null) {
            if (this.mDrawable != drawable) {
                this.mDrawable = drawable;
                invalidate();
            }
        }
    }

    /**
     * 设置TextView上显示的文字
     *
     * @param title
     */
    public void setMText(CharSequence title) {
        // Null or empty text makes onDraw skip the title.
        mText = (title == null) ? null : title.toString();
        invalidate();
    }

    /**
     * 设置当前TextView上显示文字的颜色
     *
     * @param color
     */
    public void setTitleColor(int color) {
        mTitleColor = color;
        invalidate();
    }

    /**
     * 设置普通状态下文字的颜色
     *
     * @param color
     */
    public void setTitleDefColor(int color) {
        // Applied at the next focus loss.
        mTitleDefColor = color;
    }

    /**
     * 设置获得焦点时TextView上文字的颜色
     *
     * @param color
     */
    public void setTitleFocusColor(int color) {
        mTitleFocusColor = color;
    }

}
