/*
 * Maps each view identifier name to a fixed int, so code can find views and other id-keyed items
 * by field name rather than by number. Every value here has the same high half, 0x7f0a. In the
 * Android resource-id layout that is package byte 0x7f and type byte 0x0a, so only the low 16 bits
 * tell entries apart. The fields run in alphabetical order, and their values rise strictly with
 * that order, from 0x7f0a006a for bottom to 0x7f0a0370 for zfb_r_v, so no two names share an id.
 * The class holds no other state and has no usable instances.
 */
package zzl.hotvip.tv;

/**
 * Holds only public static int fields. These fields are not final, so they are not compile-time
 * constants: a switch over view ids cannot use them as case labels, and any code in the process
 * can reassign one, which changes the id that every later read sees.
 */
public final class R$id {
  /**
   * Lowest value in the table. As a worked split, 0x7f0a006a is package 0x7f, type 0x0a and entry
   * 0x006a, which is 106 in decimal.
   */
  public static int bottom = 0x7f0a006a;

  /**
   * References must use this exact spelling; a lookup with any other spelling names a different
   * field or none.
   */
  public static int center_menu_titile = 0x7f0a007e;

  /**
   * The nine custom_set_ ids take the consecutive values 0x7f0a009c to 0x7f0a00a4, one step apart,
   * in the same alphabetical order as their names.
   */
  public static int custom_set_back_v = 0x7f0a009c;

  public static int custom_set_exit_v = 0x7f0a009d;

  public static int custom_set_layout_btn_rootv = 0x7f0a009e;

  public static int custom_set_layout_cardps_rootv = 0x7f0a009f;

  public static int custom_set_layout_err_tips_rootv = 0x7f0a00a0;

  public static int custom_set_layout_title_v = 0x7f0a00a1;

  public static int custom_set_ok_v = 0x7f0a00a2;

  public static int custom_set_ps_edit_v = 0x7f0a00a3;

  public static int custom_set_result_v = 0x7f0a00a4;

  /**
   * The five decoder_ ids run consecutively from 0x7f0a00ab to 0x7f0a00af.
   */
  public static int decoder_center_text = 0x7f0a00ab;

  public static int decoder_left_btn = 0x7f0a00ac;

  public static int decoder_right_btn = 0x7f0a00ad;

  public static int decoder_title = 0x7f0a00ae;

  public static int decoder_title_root_v = 0x7f0a00af;

  /**
   * The six epg_ ids run consecutively from 0x7f0a00d6 to 0x7f0a00db.
   */
  public static int epg_arrow_img = 0x7f0a00d6;

  public static int epg_desc = 0x7f0a00d7;

  public static int epg_icon = 0x7f0a00d8;

  public static int epg_item_root_v = 0x7f0a00d9;

  public static int epg_name = 0x7f0a00da;

  public static int epg_time_text_v = 0x7f0a00db;

  /**
   * The fourteen exit_ ids fill 0x7f0a00e2 to 0x7f0a00ef without a break. exit_title and
   * exit_title_layout are separate ids (0x7f0a00ed and 0x7f0a00ee), so one cannot stand in for the
   * other.
   */
  public static int exit_day = 0x7f0a00e2;

  public static int exit_exit = 0x7f0a00e3;

  public static int exit_id = 0x7f0a00e4;

  public static int exit_info_v = 0x7f0a00e5;

  public static int exit_left_line = 0x7f0a00e6;

  public static int exit_mac = 0x7f0a00e7;

  public static int exit_pay = 0x7f0a00e8;

  public static int exit_right_line = 0x7f0a00e9;

  public static int exit_root = 0x7f0a00ea;

  public static int exit_setting = 0x7f0a00eb;

  public static int exit_textv = 0x7f0a00ec;

  public static int exit_title = 0x7f0a00ed;

  public static int exit_title_layout = 0x7f0a00ee;

  public static int exit_version = 0x7f0a00ef;

  /**
   * The thirty-four ids that begin with home_page_ fill 0x7f0a0145 to 0x7f0a0166. The
   * home_page_ex_ names sort inside that block.
   */
  public static int home_page_ad_root_v = 0x7f0a0145;

  public static int home_page_ad_v = 0x7f0a0146;

  public static int home_page_app_line_v = 0x7f0a0147;

  public static int home_page_app_rv = 0x7f0a0148;

  public static int home_page_app_rv_item_img_v = 0x7f0a0149;

  public static int home_page_app_rv_item_text_v = 0x7f0a014a;

  public static int home_page_app_title_v = 0x7f0a014b;

  public static int home_page_center_root_v = 0x7f0a014c;

