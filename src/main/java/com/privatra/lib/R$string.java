/*
 * Holds int identifiers for twelve string resources. The private constructor blocks instances, so
 * the fields are only read statically, for example R$string.pay_ok.
 */
package com.privatra.lib;

public final class R$string {
    private R$string() {
    }

    public static int app_name = 2131886117;
    public static int cpy_conf_err_tips = 2131886172;
    public static int fav = 2131886265;
    public static int input_pwd_num_empty = 2131886290;
    public static int pay_ok = 2131886439;
    public static int ser_count_con_err_tips = 2131886486;
    public static int sjb_fmt = 2131886491;
    public static int unknown = 2131886513;
    public static int usr_exists_tips = 2131886518;
    public static int usr_name_err = 2131886519;
    public static int usr_name_failure = 2131886520;
    public static int usr_no_exists = 2131886521;
}
