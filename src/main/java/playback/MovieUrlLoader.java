package playback;

import android.content.Context;
import android.text.TextUtils;

import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieUrl;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.movies.ApiClient;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Kind 3, the VOD player: the stream address of the chosen line of an episode. A media address (m3u8/mp4/flv...)
 * plays as it is; otherwise it is a play page whose first media address is taken. The address found is kept on the
 * episode (savePlayUrl under the line's url) and the episode is emitted; nothing found: the episode is not emitted.
 */
public final class MovieUrlLoader implements ObservableOnSubscribe<Object> {
    private static final Pattern MEDIA = Pattern.compile("(?i)\\.(m3u8|mp4|flv|mkv|ts|mpd)(\\?|$)");
    private static final Pattern MEDIA_IN_PAGE =
            Pattern.compile("(?i)(https?:)?(\\\\?/\\\\?/[^\"'\\s<>]+?\\.(m3u8|mp4|flv|mpd)[^\"'\\s<>]*)");

    public final int kind;
    public final Context context;
    public final VodMovie movie;
    public final VodMovieUrl url;

    public MovieUrlLoader(Context context, VodMovie movie, VodMovieUrl url, int kind) {
        this.context = context;
        this.movie = movie;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        String selected = url.getSelUrl();
        String playUrl = url.getPlayUrl(selected);
        if (TextUtils.isEmpty(playUrl) && !TextUtils.isEmpty(selected)) {
            playUrl = resolve(selected);
            url.savePlayUrl(selected, playUrl);
        }
        if (!emitter.isDisposed()) {
            if (!TextUtils.isEmpty(playUrl)) {
                emitter.onNext(url);
            }
            emitter.onComplete();
        }
    }

    private static String resolve(String address) {
        if (MEDIA.matcher(address).find() || !address.startsWith("http")) {
            return address;
        }
        String page = ApiClient.httpGet(address);
        if (TextUtils.isEmpty(page)) {
            return null;
        }
        Matcher m = MEDIA_IN_PAGE.matcher(page);
        if (!m.find()) {
            return null;
        }
        String found = m.group(2).replace("\\/", "/");
        String scheme = m.group(1) != null ? m.group(1) : address.substring(0, address.indexOf(':') + 1);
        return scheme + found;
    }
}
