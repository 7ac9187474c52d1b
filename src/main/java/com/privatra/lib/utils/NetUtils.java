/*
 * Runs the app's HTTP requests through one shared OkHttpClient and collects the device details
 * sent with them. initOKHttp must run before any request: it records brand, model, language and
 * version code, and builds the client with a DNS resolver set from a string resource, 10-second
 * timeouts and a per-host in-memory cookie store. The getUrl and getBody overloads try each base
 * host in order, retrying each one, and stop at the first success, with getUrlBody making each
 * single call. Hardware MAC addresses are scanned once and reused in headers and by getSysMac.
 */
package com.privatra.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.core.ObservableEmitter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import androidx.collection.ArrayMap;

import org.xbill.DNS.SimpleResolver;

import okhttp3.OkHttpClient;
import okhttp3.CookieJar;
import okhttp3.ResponseBody;
import okhttp3.FormBody;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import java.util.concurrent.TimeUnit;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import netdns.HttpDns;
import org.xbill.DNS.Resolver;
import org.xbill.DNS.ExtendedResolver;

import io.reactivex.rxjava3.schedulers.Schedulers;


/**
 * desc   : 对于okhttp请求返回的封装
 *
 */
public class NetUtils {
    private static final String TAG = "NetUtils";


    /**
     * Lazily creates the shared instance under a class lock; relase() clears the static field, so
     * the next call builds a new one.
     */
    public static NetUtils Ins() {
        if (netUtils == null) {
            synchronized (NetUtils.class) {
                if (netUtils == null)
                    netUtils = new NetUtils();
            }

        }
        return netUtils;
    }

    private NetUtils() {
    }

    /**
     * Filled in for an interface that was not found; getMac treats it as absent and falls back to
     * the other slot.
     */
    private final static String DEF_MAC = "00:00:00:00:00:00";

    private final static String userAgentFmt = "Mozilla/5.0 (Linux; U; Android %s ; %s ; %s Build/%s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 Mobile Safari/533.1";

    private static NetUtils netUtils = null;
    private Context mCtx;

    /**
     * Maps a host name to the cookies from its most recent response; lookup is by exact host only.
     */
    private HashMap<String, List<Cookie>> cookieStore = new HashMap<>();
    private boolean scanMaced = false;
    // 第一个永远是eth,第二是wlan
    private String[] macArr = new String[2];
    private String devInfoStr;
    private String sysLanguage;
    private String appVerStr;
    private HttpDns mHttpDns;

    private OkHttpClient okHttpClient;

    /**
     * Clears the static singleton and this instance's context, client, cookie map and MAC array,
     * after which the instance should not be reused because scanMac and the cookie jar would meet
     * null fields. mHttpDns is kept; initOKHttp clears its resolver later.
     */
    public void relase() {
        this.mCtx = null;
        netUtils = null;
        sysLanguage = null;
        appVerStr = null;
        okHttpClient = null;
        if (cookieStore != null) {
            cookieStore.clear();
            cookieStore = null;
        }

        if (macArr != null) {
            macArr[0] = null;
            macArr[1] = null;
            macArr = null;
        }
    }

    public void initOKHttp(Context context) {

        if (okHttpClient != null)
            return;

        mCtx = context.getApplicationContext();
        devInfoStr = (Build.BRAND + "/" + Build.MODEL);
        // Strips CJK ideographs U+4E00 to U+9FFF, since OkHttp rejects non-ASCII header values and
        // this string goes into device_model and user-agent.
        devInfoStr = devInfoStr.replaceAll("[\\u4E00-\\u9FFF]", "");
        sysLanguage = context.getResources().getConfiguration().locale
                .getLanguage();
        PackageInfo pi;
        int versionCode = 0;
        try {
            pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // If the package lookup fails the code stays 0, so app_ver is sent as "0".
            versionCode = pi.versionCode;

        } catch (PackageManager.NameNotFoundException e) {

        }
        appVerStr = String.valueOf(versionCode);
        // Reached when mHttpDns outlives the client, as after relase(); the old resolver is
        // detached before a new HttpDns replaces it.
        if (mHttpDns != null) {

            mHttpDns.resolver = null;

        }

        HttpDns dns = new HttpDns();
        InetAddress google8 = null;
        InetAddress google4 = null;
        InetAddress one1 = null;

        try {
            // The resource is a comma-separated list and its first three entries are used; fewer
            // entries or an unresolvable one lands in the catch and leaves the resolver null.
            String[] dnsServers = context.getString(com.privatra.lib.R.string.dns_servers).split(",");
            google8 = InetAddress.getByName(dnsServers[0]);
            google4 = InetAddress.getByName(dnsServers[1]);
            one1 = InetAddress.getByName(dnsServers[2]);
            // Combines the three configured servers with a no-argument SimpleResolver in one
            // dnsjava ExtendedResolver.
            dns.resolver = new ExtendedResolver(new Resolver[]{
                    new SimpleResolver(google8),
                    new SimpleResolver(google4),
                    new SimpleResolver(one1),
                    new SimpleResolver()
            });
        } catch (Exception e) {
            e.printStackTrace();
            dns.resolver = null;
        }

        mHttpDns = dns;

        final OkHttpClient.Builder builders = new OkHttpClient.Builder();
        builders.connectTimeout(10L, TimeUnit.SECONDS);
        // All three timeouts are 10 seconds; callTimeout bounds the whole call, including DNS,
        // connecting and reading the body.
        builders.callTimeout(10L, TimeUnit.SECONDS);
        builders.readTimeout(10L, TimeUnit.SECONDS);
        builders.dns(dns);
        // OkHttp's retry on connection failure is off, so repeats come only from the doCount loops
        // in getStringForUrl and getBodyForUrl.
        builders.retryOnConnectionFailure(false);
        builders.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {

                // Replaces the host's whole list with the cookies from this response, dropping
                // earlier ones it did not repeat.
                cookieStore.put(url.host(), cookies);

            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        });

