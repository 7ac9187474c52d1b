/*
 * Bundles the player fragment's RxJava callbacks into one class, so the same object can serve as
 * Action, Consumer, Function or ObservableOnSubscribe in different chains, with the branch picked
 * by the type code given at construction. As a source it finds the next movie in the current list.
 * As functions it polls the playback position, wraps a movie URL in a loader, moves on to the next
 * web page, or records progress. As consumers it starts a movie, applies its details, or starts a
 * URL playing. Every branch reads and writes the shared VodMoviePlayerFragment, chiefly
 * pendingFlag, urlIndex, the player and its views.
 */
package app.vod.movies;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import helpers.DrawableUtils;
import mappers.ResultMapper;
import playback.MovieUrlLoader;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.movies.MovieFetchSource;
import viewutils.FocusUtils;

import java.util.HashMap;
import java.util.List;

public final class MoviesPageAction implements
        Consumer,
        Function,
        ObservableOnSubscribe<Object>,
        Action {
    /**
     * Picks the branch in each callback. A code with no matching case falls to that method's
     * default branch, so the same code can mean different things in run, accept and apply; for
     * example, 8 shows the tips in run.
     */
    public final int type;
    public final VodMoviePlayerFragment page;

    public MoviesPageAction(VodMoviePlayerFragment page, int type) {
        this.type = type;
        this.page = page;
    }

    @Override
    public void run() {
        switch (type) {
            case 7:
                // pendingFlag is set by subscribe and by apply type 4 when no next movie exists.
                // In that case the tips are shown on the main thread through a type-8 action that
                // lands in the default branch, and the current URL is removed from the parent's
                // history.
                if (page.pendingFlag.get()) {
                    Observable.empty()
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnComplete(
                                    new MoviesPageAction(page, 8)).subscribe();
                    VODDBMgr.Ins().delHistoryMovieUrl(page.movieDetails.getParent(), page.currentUrl());
                }
                // Runs on both paths, so the delayed-play subscription is released whether or not
                // the flag was set.
                DrawableUtils.dispose(page.delayDisposable);
                break;
            default: {
                if (page.playTips != null) {
                    page.playTips.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    @Override
    public void accept(final Object value) {
        switch (type) {
            case 5:
                final VodMovie movie = (VodMovie) value;
                page.movie = movie;
                // -1 means no URL has been chosen yet; the details branch reads it as a first
                // load.
                page.urlIndex.set(-1);
                page.loadMovie(movie, true);
                break;
            case 2:
                final VodMovieUrl movieUrl = (VodMovieUrl) value;
                // Clears the previous URL's tips, progress, time, title, duration, control icon
                // and ready state, and stops the player, all before the new URL is set.
                if (page.playTips != null) {
                    page.playTips.setVisibility(View.GONE);
                }
                page.seekBar.setProgress(0);
                page.seekBar.setSecondaryProgress(0);
                page.timeText.setText("__:__:__/__:__:__");
                page.titleText.setText("");
                // apply type 0 disposes the progress poll while this is true, so it is switched
                // off together with playerReady.
                page.seekListener.enabled = false;
                page.seekBar.resetSeekOpDatas();
                page.duration = 0L;
                FocusUtils.removeMessages(page.messageHandler, 6);
                page.ctrlOpIcon.setVisibility(View.GONE);
                page.playerReady = false;
                if (page.player != null) {
                    page.player.stop();
                }
                page.hideControlsLater(true);
                final String selectedUrl = movieUrl.getSelUrl();
                final String url = movieUrl.getPlayUrl(selectedUrl);
                // If either the selected URL or its play URL is empty, nothing is played and the
                // UI stays in the reset state.
                if (!TextUtils.isEmpty(selectedUrl) && !TextUtils.isEmpty(url)) {
                    long progress = movieUrl.getPlayProgress();// 获取播放进度
                    // A URL is about to play, so the "no next movie" flag is cleared.
                    if (page.pendingFlag.get())
                        page.pendingFlag.set(false);
                    HashMap<String, String> headers = new HashMap<String, String>();
                    String webSite = page.paramsHelper.webSite;
                    // Only the scheme and host of webSite go into the Referer, so its path, query
                    // and port are dropped. No header is sent when webSite is empty.
                    if (!TextUtils.isEmpty(webSite)) {
                        Uri webSiteUri = Uri.parse(webSite);
                        headers.put("Referer", webSiteUri.getScheme() + "://" + webSiteUri.getHost());
                    }
                    page.player.setVideoPath(page.e(), url, (String) page.decPopup.g, progress, headers);
                    // A new URL starts with a 20000 ms delay argument; the details branch passes
                    // 0.
                    page.playWithDelay(false, false, 0, 20000L);
                }
                break;
            case 6:
                DrawableUtils.dispose(page.delayDisposable);
                break;
            default:
                final VodMovieDetails movieDetails = (VodMovieDetails) value;
                String parent = movieDetails.getParent();
                page.movieDetails = movieDetails;
                page.movieUrls = VODDBMgr.Ins().queryMovieUrls(parent);
                // The URL index from before this load decides the mode. A value below 0, as reset
                // by type 5, gives a first load (true, false). A value such as 2 is handed on with
                // the flags false, true.
                int last_used_url = page.urlIndex.get();
                boolean first = last_used_url < 0;
                page.urlIndex.set(-1);
                page.playWithDelay(first, !first, last_used_url, 0L);
                break;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (type) {
            case 0: {
                long current = -1;
                // Returns -1 and ends the polling subscription while the user seeks, before the
                // player is ready, or when it is not playing. Otherwise it returns the current
                // position, so positions are emitted only while playback runs.
                if (page.seekListener.enabled || !page.playerReady || !page.player.isPlaying(false)) {
                    DrawableUtils.dispose(page.progressDisposable);
                } else {
                    current = page.player.getCurrentPosition();
                }
                return current;
            }
            case 1:
                VodMovieUrl url = (VodMovieUrl) value;
                Object urlSource = Observable.empty();
                // Without a page callback no loader is built, and the returned stream completes
                // empty.
                if (page.pageCallback != null) {
                    urlSource = Observable.create(new MovieUrlLoader(page.e(), page.movie, url, 3));
                }
                return urlSource;
            case 4:
                VodMovie movie = (VodMovie) value;
                // A movie with a positive id passes straight on; otherwise the next web page is
                // fetched. With webPageIndex 3 and maxWebPage 4, page 4 is fetched; with
                // maxWebPage 3, the flag is set and nothing is emitted.
                if (movie.getId() > 0L)
                    return Observable.just(movie);
                int webPageIndex = movie.getWebPageIndex() + 1;
                if (webPageIndex > page.paramsHelper.maxWebPage) {
                    page.pendingFlag.set(true);
                    return Observable.empty();
                }
                MovieFetchSource fetchSource = new MovieFetchSource(page.pageCallback, page.paramsHelper,
                        new VodKind[]{page.vodKind}, webPageIndex, page.e(), false);
                return Observable.create(fetchSource).subscribeOn(Schedulers.newThread()).map(new ResultMapper(13));
            default:
                // value must be a Long position here, or the cast throws. The record task runs on
                // a new thread.
                long position = (Long) value;
                return Observable.create(new PlaybackRecordTask(page, position)).subscribeOn(Schedulers.newThread());
        }
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        VodMovie base_value = page.movie;
        VodMovieParamsHelper paramsHelper = page.paramsHelper;
        // Missing state ends the stream with no item and sets the "no next movie" flag.
        if (base_value == null || paramsHelper == null || page.pageCallback == null) {
            page.pendingFlag.set(true);
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
            return;
        }
        // index must stay below totalMovies. For example, at movieIndex 4 of 5, index 5 fails the
        // test and the stream completes empty.
        int index = paramsHelper.movieIndex + 1;
        if (index >= paramsHelper.totalMovies) {
            page.pendingFlag.set(true);
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
            return;
        }
        VodMovie movie = null;
        // The list kind picks the query. For favourites and history, index is passed to the query
        // and the first result is taken; any other kind looks up the movie at index under the base
        // movie's parent.
        if ("KIND_FAV".equals(paramsHelper.kindType)) {
            List<VodMovie> movies = VODDBMgr.Ins().queryFavMovies(1, index, false);
            if (!movies.isEmpty())
                movie = movies.get(0);
        } else if ("KIND_HISTORY".equals(paramsHelper.kindType)) {
            List<VodMovie> movies = VODDBMgr.Ins().queryHistoryMovies(1, index, false);
            if (!movies.isEmpty())
                movie = movies.get(0);
        } else {
            movie = VODDBMgr.Ins().queryMovieForGe(base_value.getParent(), index);
        }
        // If nothing is found, a new VodMovie carrying only the base movie's web page index is
        // emitted and movieIndex stays unchanged. The index advances only when a movie exists.
        if (movie == null) {
            movie = new VodMovie();
            movie.setWebPageIndex(base_value.getWebPageIndex());
        } else {
            paramsHelper.movieIndex = index;
        }
        // Emits at most one movie, and nothing at all once the subscriber has disposed.
        if (!emitter.isDisposed()) {
            emitter.onNext(movie);
            emitter.onComplete();
        }
    }
}
