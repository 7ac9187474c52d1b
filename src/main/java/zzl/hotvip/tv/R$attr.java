/*
 * Maps attribute names for custom views to resource IDs, which a view uses to read its XML
 * attributes, for example through obtainStyledAttributes. The class holds only static int fields
 * and cannot be instantiated.
 */
package zzl.hotvip.tv;

public final class R$attr {
    private R$attr() {}
    /**
     * These fields are not final, so they are not compile-time constants: callers read them at run
     * time instead of inlining them, and they cannot be used as switch case labels.
     */
    public static int borderColor=2130968705;
    public static int borderWidth=2130968708;
    public static int dsv_orientation=2130969015;
    public static int mText=2130969357;
    public static int mTextBold=2130969358;
    public static int mTextBottomOffset=2130969359;
    public static int mTextColor=2130969360;
    public static int mTextDefBackground=2130969361;
    public static int mTextDefColor=2130969362;
    public static int mTextDrawWidth=2130969363;
    public static int mTextFocusBackground=2130969364;
    public static int mTextFocusColor=2130969365;
    public static int mTextLeftOffset=2130969366;
    public static int mTextSize=2130969367;
    public static int numScale=2130969512;
    public static int numTextColor=2130969513;
    public static int numTextFormat=2130969514;
    public static int numTextSize=2130969515;
    public static int numType=2130969516;
    public static int numbackground=2130969517;
    public static int scaleX=2130969647;
    public static int scaleY=2130969648;
    public static int shadowColor=2130969671;
    public static int shadowWidth=2130969672;
    public static int shimmerColor=2130969684;
    public static int shimmerDuration=2130969685;
}