        okHttpClient = builders.build();
    }

    public void printHeaders(Response response) {
    }

    /**
     * Drops the DNS resolver and the client but keeps the singleton, cookies and MAC data;
     * initOKHttp must run again before the next request.
     */
    public void release() {
        if (mHttpDns != null) {

            mHttpDns.resolver = null;
            mHttpDns = null;

        }
        okHttpClient = null;
    }

    public void scanMac() {

        // Both slots start empty on each scan, so an interface missing this time falls back to
        // DEF_MAC below.
        macArr[1] = macArr[0] = "";
        StringBuilder macBuilder = new StringBuilder();
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface
                    .getNetworkInterfaces();
            while (enumeration.hasMoreElements()) {
                NetworkInterface network = enumeration.nextElement();
                byte[] mac = network.getHardwareAddress();
                String name = network.getName();
                if (mac == null || mac.length == 0) {
                    continue;
                }
                // Only interfaces whose names start with wlan or eth are used; when several share
                // a prefix, the last one enumerated wins its slot.
                if (!TextUtils.isEmpty(name)
                        && (name.startsWith("wlan") || name.startsWith("eth"))) {

                    macBuilder.setLength(0);
                    for (int i = 0, len = mac.length; i < len; i++) {
                        // %02x prints a byte unsigned, so (byte) 0xAB gives "ab:", and six bytes
                        // give 02:00:ab:cd:ef:01 once the trailing colon is removed.
                        macBuilder.append(String.format("%02x:", mac[i]));
                    }
                    if (macBuilder.length() > 0) {
                        macBuilder.deleteCharAt(macBuilder.length() - 1);
                    }

                    if (name.startsWith("eth")) {
                        macArr[0] = macBuilder.toString();
                    }
                    if (name.startsWith("wlan")) {

                        macArr[1] = macBuilder.toString();
                    }

                }

            }
        } catch (Exception e) {
            // Do nothing
        }

        if (TextUtils.isEmpty(macArr[0])) {
            macArr[0] = DEF_MAC;
        }
        if (TextUtils.isEmpty(macArr[1])) {

            macArr[1] = DEF_MAC;

        }

        scanMaced = true;
    }

    public String getMac() {
        if (!scanMaced)
            scanMac();
        // Prefers the eth address and uses wlan only when eth is the placeholder; with neither
        // found the result is DEF_MAC.
        return DEF_MAC.equals(macArr[0]) ? macArr[1] : macArr[0];
    }

    /**
     * Scans lazily on an io() thread and emits the chosen MAC uppercased without colons, for
     * example "0200ABCDEF01", then completes. With no interface found it emits "000000000000",
     * because the slots are never empty after scanMac.
     */
    public synchronized Observable getSysMac() {

        ObservableOnSubscribe source = new ObservableOnSubscribe() {

            @Override
            public void subscribe(ObservableEmitter emitter) {
                if (!scanMaced)
                    scanMac();

                String _mac = DEF_MAC.equals(macArr[0]) ? macArr[1] : macArr[0];
                if (!TextUtils.isEmpty(_mac)) {
                    _mac = _mac.replaceAll(":", "").toUpperCase();
                    emitter.onNext(_mac);
                }
                emitter.onComplete();
            }
        };
        return Observable.create(source)
                .subscribeOn(Schedulers.io());
    }

    public boolean jyMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        // Six two-digit hex groups joined by colons, in either case; the anchors make find()
        // require the whole string, so "aa:bb:cc:dd:ee:ff" and DEF_MAC pass but dash-separated
        // forms fail.
        String regex = "^[a-fA-F0-9]{2}(:[a-fA-F0-9]{2}){5}$";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(mac);
        return matcher.find();
    }

    public ResponseBody getForcetvBody(String url, List<String> apiHost,
                                      Map<String, String> headers, Map<String, String> formBody) {
        // doCount 3 means up to four attempts per host, since the retry loops run once before
        // testing doCount-- > 0.
        return getBody(url, apiHost, headers, formBody, 3, true);
    }

    /**
     * Returns the first non-null 2xx body, which the caller owns and must close because
     * getBodyForUrl leaves it open; returns null when every host and attempt fails.
     */
    public ResponseBody getBody(String url, List<String> apiHost,
                               Map<String, String> headers, Map<String, String> formBody,
                               int doCount, boolean forcetvHeaders) {

        ResponseBody body = null;
        int size = apiHost == null ? 0 : apiHost.size();
        if (forcetvHeaders) {
            // A non-null headers map is filled in place, and its nonce and ts are set once here,
            // so every host and retry sends the same values.
            headers = fillForcetvHeaders(headers);
        }

        if (url.startsWith("http")) {
            size = 0;
        }
        if (size <= 0) {
            return getBodyForUrl(url, headers, formBody, doCount);
        }

        String getUrl;
        String host;

        boolean urlStartsWithSymbol = url.startsWith("/");
        for (int i = 0; i < size; i++) {

            host = apiHost.get(i);
            // 避免地址中少/
            if (!urlStartsWithSymbol && !host.endsWith("/")) {
                host += "/";
            }
            // A path without a leading slash is joined with one: host "h" and url "v1/list" give
            // "h/v1/list"; a leading slash is kept as is.
            getUrl = host + url;
            body = getBodyForUrl(getUrl, headers, formBody, doCount);
            if (body != null) {
                break;
            }
        }
        return body;
    }

    public String getForcetvUrl(String url, List<String> apiHost,
                                Map<String, String> headers) {
        return getUrl(url, apiHost, headers, null, 3, true);
    }

    public String getForcetvUrl(String url, List<String> apiHost,
                                Map<String, String> headers, int doCount) {
        return getUrl(url, apiHost, headers, null, doCount, true);
    }

    public String getForcetvUrl(String url, List<String> apiHost,
                                Map<String, String> headers, Map<String, String> formBody) {
        return getUrl(url, apiHost, headers, formBody, 3, true);
    }

    public String getForcetvUrl(String url, List<String> apiHost,
                                Map<String, String> headers, Map<String, String> formBody,
                                int doCount) {
        return getUrl(url, apiHost, headers, formBody, doCount, true);
    }

    /**
     * The getUrl overloads below send no device headers unless the caller supplies them, and
     * default doCount to 3, which is four attempts.
     */
    public String getUrl(String url) {
        return getUrl(url, null, null, null, 3, false);
    }

    public String getUrl(String url, int doCount) {
        return getUrl(url, null, null, null, doCount, false);
    }

    public String getUrl(String url, List<String> apiHost) {
        return getUrl(url, apiHost, 3);
    }

    public String getUrl(String url, List<String> apiHost, int doCount) {
        return getUrl(url, apiHost, null, null, doCount, false);
    }

    public String getUrl(String url, List<String> apiHost,
                         Map<String, String> headers) {
        return getUrl(url, apiHost, headers, null, 3, false);
    }

    public String getUrl(String url, List<String> apiHost,
                         Map<String, String> headers, int doCount) {
        return getUrl(url, apiHost, headers, null, doCount, false);
    }

    public String getUrl(String url, Map<String, String> headers, Map<String, String> formBody) {
        return getUrl(url, null, headers, formBody, 3, false);
    }

    public String getUrl(String url, Map<String, String> headers, int doCount) {
        return getUrl(url, null, headers, null, doCount, false);
    }

    public String getUrl(String url, Map<String, String> headers, Map<String, String> formBody,
                         int doCount) {
        return getUrl(url, null, headers, formBody, doCount, false);
    }

    public String getUrl(String url, Map<String, String> headers) {
        return getUrl(url, null, headers, null, 3, false);
    }

    public String getUrl(String url, List<String> apiHost,
                         Map<String, String> headers, Map<String, String> formBody,
                         int doCount, boolean forcetvHeaders) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        int size = apiHost == null ? 0 : apiHost.size();
        if (forcetvHeaders) {
            headers = fillForcetvHeaders(headers);
        }

        if (url.startsWith("http")) {
            size = 0;
        }
        if (size <= 0) {
            return getStringForUrl(url, headers, formBody, doCount);
        }
        String host = "";
        String getUrl = "";
        int nums = size;

        boolean urlStartsWithSymbol = url.startsWith("/");
        String result = "";
        for (int i = 0; i < nums; i++) {

            host = apiHost.get(i);
            // 避免地址中少/
            if (!urlStartsWithSymbol && !host.endsWith("/")) {
                host += "/";
            }
            getUrl = host + url;
            // Stops at the first host whose body text is non-empty; if all fail, the last host's
            // result, null or empty, is returned.
            result = getStringForUrl(getUrl, headers, formBody, doCount);
            if (!TextUtils.isEmpty(result)) {
                break;
            }
        }
        return result;
    }

    /**
     * Adds device headers to the given map, or to a new ArrayMap when headers is null. device_id
     * and m both carry getMac's colon form, ts is milliseconds since the epoch, and nonce comes
     * from Utils.genRandomCharAndNum(10) on each call.
     */
    private Map<String, String> fillForcetvHeaders(Map<String, String> headers) {
        if (headers == null) {
            headers = new ArrayMap<>(0);
        }
        headers.put("device_model", devInfoStr);
        String osVer = Build.VERSION.RELEASE;
        headers.put("os_ver", osVer);
        headers.put("device_id", getMac());
        headers.put("app_ver", appVerStr);
        headers.put("lang", sysLanguage);
        headers.put("nonce", Utils.genRandomCharAndNum(10));
        headers.put("m", getMac());
        headers.put("ts", String.valueOf(System.currentTimeMillis()));

        headers.put("user-agent", String.format(userAgentFmt, osVer, sysLanguage, devInfoStr, Build.ID));
        return headers;
    }

    /**
     * Each attempt reads the whole body as text and closes it in finally. A non-2xx reply makes
     * getUrlBody return null, so body.string() throws and the attempt is retried at once; an empty
     * body is retried too. The 500 ms sleep follows every completed read, and null or "" is
     * returned when all attempts fail.
     */
    private String getStringForUrl(String getUrl,
                                   Map<String, String> headers, Map<String, String> formbody, int doCount) {

        ResponseBody body;
        String result;
        do {
            body = null;
            result = null;
            try {

                body = getUrlBody(getUrl, headers, formbody);

                String temp = body.string();

                Thread.sleep(500);
                result = temp;

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (body != null) {
                    body.close();
                }
            }

            if (!TextUtils.isEmpty(result)) {
                break;
            }
        } while (doCount-- > 0);

        return result;
    }

    /**
     * Retries up to doCount more times, sleeping 500 ms only after a non-2xx reply, while
     * exceptions such as timeouts retry at once. The body is returned open for the caller to
     * close.
     */
    private ResponseBody getBodyForUrl(String getUrl,
                                      Map<String, String> headers, Map<String, String> formbody,
                                      int doCount) {

        ResponseBody body = null;

        do {
            try {
                body = getUrlBody(getUrl, headers, formbody);

                if (body == null) {
                    Thread.sleep(500);
                }
            } catch (Exception e) {
                // 忽略异常，继续重试
            }
            if (body != null)
                break;
        } while (doCount-- > 0);
        return body;
    }

    public ResponseBody getUrlBody(String getUrl,
                                  Map<String, String> headers, Map<String, String> formbody) throws java.io.IOException {


        Objects.toString(headers);
        // Runs the one-time MAC scan if it has not happened yet.
        getMac();
        Request.Builder aBuilder = new Request.Builder();

        if (headers != null && !headers.isEmpty()) {
            for (Map.Entry<String, String> ele : headers.entrySet()) {
                aBuilder.addHeader(ele.getKey(), ele.getValue());
            }
        }


        if (formbody != null && !formbody.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> ele : formbody.entrySet()) {
                form.add(ele.getKey(), ele.getValue());
            }
            // Any form field turns the request into a POST; otherwise the builder's default GET is
            // sent.
            aBuilder.method("POST", form.build());
        }
        // okHttpClient is null before initOKHttp and after release(), so the call then throws
        // NullPointerException, which both retry loops catch as a failed attempt.
        OkHttpClient client = okHttpClient;
        aBuilder.url(getUrl);
        Response resp = client.newCall(aBuilder.build()).execute();


        printHeaders(resp);
        int code = resp.code();
        // Only 2xx bodies are returned, still open and owned by the caller; other responses are
        // closed here and give null.
        if (200 <= code && code < 300) {
            return resp.body();
        }
        resp.close();
        return null;
    }

    /** host name check of the server certificate (NetHostnameVerifier) */
    public static boolean verifyHost(String hostname, javax.net.ssl.SSLSession session) {
        // Delegates to OkHttp's built-in verifier, which matches the name against the
        // certificate's subject alternative names, wildcards included.
        return okhttp3.internal.tls.OkHostnameVerifier.INSTANCE.verify(hostname, session);
    }
}
