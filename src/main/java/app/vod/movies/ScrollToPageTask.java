/*
 * Posted task that selects an item in the favourites/history grid, clamping the index to the last
 * loaded item, so index 7 with count 5 selects 4.
 */
package app.vod.movies;

public final class ScrollToPageTask implements Runnable {
  public final FavHistoryMoviesPage owner;

  public final int index;

  public final int count;

  public ScrollToPageTask(FavHistoryMoviesPage favHistoryMoviesPage, int i, int i2) {
    owner = favHistoryMoviesPage;
    index = i;
    count = i2;
  }

  @Override
  public final void run() {
    FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
    favHistoryMoviesPage.contentAdapter.selectPosition(this.index >= this.count ? this.count - 1 : this.index);
  }
}
