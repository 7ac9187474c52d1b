/*
 * Holds animation resource IDs as static ints for Android resource lookups.
 */
package zzl.hotvip.tv;

public final class R$anim {
    private R$anim() {}
    public static int movies_page_page_dialog_in_anim=2130772010;
    public static int movies_page_page_dialog_out_anim=2130772011;
}
