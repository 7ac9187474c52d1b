/*
 * Maps each layout name to an int id used to pick the layout to inflate. Every value has the high
 * half 0x7f0d, which differs from the 0x7f0a of the view-id table, so a layout id never equals a
 * view id. Values rise with the alphabetical field order, from 0x7f0d001c to 0x7f0d00c3.
 */
package zzl.hotvip.tv;

/**
 * Like the view-id table, these fields are public, static and not final, so they are not
 * compile-time constants and cannot serve as switch case labels.
 */
public final class R$layout {
  public static int activity_main = 0x7f0d001c;

  public static int custom_set_layout = 0x7f0d0021;

  /**
   * exit_layout and exit_layout_new are separate layouts with ids 0x7f0d0031 and 0x7f0d0032, so
   * changing which field a caller passes changes which layout it inflates.
   */
  public static int exit_layout = 0x7f0d0031;

  public static int exit_layout_new = 0x7f0d0032;

  /**
   * exo_player_layout (0x7f0d0038) and exo_player_view_ex (0x7f0d003a) are different layouts
   * despite the shared prefix.
   */
  public static int exo_player_layout = 0x7f0d0038;

  public static int exo_player_view_ex = 0x7f0d003a;

  public static int home_page = 0x7f0d0041;

  public static int home_page_ad_item = 0x7f0d0042;

  public static int home_page_app_layout = 0x7f0d0043;

  public static int home_page_app_rv_item = 0x7f0d0044;

  public static int home_page_ex = 0x7f0d0045;

  public static int home_page_set_layout = 0x7f0d0046;

  public static int home_page_set_rv_item = 0x7f0d0047;

  public static int language_menu_item = 0x7f0d0049;

  public static int language_menu_layout = 0x7f0d004a;

  public static int layout_menu_rv_item = 0x7f0d004b;

  public static int live_bottom_epg = 0x7f0d004c;

  public static int live_chal_item = 0x7f0d004d;

  public static int live_ckind_item = 0x7f0d004e;

  public static int live_epg_item = 0x7f0d004f;

  public static int live_fold_epg_item = 0x7f0d0050;

  public static int live_hor_chal_list_v = 0x7f0d0051;

  public static int live_kind_item = 0x7f0d0052;

  public static int live_main_act = 0x7f0d0053;

  public static int live_new_epg_item = 0x7f0d0054;

  public static int live_tips_dialog_layout = 0x7f0d0055;

  public static int live_toast_layout = 0x7f0d0056;

  public static int load_layout = 0x7f0d0057;

  public static int menu_layout = 0x7f0d006b;

  public static int menu_view = 0x7f0d006c;

  public static int movies_page_page_dialog_layout = 0x7f0d006d;

  public static int op_dialog = 0x7f0d0094;

  /**
   * pay_layout, pay_layout_new and pay_msg_layout are three separate layouts, at 0x7f0d0095,
   * 0x7f0d0096 and 0x7f0d0097.
   */
  public static int pay_layout = 0x7f0d0095;

  public static int pay_layout_new = 0x7f0d0096;

  public static int pay_msg_layout = 0x7f0d0097;

  public static int player_page_dec_list_layout = 0x7f0d0098;

  public static int reset_usr_layout = 0x7f0d00a9;

  public static int tips_dialog_layout = 0x7f0d00ae;

  public static int toast_layout = 0x7f0d00af;

  public static int vod_fav_history_movies_page = 0x7f0d00b1;

  public static int vod_home_down_rv_item = 0x7f0d00b2;

  public static int vod_home_page = 0x7f0d00b3;

  public static int vod_home_up_rv_item = 0x7f0d00b4;

  public static int vod_i_year_dialog_layout = 0x7f0d00b5;

  public static int vod_movie_details_bl_page = 0x7f0d00b6;

  public static int vod_movie_details_js_item = 0x7f0d00b7;

  public static int vod_movie_details_js_page = 0x7f0d00b8;

  public static int vod_movie_details_page = 0x7f0d00b9;

  public static int vod_movie_player_page = 0x7f0d00ba;

  public static int vod_movie_url_page = 0x7f0d00bb;

  public static int vod_movies_page = 0x7f0d00bc;

  /**
   * vod_movies_page_c_rv_item and vod_movies_page_c_rv_wider_item are distinct layouts, at
   * 0x7f0d00bd and 0x7f0d00be.
   */
  public static int vod_movies_page_c_rv_item = 0x7f0d00bd;

  public static int vod_movies_page_c_rv_wider_item = 0x7f0d00be;

  public static int vod_movies_page_lr_item = 0x7f0d00bf;

  public static int vod_movies_url_item = 0x7f0d00c0;

  public static int vod_search_page = 0x7f0d00c1;

  public static int vod_search_page_kinds_item = 0x7f0d00c2;

  public static int vod_search_page_tips_layout = 0x7f0d00c3;

  /**
   * The private constructor blocks instances; only the static fields are meant to be used.
   */
  private R$layout() {}
}
