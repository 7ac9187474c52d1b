package com.google.android.gms.internal.pal;

/**
 * An app popup holder R8 merged into a Play-services class name: kind 4 the favourites/history menu
 * (i PopupWindow, j owner page, k RecyclerView, l LanguageAdapter, m its item listener); kind 5 the player's lines
 * (i PopupWindow, j View, k owner player, l UrlAdapter, m its item listener).
 */
public final class d5 {
    public final int kind;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;

    public d5(int kind) {
        this.kind = kind;
    }
}
