package app.vod.movies;

/** Posted on the movies page's search icon when the page comes back in search mode: the icon takes the focus again. */
public final class DeferredAction implements Runnable {
    public final MoviesPageFragment page;
    public final int kind;

    public DeferredAction(MoviesPageFragment page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (page.searchView != null && page.searchView.isFocusable())
            page.searchView.requestFocus();
    }
}
