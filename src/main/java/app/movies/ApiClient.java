package app.movies;

import android.text.TextUtils;

import com.soltalix.utils.AppMain;

import core.CmsService;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The VOD request runner: one worker thread for the pages' loads (executor/task), and the CMS VOD api requests
 * (path resolved against the first CMS host of the app's setting, GET with the runner's extra headers).
 */
public class ApiClient {
    /** extra headers of the VOD requests (empty unless a caller sets some) */
    public static final androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>(0);
    /**
     * These are three names for one map: a header put through any of them is sent by httpGet.
     */
    public static final androidx.collection.ArrayMap<String, String> paramMap = params;
    public static final androidx.collection.ArrayMap<String, String> client = params;

    /**
     * One shared client is used for all requests, with a 10 s connect and a 20 s read timeout.
     */
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();

    /**
     * A single thread, so loads run one at a time in submission order.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public Future task;
    /** columns of the grid of the movies page the runner loads for (ItemEventDispatcher pages by rows of them) */
    public int columns;

    /** the CMS url of an api path (an absolute url stays as it is) */
    public static String buildApiUrl(String path) {
        if (path == null || path.startsWith("http://") || path.startsWith("https://"))
            return path;
        // Only the first configured host is used, so readHosts must return at least one entry.
        String host = CmsService.readHosts(AppMain.ctx())[0].trim();
        if (!host.startsWith("http"))
            host = "http://" + host;
        if (host.endsWith("/") && path.startsWith("/"))
            host = host.substring(0, host.length() - 1);
        return host + path;
    }

    public static String buildUrl(String path) {
        return buildApiUrl(path);
    }

    /** GET of a url; the body, or null when the request fails */
    public static String httpGet(String url) {
        if (TextUtils.isEmpty(url))
            return null;
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : params.entrySet())
            builder.header(header.getKey(), header.getValue());
        try (Response response = HTTP.newCall(builder.build()).execute()) {
            // A non-2xx status gives null; try-with-resources closes the response.
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String request(String url) {
        return httpGet(url);
    }
}
