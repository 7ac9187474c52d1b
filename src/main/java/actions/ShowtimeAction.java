/*
 * Loads a VOD movie's details for the player as an RxJava stream. Kind 10 is the Function: it
 * first tries the stored or the player's cached details, and only falls back to a kind 11 source.
 * Kind 11 is the ObservableOnSubscribe: it builds or downloads the details and episode urls,
 * replaces the DB copy under the movie's key, then emits the details once or errors. The two kinds
 * share one class, so source and extra change meaning with kind.
 */
package actions;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privatra.lib.datas.CmsObj;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;
import com.soltalix.db.cls.VODDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;

import java.util.ArrayList;
import java.util.List;

import app.live2.LiveManager;
import app.movies.ApiClient;
import app.vod.VodHelper;
import app.vod.movies.VodMoviePlayerFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import zzl.hotvip.tv.R;

/**
 * The app roles of the R8-merged app.movie.ShowtimeAction (left out of the build: the rest of it is media3 and
 * datatransport internals), under the name the VOD pages import.
 * kind 10 (Function, player): the details of extra (a VodMovie) from the DB (input true) or the player's own, else fetched;
 * kind 11 (ObservableOnSubscribe, source VodMovie, extra Context): fetches the details and episode urls, stores them in the DB.
 */
public final class ShowtimeAction implements Function<Object, ObservableSource<Object>>, ObservableOnSubscribe<Object> {
    public final int kind;
    public final Object source;
    public final Object extra;

    public ShowtimeAction(int kind, Object source, Object extra) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public ObservableSource<Object> apply(Object obj) {
        VodMoviePlayerFragment fragment = (VodMoviePlayerFragment) source;
        VodMovie movie = (VodMovie) extra;
        // The Boolean input picks the source: true queries the DB by movieKey, false reuses the
        // fragment's movieDetails field.
        VodMovieDetails movieDetails = (Boolean) obj ? VODDBMgr.Ins().queryMovieDetail(VodHelper.movieKey(movie)) : fragment.movieDetails;
        if (movieDetails != null)
            return Observable.just(movieDetails);
        // Without a page callback the stream completes with no value, so no network fetch is
        // started.
        if (fragment.pageCallback == null)
            return Observable.empty();
        // The new kind 11 instance takes the movie as source and fragment.e() as extra, which
        // subscribe casts to Context.
        return Observable.create(new ShowtimeAction(11, movie, fragment.e()));
    }

    @Override
    public void subscribe(ObservableEmitter<Object> emitter) {
        VodMovie movie = (VodMovie) source;
        Context context = (Context) extra;
        String pid = VodHelper.movieKey(movie);
        VODDBMgr db = VODDBMgr.Ins();
        // Stored details for this key are deleted before any fetch, so a failed fetch leaves none
        // stored for it.
        db.delMovieDetail(pid);

        VodMovieDetails movieDetails = null;
        // Web types 2 and 3 are built locally from the movie itself, with no request.
        if (movie.getWebType() == 2 || movie.getWebType() == 3) {
            // web pages: one episode, the movie's page, on the line key "dplayer"
            List<UrlInfo> apiUrlInfos = db.queryUrlInfos();
            UrlInfo info = new UrlInfo();
            info.setName("dplayer");
            // The probe is matched against the stored list with UrlInfo.equals; when found, that
            // stored entry's name, sort and info replace the probe's.
            int idx = apiUrlInfos == null ? -1 : apiUrlInfos.indexOf(info);
            if (idx >= 0) {
                info = apiUrlInfos.get(idx);
            } else {
                // Fallback entry: sort 1, and its label comes from the line-key format with
                // argument 0.
                info.setSort(1);
                info.setInfo(context.getString(R.string.tmp_line_key_fmt, 0));
            }

            VodMovieUrl page = new VodMovieUrl();
            page.setParent(pid);
            page.setIndex(0);
            page.setUrls(new ArrayList<>());
            page.setUrlKeys(new ArrayList<>());
            page.setUrlNames(new ArrayList<>());
            page.setText("HD");
            // urls, urlNames and urlKeys are parallel lists: index 0 in each describes the same
            // single line.
            page.getUrls().add(movie.getUrl());
            page.getUrlNames().add(info.getInfo());
            page.getUrlKeys().add(info.getName());
            ArrayList<VodMovieUrl> dynamicUrls = new ArrayList<>();
            dynamicUrls.add(page);

            movieDetails = new VodMovieDetails();
            movieDetails.setParent(pid);
            movieDetails.setTitle(movie.getTitle());
            movieDetails.setImg(movie.getImg());
            movieDetails.setImgWider(movie.getImg());
            movieDetails.setWebType(movie.getWebType());
            movieDetails.setViewType(movie.getViewType());
            // Always 1 here, since the list holds only the one page entry.
            movieDetails.setUrlCount(dynamicUrls.size());
            db.insertMovieUrls(dynamicUrls);
            db.insertMovieDetail(movieDetails);
        } else {
            CmsObj cmsObj = LiveManager.instance.getCmsObj();
            String[] kvs = new String[4];
            LIBUtils.genApiParams(kvs);
            String url = ApiClient.buildUrl("/api.php/provide/vod/?ac=detail&ids=" + movie.getUrl());
            // genApiParams fills all four slots, which map to time=kvs[0], token=kvs[1],
            // key1=kvs[2] and key2=kvs[3].
            url = url + "&time=" + kvs[0] + "&user=" + cmsObj.getUserName() + "&key1=" + kvs[2] + "&key2=" + kvs[3] + "&token=" + kvs[1];
            String data = ApiClient.request(url);
            if (!TextUtils.isEmpty(data)) {
                // Old episode urls are removed only once a non-empty body arrived; an empty
                // response keeps them.
                db.delMovieUrls(pid);
                JsonArray vodList = JsonParser.parseString(data).getAsJsonObject().getAsJsonArray("list");
                ArrayList<VodMovieUrl> dynamicUrls = new ArrayList<>();
                VodMovieDetails parsed = new VodMovieDetails();
                // Only the first item of "list" is parsed, with null url infos, so lines keep the
                // api's order.
                if (vodList != null && vodList.size() > 0
                        && VodHelper.parseDetails(context, null, pid, vodList.get(0).getAsJsonObject(), null, parsed, dynamicUrls)) {
                    parsed.setWebType(movie.getWebType());
                    parsed.setViewType(movie.getViewType());
                    // Details are stored even when the item had no episodes; insertMovieUrls is
                    // skipped for an empty list.
                    if (!dynamicUrls.isEmpty())
                        db.insertMovieUrls(dynamicUrls);
                    db.insertMovieDetail(parsed);
                    movieDetails = parsed;
                }
            }
        }

        // A disposed subscriber gets nothing, although the DB writes above have already happened.
        if (emitter.isDisposed())
            return;
        if (movieDetails != null) {
            emitter.onNext(movieDetails);
            emitter.onComplete();
        } else {
            // A bare Throwable covers every failure: empty body, empty list, or an item
            // parseDetails rejects.
            emitter.onError(new Throwable());
        }
    }
}