  public static int home_page_ex_down_rootv = 0x7f0a014d;

  public static int home_page_ex_down_rv = 0x7f0a014e;

  public static int home_page_ex_mac_v = 0x7f0a014f;

  public static int home_page_ex_net_v = 0x7f0a0150;

  public static int home_page_ex_search_img_v = 0x7f0a0151;

  /**
   * home_page_ex_time_v (0x7f0a0152) and home_page_time_v (0x7f0a0164) are distinct ids. A lookup
   * with one never returns a view that carries the other; the same holds for the ex_mac, ex_net
   * and other ex_ pairs.
   */
  public static int home_page_ex_time_v = 0x7f0a0152;

  public static int home_page_ex_up_rootv = 0x7f0a0153;

  public static int home_page_ex_up_rv = 0x7f0a0154;

  public static int home_page_ex_usr_day_v = 0x7f0a0155;

  public static int home_page_ex_usr_id_v = 0x7f0a0156;

  public static int home_page_ex_ver_v = 0x7f0a0157;

  public static int home_page_id_v = 0x7f0a0158;

  public static int home_page_live_img_v = 0x7f0a0159;

  public static int home_page_live_root_v = 0x7f0a015a;

  public static int home_page_marquee_rootv = 0x7f0a015b;

  public static int home_page_marquee_v = 0x7f0a015c;

  public static int home_page_net_v = 0x7f0a015d;

  public static int home_page_page_v = 0x7f0a015e;

  public static int home_page_reset_v = 0x7f0a015f;

  public static int home_page_set_line_v = 0x7f0a0160;

  public static int home_page_set_rv = 0x7f0a0161;

  public static int home_page_set_rv_item_v = 0x7f0a0162;

  public static int home_page_set_title_v = 0x7f0a0163;

  public static int home_page_time_v = 0x7f0a0164;

  public static int home_page_vod_img_v = 0x7f0a0165;

  public static int home_page_vod_root_v = 0x7f0a0166;

  /**
   * horizontal, vertical, top and bottom are ordinary entries in this table, each with its own
   * value like any other id.
   */
  public static int horizontal = 0x7f0a0168;

  public static int img_l_v = 0x7f0a0172;

  public static int img_layout = 0x7f0a0173;

  public static int info_layout = 0x7f0a0178;

  public static int key_v = 0x7f0a0180;

  public static int language_menu_item_v = 0x7f0a0182;

  public static int language_rv = 0x7f0a0183;

  /**
   * The list1_, list2_ and list3_ ids together fill 0x7f0a018e to 0x7f0a0196: five for list1 and
   * two each for list2 and list3.
   */
  public static int list1_fav = 0x7f0a018e;

  public static int list1_id = 0x7f0a018f;

  public static int list1_name = 0x7f0a0190;

  public static int list1_root_v = 0x7f0a0191;

  public static int list1_rv = 0x7f0a0192;

  public static int list2_root_v = 0x7f0a0193;

  public static int list2_rv = 0x7f0a0194;

  public static int list3_root_v = 0x7f0a0195;

  public static int list3_rv = 0x7f0a0196;

  public static int live_epg_chal_info_v = 0x7f0a0199;

  public static int live_marquee_rootv = 0x7f0a019a;

  public static int live_marquee_v = 0x7f0a019b;

  /**
   * The seven live_menu_ ids run from 0x7f0a019c to 0x7f0a01a2. live_menu_right_dec_v is a
   * different id from menu_dec_v (0x7f0a01cc).
   */
  public static int live_menu_left_root_v = 0x7f0a019c;

  public static int live_menu_left_rv = 0x7f0a019d;

  public static int live_menu_right_dec_v = 0x7f0a019e;

  public static int live_menu_right_exit_v = 0x7f0a019f;

  public static int live_menu_right_line_v = 0x7f0a01a0;

  public static int live_menu_right_root_v = 0x7f0a01a1;

  public static int live_menu_root_v = 0x7f0a01a2;

  public static int live_start_v = 0x7f0a01a3;

  public static int load_img = 0x7f0a01a4;

  /**
   * load_speed (0x7f0a01a9) is not the same id as vod_movie_player_page_load_speed_v (0x7f0a0332),
   * even though the names overlap.
   */
  public static int load_speed = 0x7f0a01a9;

  public static int main_fragment_container = 0x7f0a01ad;

  /**
   * main_start_mac_v, main_start_progress_bar and main_start_progress_text each differ from their
   * start_ counterparts further down. For example, 0x7f0a01ae here against 0x7f0a029f for
   * start_mac_v.
   */
  public static int main_start_mac_v = 0x7f0a01ae;

