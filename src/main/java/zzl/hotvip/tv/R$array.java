/*
 * Holds array resource IDs as static int fields, which callers pass to Android Resources methods
 * to load the arrays. The private constructor blocks instantiation, so the class serves only as a
 * namespace of constants.
 */
package zzl.hotvip.tv;

public final class R$array {
    private R$array() {}
    /**
     * Each value is an ID, not array content; for example, 2130903040 is 0x7F030000 in hex.
     */
    public static int area_arr=2130903040;
    public static int dec_name_arr=2130903041;
    public static int dec_val_arr=2130903042;
    public static int def_url_arr=2130903043;
    public static int home_down_color_arr=2130903045;
    public static int home_down_icon_arr=2130903046;
    public static int home_down_text_arr=2130903047;
    public static int home_page_about_us_color_arr=2130903048;
    public static int home_page_about_us_icon_arr=2130903049;
    public static int home_page_about_us_text_arr=2130903050;
    public static int home_page_set_color_arr=2130903051;
    public static int home_page_set_icon_arr=2130903052;
    public static int home_page_set_text_arr=2130903053;
    public static int img_url_arr=2130903054;
    public static int web_kind_arr=2130903055;
}
