/*
 * Recounts the favourite or history movies in the database and then refreshes the page title and
 * asks the owning page to load content. subscribe picks favourites when the left list's position
 * is 0 and history otherwise. It derives the page count from the total at ten movies per page,
 * copies both into the page's paramsHelper and emits one false value. accept ignores that value,
 * writes the title from the selected kind's name and the stored total, then calls changePage.
 * subscribe writes the counter before emitting, so accept reads the fresh total.
 */
package app.vod.movies;

import com.soltalix.db.cls.VODDBMgr;

import io.reactivex.rxjava3.functions.Consumer;
import zzl.hotvip.tv.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class FavHistoryTitleLoader implements ObservableOnSubscribe<Object>, Consumer {
  /**
   * When true, leftPageIndex is reset to 0 before counting; accept also passes it to changePage as
   * its second argument.
   */
  public final boolean fav;

  public final FavHistoryMoviesPage owner;

  public FavHistoryTitleLoader(
      FavHistoryMoviesPage favHistoryMoviesPage, boolean z) {
    owner = favHistoryMoviesPage;
    fav = z;
  }

  @Override
  public void accept(Object obj) {
    Boolean bool = (Boolean) obj;
    FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
    // The title format gets the selected kind's name and the total that subscribe stored in
    // loadingCounter.
    favHistoryMoviesPage.titleView.setText(favHistoryMoviesPage.j(R.string.fav_history_movies_page_title_fmt, favHistoryMoviesPage.leftAdapter.getKind(favHistoryMoviesPage.leftAdapter.position).getName(), Integer.valueOf(favHistoryMoviesPage.loadingCounter.get())));
    this.owner.changePage(false, this.fav, false);
  }

  @Override
  public void subscribe(ObservableEmitter<Object> emitter) {
    FavHistoryMoviesPage favHistoryMoviesPage = this.owner;
    boolean z = this.fav;
    // If any of the three page members is still null, the stream neither emits nor completes, so
    // accept never runs.
    if (favHistoryMoviesPage.movieLoader != null && favHistoryMoviesPage.leftAdapter != null && favHistoryMoviesPage.contentAdapter != null) {
      // Holding the page's lock keeps the counters and paramsHelper updated as one step against
      // other code that synchronizes on the same page.
      synchronized (favHistoryMoviesPage) {
        if (z) {
          favHistoryMoviesPage.leftPageIndex.set(0);
        }
        if (favHistoryMoviesPage.leftAdapter.position == 0) {
          favHistoryMoviesPage.loadingCounter.set(VODDBMgr.Ins().countFavMovies());
          // Ceiling division by the page size of ten: 23 movies give 23 / 10 = 2, and the
          // remainder 3 bumps it to 3 pages; 20 movies stay at 2, and 0 movies give 0 pages.
          favHistoryMoviesPage.leftPageCount.set(favHistoryMoviesPage.loadingCounter.get() / 10);
          if (favHistoryMoviesPage.loadingCounter.get() % 10 != 0) {
            favHistoryMoviesPage.leftPageCount.incrementAndGet();
          }
          favHistoryMoviesPage.paramsHelper.kind = "KIND_FAV";
        } else {
          favHistoryMoviesPage.loadingCounter.set(VODDBMgr.Ins().countHistoryMovies());
          favHistoryMoviesPage.leftPageCount.set(favHistoryMoviesPage.loadingCounter.get() / 10);
          if (favHistoryMoviesPage.loadingCounter.get() % 10 != 0) {
            favHistoryMoviesPage.leftPageCount.incrementAndGet();
          }
          favHistoryMoviesPage.paramsHelper.kind = "KIND_HISTORY";
        }
        // lastPage is set equal to the page count, so for 23 movies both pageCount and lastPage
        // are 3.
        favHistoryMoviesPage.paramsHelper.totalCount = favHistoryMoviesPage.loadingCounter.get();
        favHistoryMoviesPage.paramsHelper.pageCount = favHistoryMoviesPage.leftPageCount.get();
        favHistoryMoviesPage.paramsHelper.pageSize = 10;
        favHistoryMoviesPage.paramsHelper.lastPage = favHistoryMoviesPage.leftPageCount.get();
        // accept does not read the emitted value; the value only triggers it.
        if (!emitter.isDisposed()) {
          emitter.onNext(Boolean.FALSE);
          emitter.onComplete();
        }
      }
    }
  }
}
