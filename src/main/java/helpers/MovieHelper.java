package helpers;

import com.soltalix.datas.VodMovie;

import app.vod.VodHelper;

/** VOD movie helpers under the name MovieFavoriteAction imports. */
public final class MovieHelper {
    private MovieHelper() {
    }

    /** the parent key of a movie's history urls (its details' key) */
    public static String getHistoryUrls(VodMovie movie) {
        return VodHelper.movieKey(movie);
    }
}
