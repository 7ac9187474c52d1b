package app.vod.movies;

import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;

import java.util.List;
import java.util.Objects;

import app.live.PlayerEventHandler;
import app.movies.ApiClient;
import u9.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class NextMovieLoader implements t9.d_2, Consumer {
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
      if (disposable != null && !disposable.e()) {
        return;
      } else {
        page.delayDisposable = new aa.c(new MoviesModelImpl(page, 3))
            .b(new MoviesModelImpl(page, 4))
            .k(ha.e_2.b)
            .h(
                new MoviesModelImpl(page, 5), new MoviesModelImpl(
                    page, 6), new MoviesModelImpl(page, 7));
        return;
      }
    } else {
      page.playWithDelay(false, false, 1, 0L);
      page.pendingFlag.set(i != 0);
    }
  }

  @Override
  public final void subscribe(t9.c emitter) {
    PlayerEventHandler releaseAction = owner;
    VodMoviePlayerFragment page = (VodMoviePlayerFragment) releaseAction.target;
    page.saveProgress((int) page.duration);
    VodMovieUrl currentUrl = page.currentUrl();
    currentUrl.setPlayProgress(0L);
    VODDBMgr.Ins().delHistoryMovieUrl(page.movieDetails.getParent(), currentUrl);
    aa.b_2 emitter2 = (aa.b_2) emitter;
    if (!emitter2.e()) {
      if (page.pendingFlag != null) {
        Boolean flag = Boolean.TRUE;
        emitter2.d(flag);
      }
      emitter2.a();
    }
  }
}