  public static int main_start_progress_bar = 0x7f0a01af;

  public static int main_start_progress_text = 0x7f0a01b0;

  public static int main_start_v = 0x7f0a01b1;

  /**
   * The eight menu_ ids run consecutively from 0x7f0a01cb to 0x7f0a01d2.
   */
  public static int menu_commit_btn = 0x7f0a01cb;

  public static int menu_dec_v = 0x7f0a01cc;

  public static int menu_exit_v = 0x7f0a01cd;

  public static int menu_left_rootv = 0x7f0a01ce;

  public static int menu_line_v = 0x7f0a01cf;

  public static int menu_right_rootv = 0x7f0a01d0;

  public static int menu_rv = 0x7f0a01d1;

  public static int menu_rv_item = 0x7f0a01d2;

  public static int movies_page_page_dialog_btn_v = 0x7f0a01dd;

  public static int movies_page_page_dialog_input_v = 0x7f0a01de;

  /**
   * The three op_ ids are consecutive: 0x7f0a020f, 0x7f0a0210 and 0x7f0a0211.
   */
  public static int op_app_name = 0x7f0a020f;

  public static int op_change_btn = 0x7f0a0210;

  public static int op_delete_btn = 0x7f0a0211;

  /**
   * The twenty-one pay_ ids fill 0x7f0a022c to 0x7f0a0240.
   */
  public static int pay_back_v = 0x7f0a022c;

  public static int pay_email = 0x7f0a022d;

  /**
   * pay_exit and pay_exit_v are two ids one apart (0x7f0a022e and 0x7f0a022f), so code must pick
   * the one that matches the view it wants.
   */
  public static int pay_exit = 0x7f0a022e;

  public static int pay_exit_v = 0x7f0a022f;

  public static int pay_id = 0x7f0a0230;

  public static int pay_id_edit_v = 0x7f0a0231;

  public static int pay_input = 0x7f0a0232;

  public static int pay_layout_btn_rootv = 0x7f0a0233;

  public static int pay_layout_cardid_rootv = 0x7f0a0234;

  public static int pay_layout_cardps_rootv = 0x7f0a0235;

  public static int pay_layout_err_tips_rootv = 0x7f0a0236;

  public static int pay_layout_title_v = 0x7f0a0237;

  public static int pay_msg_text_v = 0x7f0a0238;

  public static int pay_ok_v = 0x7f0a0239;

  public static int pay_ps_edit_v = 0x7f0a023a;

  public static int pay_result_v = 0x7f0a023b;

  public static int pay_root = 0x7f0a023c;

  public static int pay_title = 0x7f0a023d;

  public static int pay_title_layout = 0x7f0a023e;

  public static int pay_url = 0x7f0a023f;

  public static int pay_wx = 0x7f0a0240;

  public static int player_page_dec_list_rv = 0x7f0a0244;

  /**
   * The five reset_usr_ ids run from 0x7f0a0253 to 0x7f0a0257.
   */
  public static int reset_usr_exit_v = 0x7f0a0253;

  public static int reset_usr_id_edit_v = 0x7f0a0254;

  public static int reset_usr_ok_v = 0x7f0a0255;

  public static int reset_usr_ps_edit_v = 0x7f0a0256;

  public static int reset_usr_yzm_edit_v = 0x7f0a0257;

  public static int root_v = 0x7f0a025f;

  /**
   * The three start_ ids run from 0x7f0a029f to 0x7f0a02a1.
   */
  public static int start_mac_v = 0x7f0a029f;

  public static int start_progress_bar = 0x7f0a02a0;

  public static int start_progress_text = 0x7f0a02a1;

  /**
   * tag_data and tag_pos hold different values (0x7f0a02b0 and 0x7f0a02b4), so anything keyed by
   * them stays apart.
   */
  public static int tag_data = 0x7f0a02b0;

  public static int tag_pos = 0x7f0a02b4;

  public static int tips1 = 0x7f0a02ce;

  public static int tips2 = 0x7f0a02cf;

  public static int tips_btn_v = 0x7f0a02d0;

  public static int tips_v = 0x7f0a02d1;

  public static int toast_text = 0x7f0a02d5;

  public static int toast_textv = 0x7f0a02d6;

  public static int top = 0x7f0a02d8;

  public static int vertical = 0x7f0a02ee;

  /**
   * vh_data and vh_holder are adjacent but distinct values, 0x7f0a02f0 and 0x7f0a02f1.
   */
  public static int vh_data = 0x7f0a02f0;

  public static int vh_holder = 0x7f0a02f1;

