package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.VodKind;
import com.soltalix.datas.VodMovie;
import com.soltalix.pages.live.utils.LIBUtils;
import com.soltalix.pages.vod.utils.VodMovieParamsHelper;

import java.util.ArrayList;

import app.live2.LiveManager;
import app.movies.ApiClient;
import drawable.DrawableUtils;
import zzl.hotvip.tv.R;

/** The app's background tasks under their minified name: kind picks the job, i/j/k are its inputs. */
public final class c implements Runnable {
    /** messages of the home page's handler (com.soltalix.base.PageHandler kind 2) */
    public static final int HOME_UP_ITEMS = 0;
    public static final int HOME_DOWN_ITEMS = 1;

    public final int kind;
    /**
     * Inputs by kind: 4 takes Context, Handler and VodMovieParamsHelper; 5 takes LiveManager and
     * Handler; 6 takes LiveManager, card and password.
     */
    public Object i;
    public Object j;
    public Object k;

    public c(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        switch (kind) {
            case 4:
                // home page: the recommended movies of the top row, then the category tiles of the grid
                Context context = (Context) i;
                Handler handler = (Handler) j;
                // Both messages go from this thread in order, so the top row's items always arrive
                // before the grid's.
                Utils.sendMsg(handler, recommendedMovies(context, (VodMovieParamsHelper) k), HOME_UP_ITEMS);
                Utils.sendMsg(handler, homeKinds(context.getResources()), HOME_DOWN_ITEMS);
                break;
            case 5:
                // start-up: register / log in, then the channel list and the update check
                app.live2.StartupTask.run((LiveManager) i, (Handler) j);
                break;
            case 6:
                pay((LiveManager) i, (String) j, (String) k);
                break;
        }
    }

    /**
     * The pay dialog's recharge: card number and card password go to the CMS pay api with the account; when it is
     * paid the account logs in again for its new expiry. The data listeners hear onPay(paid, message).
     */
    private static void pay(LiveManager manager, String card, String pwd) {
        CmsObj cmsObj = manager.getCmsObj();
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>(0);
        params.put("loginName", cmsObj.getUserName());
        params.put("card", card);
        params.put("pwd", pwd);
        String result = core.CmsService.httpPost(manager.baseUrl + "/api/user/pay", params, cmsObj);
        boolean paid = false;
        String msg = null;
        try {
            // If the result is null or not JSON, or "code" is missing, the exception is caught and
            // paid stays false.
            com.google.gson.JsonObject json = JsonParser.parseString(result).getAsJsonObject();
            paid = json.get("code").getAsInt() == 0;
            msg = json.has("msg") ? json.get("msg").getAsString() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (paid) {
            // The account logs in again only on code 0.
            LiveManager.registerAndLogin(manager, cmsObj);
        }
        // Iterating a copy lets a listener unregister inside onPay without breaking the loop.
        for (listener.ChannelActListener l : new ArrayList<>(manager.dataListeners)) {
            l.onPay(paid, msg);
        }
    }

    /** One page (params.page) of the CMS VOD api, all categories, newest first: at most params.limit movies; empty when the request fails. */
    private static ArrayList<VodMovie> recommendedMovies(Context context, VodMovieParamsHelper params) {
        ArrayList<VodMovie> movies = new ArrayList<>();
        try {
            CmsObj cmsObj = LiveManager.instance.getCmsObj();
            String[] apiParams = new String[4];
            LIBUtils.genApiParams(apiParams);
            String url = ApiClient.buildApiUrl("/api.php/provide/vod/?ac=detail&pg=" + params.page) + "&time=" + apiParams[0]
                    + "&user=" + cmsObj.getUserName() + "&key1=" + apiParams[2] + "&key2=" + apiParams[3] + "&token=" + apiParams[1];
            String body = ApiClient.httpGet(url);
            if (TextUtils.isEmpty(body)) {
                return movies;
            }
            JsonArray list = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("list");
            // Entries that parseMovie rejects are skipped and do not count toward params.limit.
            for (int n = 0; list != null && n < list.size() && movies.size() < params.limit; n++) {
                VodMovie movie = new VodMovie();
                if (DrawableUtils.parseMovie(context, params.parent != null ? params.parent : "KIND_HOME", null, list.get(n).getAsJsonObject(), movie, null, null)) {
                    // The number is the 1-based position among kept movies: the third movie kept
                    // gets 3.
                    movie.setNumber(movies.size() + 1);
                    movie.setWebPageIndex(params.page);
                    movies.add(movie);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return movies;
    }

    /** The home grid's tiles (live, favourites/history, the VOD categories, apps, settings) from the home_down arrays. */
    private static ArrayList<VodKind> homeKinds(Resources resources) {
        // colors needs at least as many entries as texts, or colors[n] throws. Each entry must be
        // a form Color.parseColor accepts, such as "#RRGGBB".
        String[] texts = resources.getStringArray(R.array.home_down_text_arr);
        String[] colors = resources.getStringArray(R.array.home_down_color_arr);
        TypedArray icons = resources.obtainTypedArray(R.array.home_down_icon_arr);
        ArrayList<VodKind> kinds = new ArrayList<>(texts.length);
        for (int n = 0; n < texts.length; n++) {
            VodKind kind = new VodKind();
            kind.setName(texts[n]);
            kind.setTranName(kind.getName());
            kind.setBgRes(Color.parseColor(colors[n]));
            kind.setIconRes(icons.getResourceId(n, 0));
            kind.setParent("KIND_HOME");
            // Tiles sort by their array index.
            kind.setSort(n);
            kinds.add(kind);
        }
        // The TypedArray is returned to the system here and must not be read afterwards.
        icons.recycle();
        return kinds;
    }
}
