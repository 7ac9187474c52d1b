package scroll;

import app.vod.movies.FavHistoryMoviesPage;

/** Posted on the favourites/history grid after a page flip (kind 7): the movie at index takes the focus. */
public final class PositionTask implements Runnable {
    public final int index;
    public final int kind;
    public final FavHistoryMoviesPage page;

    public PositionTask(int index, int kind, FavHistoryMoviesPage page) {
        this.index = index;
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void run() {
        if (page.contentAdapter != null)
            page.contentAdapter.selectPosition(Math.max(index, 0));
    }
}
