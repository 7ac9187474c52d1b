/*
 * Maps values for the kind list in two ways, chosen by mode. Mode 0 takes a loaded movie page and
 * returns false when the page has a parent key. Before that, when loading more, it selects the
 * page's start position and, for page type 1, shows the movies and hides the loading view. A page
 * with an empty parent returns true. Other modes take that boolean and, if it is true and a page
 * listener exists, return an Observable that fetches movies for the selected kind on a new thread.
 * Otherwise they return an empty Observable, which completes without items.
 */
package app.vod.movies;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMoviePage;

import java.util.Objects;

import app.movies.MovieFetchSource;
import movies.HomeKindAdapter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class PageResultMapper implements Function {
  /**
   * Gates the start-position selection in mode 0 and is passed on to MovieFetchSource in the other
   * mode.
   */
  public final boolean loadMore;

  public final int mode;

  public final int pageType;

  public final KindListFragment owner;

  public PageResultMapper(
      KindListFragment kindListFragment, int i, boolean z, int i2) {
    mode = i2;
    owner = kindListFragment;
    pageType = i;
    loadMore = z;
  }

  @Override
  public final Object apply(Object o) {
    switch (mode) {
      case 0:
        VodMoviePage vodMoviePage = (VodMoviePage) o;
        KindListFragment kindListFragment = this.owner;
        Thread This = Thread.currentThread();
        Objects.toString(This);
        // A non-empty parent maps to false, which the other mode turns into an empty Observable; a
        // null or empty parent maps to true.
        if (!TextUtils.isEmpty(vodMoviePage.getParent())) {
          if (this.loadMore) {
            kindListFragment.movieAdapter.selectPosition(vodMoviePage.getUiStartPos());
            if (this.pageType == 1) {
              kindListFragment.showMovies();
              kindListFragment.loadingView.setVisibility(View.GONE);
            }
          }
          return Boolean.FALSE;
        }
        return Boolean.TRUE;
      default:
        Boolean bool = (Boolean) o;
        KindListFragment kindListFragment2 = this.owner;
        Thread currentThread = Thread.currentThread();
        Objects.toString(currentThread);
        if (bool.booleanValue() && kindListFragment2.pageListener != null) {
          Context context = kindListFragment2.e();
          HomeKindAdapter kindAdapter = kindListFragment2.kindAdapter;
          int i = kindAdapter.position;
          // An out-of-range position, such as -1 for an empty adapter, gives a null kind.
          VodKind kind = i >= 0 && i < kindAdapter.d() ? (VodKind) kindAdapter.items.get(i) : null;
          // currentKey is read when the boolean arrives, so the fetch uses the key that is current
          // at that moment.
          return Observable.create(
              new MovieFetchSource((String) kindListFragment2.currentKey.get(), kind, kindListFragment2.paramsHelper, this.pageType, context, this.loadMore)).subscribeOn(Schedulers.newThread());
        }
        return Observable.empty();
    }
  }
}
