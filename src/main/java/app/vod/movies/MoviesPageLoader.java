/*
 * Loads one ten-movie page of favourites or history and shows it in the content grid. subscribe
 * asks the page whether the favourites kind is active and queries the matching table for the
 * stored page; both mode branches do the same work. accept installs the list. When the list is
 * empty it resets the page index to -1 and, if the grid held focus, moves focus back to the kind
 * list. Otherwise, if the grid holds focus, it posts a ScrollToPageTask to select an item. In both
 * cases the page label is rewritten from the index and count.
 */
package app.vod.movies;

import android.view.ViewGroup;

import com.soltalix.datas.VodMovie;
import com.soltalix.db.cls.VODDBMgr;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;
import zzl.hotvip.tv.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class MoviesPageLoader implements ObservableOnSubscribe<Object>, Consumer {
  public final int mode;

  public final FavHistoryMoviesPage owner;

  /**
   * This page number is passed to the query, and accept also reuses it as the item index to
   * select, clamped by ScrollToPageTask.
   */
  public final int page;

  public MoviesPageLoader(FavHistoryMoviesPage favHistoryMoviesPage, int i, int i2) {
    mode = i2;
    owner = favHistoryMoviesPage;
    page = i;
  }

  @Override
  public void accept(Object obj) {
    List list = (List) obj;
    FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
    favHistoryMoviesPage.contentAdapter.setMovies(list);
    favHistoryMoviesPage.contentRecyclerView.setAdapter(favHistoryMoviesPage.contentAdapter);
    int d = favHistoryMoviesPage.contentAdapter.d();
    // With no rows, the page index becomes -1, so the label below shows page 0.
    if (d <= 0) {
      favHistoryMoviesPage.leftPageIndex.set(-1);
      if (favHistoryMoviesPage.contentRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
        FavHistoryMoviesPage.hideContent(
            favHistoryMoviesPage.contentRoot,
            favHistoryMoviesPage.contentRecyclerView,
            favHistoryMoviesPage.contentAdapter);
        FavHistoryMoviesPage.showContent(favHistoryMoviesPage.leftRoot, favHistoryMoviesPage.leftAdapter);
        // The kind list's unmarking is posted so it runs after the grid is hidden and the list is
        // shown again.
        favHistoryMoviesPage.leftRoot.post(new PageRefreshTask(favHistoryMoviesPage, 1));
      }
    } else {
      if (favHistoryMoviesPage.contentRoot.getDescendantFocusability() == ViewGroup.FOCUS_AFTER_DESCENDANTS) {
        favHistoryMoviesPage.contentRecyclerView.post(new ScrollToPageTask(favHistoryMoviesPage, this.page, d));
      }
    }
    // The label shows index plus one out of the count: index 0 of 3 pages reads as 1 and 3, and
    // index -1 after an empty load reads as 0.
    favHistoryMoviesPage.pageLabel.setText(favHistoryMoviesPage.j(R.string.movies_page_page_fmt, Integer.valueOf(favHistoryMoviesPage.leftPageIndex.get() + 1), Integer.valueOf(favHistoryMoviesPage.leftPageCount.get())));
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    switch (mode) {
      case 0:
        List<VodMovie> list;
        if (this.owner.isFavoritesKind()) {
          VODDBMgr ins = VODDBMgr.Ins();
          list = ins.queryFavMovies(10, this.page, false);
        } else {
          VODDBMgr ins2 = VODDBMgr.Ins();
          list = ins2.queryHistoryMovies(10, this.page, false);
        }
        // A null query result is replaced so that accept always receives a list.
        if (list == null) {
          list = new ArrayList<>();
        }
        if (!emitter.isDisposed()) {
          emitter.onNext(list);
          emitter.onComplete();
          return;
        }
        break;
      default:
        List<VodMovie> list2;
        if (this.owner.isFavoritesKind()) {
          VODDBMgr ins3 = VODDBMgr.Ins();
          list2 = ins3.queryFavMovies(10, this.page, false);
        } else {
          list2 = VODDBMgr.Ins().queryHistoryMovies(10, this.page, false);
        }
        if (list2 == null) {
          list2 = new ArrayList<>();
        }
        if (!emitter.isDisposed()) {
          emitter.onNext(list2);
          emitter.onComplete();
          return;
        }
        break;
    }
  }
}
