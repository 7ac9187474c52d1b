/*
 * Holds three callbacks whose meaning depends on what target is and on the favorite flag. As a
 * Consumer it shows or hides a player fragment's loading state, as an Action it deletes a movie
 * from favourites or history, and as an ObservableOnSubscribe it reads or toggles a detail page's
 * favourite state and emits it. Each method casts target to its own type, so an instance works
 * only in the role its target fits.
 */
package app.vod.movies;

import android.view.View;

import androidx.appcompat.app.TaskCallback;

import com.soltalix.base.BaseFragment;
import com.soltalix.datas.VodMovie;
import com.soltalix.db.cls.VODDBMgr;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import helpers.MovieHelper;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.movies.ApiClient;
import tasks.SpeedTask;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class MovieFavoriteAction implements Action, ObservableOnSubscribe<Object>, Consumer {
    public final boolean favorite;
    public final Object target;

    public MovieFavoriteAction(final VodMovie target, final boolean favorite) {
        this.favorite = favorite;
        this.target = target;
    }

    public MovieFavoriteAction(final BaseFragment target, final boolean favorite) {
        this.target = target;
        this.favorite = favorite;
    }

    @Override
    public final void accept(final Object obj) {
        final Long l = (Long) obj;
        final boolean show = this.favorite;
        final VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) target;
        // With the flag set, any earlier speed future is cancelled before a new SpeedTask(3) is
        // submitted, so the fragment keeps one future; each animation is started only if not
        // already running.
        if (show) {
            Future future = fragment.speedFuture;
            if (future != null) {
                future.cancel(true);
                fragment.speedFuture = null;
            }
            final ApiClient dataSource = fragment.pageCallback;
            final TaskCallback speedCallback = fragment.speedCallback;
            final ExecutorService executor = dataSource.executor;
            final SpeedTask task = new SpeedTask(3);
            task.callback = speedCallback;
            fragment.speedFuture = executor.submit(task);
            fragment.loadingView.setVisibility(View.VISIBLE);
            if (!fragment.loadingAnimator.isRunning()) {
                fragment.loadingAnimator.start();
            }
            if (!fragment.loadingDrawable.isRunning()) {
                fragment.loadingDrawable.start();
            }
            return;
        }
        // Hiding repeats the cancel step, then stops both animations and removes the loading view
        // from layout.
        Future future = fragment.speedFuture;
        if (future != null) {
            future.cancel(true);
            fragment.speedFuture = null;
        }
        if (fragment.loadingAnimator.isRunning()) {
            fragment.loadingAnimator.cancel();
        }
        if (fragment.loadingDrawable.isRunning()) {
            fragment.loadingDrawable.stop();
        }
        fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void run() {
        final VodMovie vodMovie = (VodMovie) target;
        // The flag picks the store: true removes the favourite entry, false removes the history
        // entry and then its stored URLs from MovieHelper.getHistoryUrls.
        if (favorite) {
            VODDBMgr.Ins().delFavMovie(vodMovie);
        } else {
            VODDBMgr.Ins().delHistoryMovie(vodMovie);
            VODDBMgr.Ins().delHistoryMovieUrls(MovieHelper.getHistoryUrls(vodMovie));
        }
    }


    @Override
    public final void subscribe(final ObservableEmitter<Object> emitter) {
        final VodMovie lvodMovie = ((MovieDetailFragment) target).movie;
        // A null movie skips the query and counts as not a favourite.
        final VodMovie query = lvodMovie == null ? null : VODDBMgr.Ins().queryFavMovie(lvodMovie);
        boolean isFavorite = query != null;
        // Only a set flag writes: the state is flipped in the database and in isFavorite, so the
        // new state is emitted. Example: a movie already a favourite is deleted and false is
        // emitted; with the flag clear the current state is emitted unchanged.
        if (favorite) {
            if (isFavorite) {
                VODDBMgr.Ins().delFavMovie(lvodMovie);
            } else {
                VODDBMgr.Ins().insertFavMovie(lvodMovie, true);
            }
            isFavorite = !isFavorite;
        }

        // Nothing is emitted once the subscriber has disposed, though any database write above has
        // already happened.
        if (!emitter.isDisposed()) {
            emitter.onNext(isFavorite);
            emitter.onComplete();
        }

    }
}
