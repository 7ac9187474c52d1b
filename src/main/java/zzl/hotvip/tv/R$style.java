/*
 * Gives each style used by the app an integer style resource id, laid out as an Android R class.
 * Other code reads these static int fields directly. Nothing here computes or checks the values,
 * and they are the only state.
 */
package zzl.hotvip.tv;

/**
 * Holds only constants, so code reads fields as R$style.NAME and passes the int wherever Android
 * expects a style resource id.
 */
public final class R$style {
    /**
     * Names run in ASCII order, uppercase before lowercase, and the ids rise down the list. Each
     * name needs its own id, because two names sharing one id would resolve to the same style.
     */
    public static int CHAN_ITEM_TEXT_STYLE = 2131951905;
    public static int DECODER_RIGHT_BTN_STYLE = 2131951909;
    public static int DECODER_TITLE_ROOT_STYLE = 2131951910;
    public static int DECODER_TITLE_STYLE = 2131951911;
    public static int DialogStyle = 2131951912;
    public static int HOME_TOP_ICON_STYLE = 2131951951;
    public static int HomePageLiveImgVStyle = 2131951952;
    public static int HomePageLiveRootVStyle = 2131951953;
    public static int HomePageLiveTextVStyle = 2131951954;
    public static int HomePagePageVStyle = 2131951955;
    public static int MAIN_KIND_STYLE = 2131951956;
    public static int MENU_EXIT_V_STYLE = 2131951957;
    public static int MENU_ID_V_STYLE = 2131951958;
    public static int MOVIE_DETAILS_HDEC_V_STYLE = 2131951959;
    public static int MOVIE_DETAILS_PLAY_V_STYLE = 2131951960;
    public static int MOVIE_DETAILS_PREV_J_V_STYLE = 2131951961;
    public static int MenuDialog = 2131951982;
    public static int MoviePagePageDialogAnim = 2131951983;
    public static int PAY_BTN_STYLE = 2131951992;
    public static int PAY_EDIT_STYLE = 2131951993;
    public static int PAY_LAYOUT_CARDPS_IMG_STYLE = 2131951994;
    public static int PAY_LAYOUT_CARDPS_ROOTV_STYLE = 2131951995;
    public static int PLAYER_STYLE = 2131951996;
    public static int PayInputVStyle = 2131951997;
    public static int RESET_USR_BTN_STYLE = 2131952043;
    public static int RESET_USR_EDIT_STYLE = 2131952044;
    public static int SEEKBAR_STYLE = 2131952062;
    public static int TIPS_DIALOG_STYLE = 2131952125;
    public static int Theme_CYAPK = 2131952270;
    public static int TipsDialog = 2131952465;
    public static int VodFavHistoryMoviesPageLRootVStyle = 2131952466;
    public static int VodHomeUpRvItemUpTextVStyle = 2131952467;
    public static int VodIYearDialogBtnVStyle = 2131952468;
    public static int VodMovieDetailsBl1VStyle = 2131952469;
    public static int VodMovieDetailsPagePlayRootVStyle = 2131952470;
    public static int VodMovieDetailsPagePlayVStyle = 2131952471;
    public static int VodMovieDetailsPageTitleVStyle = 2131952472;
    public static int VodMoviesPageCRootVStyle = 2131952473;
    public static int VodMoviesPageLRootVStyle = 2131952474;
    public static int VodMoviesPageLRvStyle = 2131952475;
    public static int VodMoviesPageTitleVStyle = 2131952476;
    public static int VodSearchPageBtnVStyle = 2131952477;
    public static int VodSearchPageDelVStyle = 2131952478;
    public static int VodSearchPageSelKeyVStyle = 2131952479;
    public static int VodSearchPageTipsVStyle = 2131952480;
    public static int home_page_ex_time_v_style = 2131952857;
    public static int vod_movies_page_search_img_v_style = 2131952858;

    /**
     * The private constructor prevents instances. The fields are not final, so a value assigned at
     * runtime would change every later read of that name.
     */
    private R$style() {
    }
}
