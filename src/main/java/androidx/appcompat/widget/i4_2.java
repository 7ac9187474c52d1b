package androidx.appcompat.widget;

/**
 * An app popup holder R8 merged into an appcompat class name: the episodes popup of the details page and the player
 * (h View, i title TextView, j RecyclerView, k PopupWindow, l owner page, m EpisodeAdapter, n its item listener).
 */
public final class i4_2 {
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;
    public Object m;
    public Object n;
}