  public static int videoview_rootv = 0x7f0a02f3;

  /**
   * The six vod_fav_history_movies_page_ ids run from 0x7f0a02fc to 0x7f0a0301.
   */
  public static int vod_fav_history_movies_page_c_rootv = 0x7f0a02fc;

  public static int vod_fav_history_movies_page_c_rv = 0x7f0a02fd;

  public static int vod_fav_history_movies_page_l_rootv = 0x7f0a02fe;

  public static int vod_fav_history_movies_page_l_rv = 0x7f0a02ff;

  public static int vod_fav_history_movies_page_page_v = 0x7f0a0300;

  public static int vod_fav_history_movies_page_title_v = 0x7f0a0301;

  /**
   * The fourteen vod_home_ ids fill 0x7f0a0302 to 0x7f0a030f. The down, page and up names
   * interleave by alphabet, not by screen region.
   */
  public static int vod_home_down_rv_item_v = 0x7f0a0302;

  public static int vod_home_page_down_rootv = 0x7f0a0303;

  public static int vod_home_page_down_rv = 0x7f0a0304;

  public static int vod_home_page_search_img_v = 0x7f0a0305;

  public static int vod_home_page_search_text_v = 0x7f0a0306;

  public static int vod_home_page_time_v = 0x7f0a0307;

  public static int vod_home_page_up_rootv = 0x7f0a0308;

  public static int vod_home_page_up_rv = 0x7f0a0309;

  public static int vod_home_up_rv_item_down_text_v = 0x7f0a030a;

  public static int vod_home_up_rv_item_ex_img_v = 0x7f0a030b;

  public static int vod_home_up_rv_item_img_v = 0x7f0a030c;

  public static int vod_home_up_rv_item_remarks_v = 0x7f0a030d;

  public static int vod_home_up_rv_item_score_v = 0x7f0a030e;

  public static int vod_home_up_rv_item_up_text_v = 0x7f0a030f;

  /**
   * The four vod_i_year_dialog_ ids run from 0x7f0a0310 to 0x7f0a0313.
   */
  public static int vod_i_year_dialog_cancel_v = 0x7f0a0310;

  public static int vod_i_year_dialog_edit_v = 0x7f0a0311;

  public static int vod_i_year_dialog_ok_v = 0x7f0a0312;

  public static int vod_i_year_dialog_title_v = 0x7f0a0313;

  /**
   * The nineteen vod_movie_details_ ids fill 0x7f0a0314 to 0x7f0a0326.
   */
  public static int vod_movie_details_bl_1_v = 0x7f0a0314;

  public static int vod_movie_details_bl_2_v = 0x7f0a0315;

  public static int vod_movie_details_bl_3_v = 0x7f0a0316;

  public static int vod_movie_details_js_item_text_v = 0x7f0a0317;

  public static int vod_movie_details_js_rv = 0x7f0a0318;

  public static int vod_movie_details_js_title_v = 0x7f0a0319;

  public static int vod_movie_details_page_center_v = 0x7f0a031a;

  public static int vod_movie_details_page_ex_title_rootv = 0x7f0a031b;

  public static int vod_movie_details_page_fav_rootv = 0x7f0a031c;

  public static int vod_movie_details_page_fav_v = 0x7f0a031d;

  public static int vod_movie_details_page_img_v = 0x7f0a031e;

  public static int vod_movie_details_page_info_rootv = 0x7f0a031f;

  public static int vod_movie_details_page_jj_line_v = 0x7f0a0320;

  public static int vod_movie_details_page_jj_v = 0x7f0a0321;

  public static int vod_movie_details_page_play_rootv = 0x7f0a0322;

  public static int vod_movie_details_page_play_v = 0x7f0a0323;

  public static int vod_movie_details_page_select_j_rootv = 0x7f0a0324;

  public static int vod_movie_details_page_select_j_v = 0x7f0a0325;

  public static int vod_movie_details_page_title_v = 0x7f0a0326;

  /**
   * The nineteen vod_movie_player_page_ ids fill 0x7f0a0327 to 0x7f0a0339. Each has the same
   * 0x7f0a high half as every other view id in this table.
   */
  public static int vod_movie_player_page_bl_v = 0x7f0a0327;

  public static int vod_movie_player_page_ctrl_op_v = 0x7f0a0328;

  public static int vod_movie_player_page_ctrl_root_v = 0x7f0a0329;

  public static int vod_movie_player_page_ctrl_title_root_v = 0x7f0a032a;

  public static int vod_movie_player_page_ctrl_title_v = 0x7f0a032b;

