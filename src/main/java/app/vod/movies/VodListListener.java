package app.vod.movies;

/** The movies page's kind lists' item listener (0 left kinds, 1 year/filter kinds): the PageListener of those lists. */
public final class VodListListener extends PageListener {
    public VodListListener(int kind) {
        super(kind);
    }
}
