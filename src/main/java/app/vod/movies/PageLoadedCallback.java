/*
 * Installs a newly loaded page of movies in the grid and decides which item to select after a page
 * change. With no movies, it resets the page index to -1 and, if the grid held focus, returns
 * focus to the kind list. Otherwise, if the grid holds focus, it posts a PositionTask for the
 * computed index. The page label is updated last in both cases.
 */
package app.vod.movies;

import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import scroll.PositionTask;
import io.reactivex.rxjava3.functions.Consumer;
import zzl.hotvip.tv.R;

public final class PageLoadedCallback implements Consumer {
  public final FavHistoryMoviesPage owner;

  public final int index;

  public final boolean fromStart;

  public final boolean forward;

  public final boolean fast;

  public PageLoadedCallback(
      FavHistoryMoviesPage favHistoryMoviesPage,
      int i,
      boolean z,
      boolean z2,
      boolean z3) {
    owner = favHistoryMoviesPage;
    index = i;
    fromStart = z;
    forward = z2;
    fast = z3;
  }

  @Override
  public final void accept(Object list) {
    List list2 = (List) list;
    FavHistoryMoviesPage favHistoryMoviesPage = owner;
    favHistoryMoviesPage.contentAdapter.setMovies(list2);
    favHistoryMoviesPage.contentRecyclerView.setAdapter(favHistoryMoviesPage.contentAdapter);
    int d = favHistoryMoviesPage.contentAdapter.d();
    if (d <= 0) {
      AtomicInteger atomicInteger = favHistoryMoviesPage.leftPageIndex;
      atomicInteger.set(-1);
      if (favHistoryMoviesPage.contentRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
        FavHistoryMoviesPage.hideContent(
            favHistoryMoviesPage.contentRoot,
            favHistoryMoviesPage.contentRecyclerView,
            favHistoryMoviesPage.contentAdapter);
        FavHistoryMoviesPage.showContent(favHistoryMoviesPage.leftRoot, favHistoryMoviesPage.leftAdapter);
        // Mode 0 unmarks the kind list's selected row once the views have been swapped.
        favHistoryMoviesPage.leftRoot.post(new PageRefreshTask(favHistoryMoviesPage, 0));
      }
    } else {
      if (favHistoryMoviesPage.contentRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
        // fromStart keeps index as given. Otherwise forward shifts it by five, one grid row, and
        // not forward selects 0. Index 7 going forward with fast gives 2, and without fast gives
        // 12, which the clamp cuts to d - 1.
        int i = this.index;
        if (!this.fromStart) {
          if (this.forward) {
            i += this.fast ? -5 : 5;
          } else {
            i = 0;
          }
        }
        // Only values at or beyond the item count are clamped, to the last item: 12 with d = 10
        // becomes 9.
        i = i >= d ? d - 1 : i;
        favHistoryMoviesPage.contentRecyclerView.post(new PositionTask(i, 7, favHistoryMoviesPage));
      }
    }
    favHistoryMoviesPage.pageLabel.setText(favHistoryMoviesPage.j(R.string.movies_page_page_fmt, Integer.valueOf(favHistoryMoviesPage.leftPageIndex.get() + 1), Integer.valueOf(favHistoryMoviesPage.leftPageCount.get())));
  }
}