  public static int vod_movie_player_page_hdec_v = 0x7f0a032c;

  public static int vod_movie_player_page_js_v = 0x7f0a032d;

  public static int vod_movie_player_page_lines_v = 0x7f0a032e;

  public static int vod_movie_player_page_load_img_inner_v = 0x7f0a032f;

  public static int vod_movie_player_page_load_img_v = 0x7f0a0330;

  public static int vod_movie_player_page_load_root_v = 0x7f0a0331;

  public static int vod_movie_player_page_load_speed_v = 0x7f0a0332;

  public static int vod_movie_player_page_next_j_v = 0x7f0a0333;

  public static int vod_movie_player_page_play_tips_v = 0x7f0a0334;

  public static int vod_movie_player_page_play_v = 0x7f0a0335;

  public static int vod_movie_player_page_prev_j_v = 0x7f0a0336;

  public static int vod_movie_player_page_seek_v = 0x7f0a0337;

  public static int vod_movie_player_page_time_v = 0x7f0a0338;

  public static int vod_movie_player_page_video_v = 0x7f0a0339;

  /**
   * vod_movie_url_page_rv sorts before the vod_movies_ names because an underscore orders before
   * the letter s, so its value 0x7f0a033a comes first.
   */
  public static int vod_movie_url_page_rv = 0x7f0a033a;

  /**
   * The nineteen vod_movies_page_ ids fill 0x7f0a033b to 0x7f0a034d.
   */
  public static int vod_movies_page_c_rootv = 0x7f0a033b;

  public static int vod_movies_page_c_rv = 0x7f0a033c;

  public static int vod_movies_page_c_rv_item_down_text_v = 0x7f0a033d;

  public static int vod_movies_page_c_rv_item_ex_img_v = 0x7f0a033e;

  public static int vod_movies_page_c_rv_item_img_v = 0x7f0a033f;

  public static int vod_movies_page_c_rv_item_remarks_v = 0x7f0a0340;

  public static int vod_movies_page_c_rv_item_root_v = 0x7f0a0341;

  public static int vod_movies_page_c_rv_item_score_v = 0x7f0a0342;

  public static int vod_movies_page_c_rv_item_up_text_v = 0x7f0a0343;

  public static int vod_movies_page_l_rootv = 0x7f0a0344;

  public static int vod_movies_page_l_rv = 0x7f0a0345;

  public static int vod_movies_page_lr_text_v = 0x7f0a0346;

  public static int vod_movies_page_main_title_v = 0x7f0a0347;

  public static int vod_movies_page_page_v = 0x7f0a0348;

  public static int vod_movies_page_r_rootv = 0x7f0a0349;

  public static int vod_movies_page_r_rv = 0x7f0a034a;

  public static int vod_movies_page_search_img_v = 0x7f0a034b;

  public static int vod_movies_page_top_bg_v = 0x7f0a034c;

  public static int vod_movies_page_year_all_v = 0x7f0a034d;

  public static int vod_movies_url_text_v = 0x7f0a034e;

  /**
   * The eighteen vod_search_ ids fill 0x7f0a034f to 0x7f0a0360.
   */
  public static int vod_search_kinds_rootv = 0x7f0a034f;

  public static int vod_search_kinds_rv = 0x7f0a0350;

  public static int vod_search_page_btn_v = 0x7f0a0351;

  public static int vod_search_page_del_tips_v = 0x7f0a0352;

  public static int vod_search_page_del_v = 0x7f0a0353;

  public static int vod_search_page_edit_v = 0x7f0a0354;

  public static int vod_search_page_empty_tips_v = 0x7f0a0355;

  public static int vod_search_page_empty_v = 0x7f0a0356;

  public static int vod_search_page_info_page_v = 0x7f0a0357;

  public static int vod_search_page_info_root_v = 0x7f0a0358;

  public static int vod_search_page_info_title_v = 0x7f0a0359;

  public static int vod_search_page_kinds_text_v = 0x7f0a035a;

  public static int vod_search_page_progress_v = 0x7f0a035b;

  public static int vod_search_page_rootv = 0x7f0a035c;

  public static int vod_search_page_rv = 0x7f0a035d;

  public static int vod_search_page_text_v = 0x7f0a035e;

  public static int vod_search_page_tips_v = 0x7f0a035f;

  public static int vod_search_page_top_bg_v = 0x7f0a0360;

  /**
   * Highest value in the table, with entry 0x0370.
   */
  public static int zfb_r_v = 0x7f0a0370;

  /**
   * The empty private constructor means no instance can be created from outside, so the fields are
   * reached only through the class name.
   */
  private R$id() {}
}
