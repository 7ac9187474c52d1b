package app.vod.movies;

import com.soltalix.datas.VodMovie;

/**
 * Start of the player's movie load (loadMovie): emits whether the movie's details are read afresh from the DB
 * (a new movie, or none read yet) instead of the player's current ones (ShowtimeAction 10).
 */
public final class UrlBody implements t9.d_2 {
    public final VodMoviePlayerFragment page;
    public final VodMovie movie;
    public final boolean playWhenReady;

    public UrlBody(VodMoviePlayerFragment page, VodMovie movie, boolean playWhenReady) {
        this.page = page;
        this.movie = movie;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void subscribe(t9.c emitter) {
        aa.b_2 e = (aa.b_2) emitter;
        if (!e.e()) {
            e.d(playWhenReady || page.movieDetails == null);
            e.a();
        }
    }
}
