/*
 * Clears the current episode's history when playback ends, then either moves on or starts a
 * follow-up chain at the last entry. subscribe saves progress as the full duration, resets the
 * current URL's progress to 0, deletes its history row and emits true. accept compares the size of
 * the URL list with the current index plus one. At the last entry it starts a chain of
 * MoviesModelImpl steps on the io scheduler, unless one is still running. Otherwise it calls
 * playWithDelay and clears pendingFlag.
 */
package app.vod.movies;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;
import java.util.Objects;

import app.live.PlayerEventHandler;
import app.movies.ApiClient;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class NextMovieLoader implements ObservableOnSubscribe<Object>, Consumer {
  public final PlayerEventHandler owner;

  public NextMovieLoader(
      PlayerEventHandler releaseAction) {
    owner = releaseAction;
  }

  @Override
  public final void accept(Object obj) {
    Boolean bool = (Boolean) obj;
    PlayerEventHandler releaseAction = owner;
    VodMoviePlayerFragment page = (VodMoviePlayerFragment) releaseAction.target;
    List list = page.movieUrls;
    int i;
    // i is 1 only at the last entry: with 4 URLs and urlIndex 3, 4 == 3 + 1. A null list counts as
    // size 0, so it matches only when urlIndex is -1.
    if ((list == null ? 0 : list.size()) == page.urlIndex.get() + 1) {
      i = 1;
    } else {
      i = 0;
    }
    if (i != 0) {
      Objects.toString(page.movie);
      Objects.toString(page.paramsHelper);
      Objects.toString(page.pageCallback);
      Disposable disposable = page.delayDisposable;
      androidx.collection.ArrayMap paramMap = ApiClient.paramMap;
      // While an earlier chain is still running, it is left alone, so repeated end events start at
      // most one chain.
      if (disposable != null && !disposable.isDisposed()) {
        return;
      } else {
        // Steps 3 and 4 create and flat-map the source on the io scheduler; steps 5, 6 and 7
        // receive the items, the error and the completion.
        page.delayDisposable = Observable.create(new MoviesModelImpl(page, 3))
            .flatMap(new MoviesModelImpl(page, 4))
            .subscribeOn(Schedulers.io())
            .subscribe(
                new MoviesModelImpl(page, 5), new MoviesModelImpl(
                    page, 6), new MoviesModelImpl(page, 7));
        return;
      }
    } else {
      page.playWithDelay(false, false, 1, 0L);
      // i is 0 in this branch, so pendingFlag is cleared.
      page.pendingFlag.set(i != 0);
    }
  }

  @Override
  public final void subscribe(ObservableEmitter<Object> emitter) {
    PlayerEventHandler releaseAction = owner;
    VodMoviePlayerFragment page = (VodMoviePlayerFragment) releaseAction.target;
    // Progress is saved at the full duration and the URL's own progress is reset to 0 before its
    // history row is deleted.
    page.saveProgress((int) page.duration);
    VodMovieUrl currentUrl = page.currentUrl();
    currentUrl.setPlayProgress(0L);
    VODDBMgr.Ins().delHistoryMovieUrl(page.movieDetails.getParent(), currentUrl);
    if (!emitter.isDisposed()) {
      // Without a pendingFlag, only completion is signalled, so accept does not run.
      if (page.pendingFlag != null) {
        Boolean flag = Boolean.TRUE;
        emitter.onNext(flag);
      }
      emitter.onComplete();
    }
  }
}
