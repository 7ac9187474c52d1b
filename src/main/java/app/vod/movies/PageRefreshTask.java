/*
 * Posted task that removes the mark from the kind list's selected row, and both modes do the same.
 * The page loaders post it after handing focus back to the kind list when a page comes back empty.
 */
package app.vod.movies;

import movies.KindAdapter;

public final class PageRefreshTask implements Runnable {
  public final int mode;

  public final FavHistoryMoviesPage owner;

  public PageRefreshTask(FavHistoryMoviesPage favHistoryMoviesPage, int i) {
    mode = i;
    owner = favHistoryMoviesPage;
  }

  @Override
  public final void run() {
    switch (mode) {
      default:
        FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
        KindAdapter kindAdapter = favHistoryMoviesPage.leftAdapter;
        kindAdapter.unmarkKind(kindAdapter.selectedPosition);
        break;
      case 0:
        FavHistoryMoviesPage favHistoryMoviesPage2 = this.owner;
        KindAdapter kindAdapter2 = favHistoryMoviesPage2.leftAdapter;
        kindAdapter2.unmarkKind(kindAdapter2.selectedPosition);
    }
  }
}
