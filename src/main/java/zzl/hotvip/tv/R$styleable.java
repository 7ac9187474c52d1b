/*
 * Groups the attribute ids of four custom views into int arrays, following the Android R styleable
 * layout. Each array has index constants that give the position of each attribute in that array.
 */
package zzl.hotvip.tv;

public final class R$styleable {
    /**
     * Android fills a TypedArray in the order of this array when the array is passed to
     * obtainStyledAttributes, so the CustomSeekBar_* constants index that result. Reordering the
     * array without renumbering the constants would read the wrong attribute.
     */
    public static int[] CustomSeekBar = {2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517};
    public static int CustomSeekBar_numScale = 0;
    public static int CustomSeekBar_numTextColor = 1;
    public static int CustomSeekBar_numTextFormat = 2;
    public static int CustomSeekBar_numTextSize = 3;
    public static int CustomSeekBar_numType = 4;
    public static int CustomSeekBar_numbackground = 5;
    public static int[] DiscreteScrollView = {2130969015};
    public static int DiscreteScrollView_dsv_orientation = 0;
    /**
     * The array has eleven ids, so valid MTextView indices run from 0 to 10. For example,
     * MTextView_mTextSize = 10 picks the last id, 2130969367.
     */
    public static int[] MTextView = {2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367};
    public static int MTextView_mText = 0;
    public static int MTextView_mTextBold = 1;
    public static int MTextView_mTextBottomOffset = 2;
    public static int MTextView_mTextColor = 3;
    public static int MTextView_mTextDefBackground = 4;
    public static int MTextView_mTextDefColor = 5;
    public static int MTextView_mTextDrawWidth = 6;
    public static int MTextView_mTextFocusBackground = 7;
    public static int MTextView_mTextFocusColor = 8;
    public static int MTextView_mTextLeftOffset = 9;
    public static int MTextView_mTextSize = 10;
    public static int[] ShadowView = {2130968705, 2130968708, 2130969647, 2130969648, 2130969671, 2130969672, 2130969684, 2130969685};
    public static int ShadowView_borderColor = 0;
    public static int ShadowView_borderWidth = 1;
    public static int ShadowView_scaleX = 2;
    public static int ShadowView_scaleY = 3;
    public static int ShadowView_shadowColor = 4;
    public static int ShadowView_shadowWidth = 5;
    public static int ShadowView_shimmerColor = 6;
    public static int ShadowView_shimmerDuration = 7;

    private R$styleable() {
    }
}
