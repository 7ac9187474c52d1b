package app.vod.movies;

import com.soltalix.datas.VodMovie;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Start of the player's movie load (loadMovie): emits whether the movie's details are read afresh from the DB
 * (a new movie, or none read yet) instead of the player's current ones (ShowtimeAction 10).
 */
public final class UrlBody implements ObservableOnSubscribe<Object> {
    public final VodMoviePlayerFragment page;
    public final VodMovie movie;
    public final boolean playWhenReady;

    public UrlBody(VodMoviePlayerFragment page, VodMovie movie, boolean playWhenReady) {
        this.page = page;
        this.movie = movie;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        // A disposed subscriber gets no value and no completion.
        if (!emitter.isDisposed()) {
            // True for a new movie (playWhenReady), or when no details have been read yet.
            emitter.onNext(playWhenReady || page.movieDetails == null);
            emitter.onComplete();
        }
    }
}
