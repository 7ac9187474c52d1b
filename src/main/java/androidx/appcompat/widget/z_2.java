package androidx.appcompat.widget;

/**
 * An app popup holder R8 merged into an appcompat class name (kind 5): the player's decoder popup
 * (b View, c_2 PopupWindow, d owner player, e CacheMenuAdapter, f its item listener, g the chosen decoder's name).
 */
public final class z_2 {
    public final int kind;
    public Object b;
    public Object c_2;
    public Object d;
    public Object e;
    public Object f;
    public Object g;

    public z_2(int kind) {
        this.kind = kind;
    }
}
