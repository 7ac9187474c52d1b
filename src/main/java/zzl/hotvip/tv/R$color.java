/*
 * Holds color resource IDs as static int fields, which layouts and code resolve into actual colors
 * through Android Resources. The private constructor blocks instantiation, and the fields are not
 * final, so they cannot serve as switch case labels.
 */
package zzl.hotvip.tv;

public final class R$color {
    private R$color() {}
    /**
     * Values rise in name order, but there are gaps, such as from 2131099759 to 2131099764. Code
     * must not compute one ID from another by arithmetic.
     */
    public static int background_gradient_end=2131099679;
    public static int background_gradient_start=2131099680;
    public static int black=2131099683;
    public static int btn_full_tint_bg=2131099694;
    /**
     * Although this name reads like a color value, the field holds a resource ID. It must be
     * resolved, for example with ContextCompat.getColor or Resources.getColor, before it is used
     * as a color.
     */
    public static int color_23d1fe=2131099704;
    public static int color_exit_btn=2131099705;
    public static int color_ff328aff=2131099706;
    public static int default_background=2131099718;
    public static int details_focus_color=2131099757;
    public static int dianshiju=2131099758;
    public static int dianying=2131099759;
    public static int dongman=2131099764;
    public static int fastlane_background=2131099774;
    public static int home_kind_favorite_text_bg=2131099779;
    public static int home_kind_history_text_bg=2131099780;
    public static int item_sel_shadow_color=2131099781;
    public static int jilupian=2131099782;
    public static int kind_item_textcolor=2131099783;
    public static int l_text_bg=2131099784;
    public static int list_item_nofocus_color=2131099785;
    public static int menu_text_color=2131100361;
    public static int movie_details_full_v_bg_color=2131100362;
    public static int movie_details_page_second_title_color=2131100363;
    public static int movies_page_item_text_nof_color=2131100364;
    public static int netflix=2131100420;
    public static int playback_yellow=2131100423;
    public static int purple_200=2131100433;
    public static int purple_500=2131100434;
    public static int purple_700=2131100435;
    public static int search_opaque=2131100438;
    public static int selected_background=2131100443;
    public static int teal_200=2131100454;
    public static int teal_700=2131100455;
    public static int vod_i_year_dialog_btn_text_color=2131100459;
    public static int vod_i_year_dialog_text_color_f=2131100460;
    public static int vod_search_page_sel_key_v_text_color=2131100461;
    public static int white=2131100462;
    public static int white_black_text_color=2131100463;
    public static int wuyechang=2131100464;
    public static int zongyi=2131100465;
}
