package cms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import applib.AppLib;

/**
 * Stands in for the app's CMS server (not reachable): a small HTTP server on loopback answering the requests
 * the app makes, from the data files under stubs/data/cms (config.json, accounts.json, channels.json, epg.json,
 * marquee.json, update.json, free.txt, servers.txt, vod.json, and the posters in img/). It keeps its accounts in memory.
 * Use: start(port or 0) -> base URL, stop(), and the test knobs refuseLogins, expire, markPaid, registerCount.
 */
public final class CmsServer {
    private static final long DAY = 24 * 3600 * 1000L;

    private final File dataDir;
    private final JsonObject config;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer server;
    private String baseUrl;
    private volatile boolean refuseLogins;
    private volatile int registerCount;
    private volatile int takeNext;

    static final class Account {
        final String name;
        final String pwdHash;
        volatile long expireAt;

        Account(String name, String pwdHash, long expireAt) {
            this.name = name;
            this.pwdHash = pwdHash;
            this.expireAt = expireAt;
        }
    }

    public CmsServer() {
        this(new File(System.getProperty("cms.data", "stubs/data/cms")));
    }

    public CmsServer(File dataDir) {
        this.dataDir = dataDir;
        this.config = readJson("config.json").getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement e : readJson("accounts.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String name = a.get("loginName").getAsString();
            accounts.put(name, new Account(name, md5Upper("forcetech" + a.get("password").getAsString()),
                    now + a.get("expireDays").getAsInt() * DAY));
        }
    }

    /** starts on 127.0.0.1:port (0 = any free port) and returns the base URL, e.g. http://127.0.0.1:9500 */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** knob: answer every login with a refusal */
    public void refuseLogins(boolean refuse) {
        refuseLogins = refuse;
    }

    /** knob: the account's time is used up */
    public void expire(String loginName) {
        accounts.get(loginName).expireAt = System.currentTimeMillis();
    }

    /** knob: a payment of the account went through (only tests call it): days are added */
    public void markPaid(String loginName, int days) {
        Account a = accounts.get(loginName);
        a.expireAt = Math.max(a.expireAt, System.currentTimeMillis()) + days * DAY;
    }

    /** knob: the next n names asked for are registered by another device just before (the register answers 1005) */
    public void takeNextNames(int n) {
        takeNext = n;
    }

    /** the number of accounts registered since start */
    public int registerCount() {
        return registerCount;
    }

    public boolean hasAccount(String loginName) {
        return accounts.containsKey(loginName);
    }

    // ------------------------------------------------------------------ requests

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                q.putAll(parseForm(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            switch (path) {
                case "/api/user/register":
                    send(ex, 200, register(q.get("loginName"), q.get("password")));
                    break;
                case "/api/user/login":
                    send(ex, 200, login(q.get("loginName"), q.get("password")));
                    break;
                case "/api/user/pay":
                    send(ex, 200, "{\"code\":1,\"msg\":\"unpaid\"}");
                    break;
                case "/api/server/list":
                    send(ex, 200, readText("servers.txt"));
                    break;
                case "/list/appinfo/loginpw.txt":
                    send(ex, 200, resetCode());
                    break;
                case "/upload/file/conf/zy_user.txt":
                    send(ex, 200, config.get("whitelistUser").getAsString());
                    break;
                case "/list/web/channellist.zip":
                    if (!tokens.containsKey(String.valueOf(ex.getRequestHeaders().getFirst("token")))) {
                        send(ex, 401, "no token");
                    } else {
                        send(ex, 200, channelZip());
                    }
                    break;
                case "/list/server/free.txt":
                    send(ex, 200, readText("free.txt").replace("{host}", baseUrl));
                    break;
                case "/list/paomadeng/livegq.json":
                    send(ex, 200, readText("marquee.json"));
                    break;
                case "/list/update/live/livegq.json":
                    send(ex, 200, updateInfo());
                    break;
                case "/api.php/provide/vod/":
                    send(ex, 200, vod(q));
                    break;
                default:
                    if (path.startsWith("/epg/") && path.endsWith(".json")) {
                        send(ex, 200, epg(path.substring(5, path.length() - 5)));
                    } else if (path.equals("/upload/apk/" + updateFile().getName())) {
                        send(ex, 200, Files.readAllBytes(updateFile().toPath()));
                    } else if (path.startsWith("/img/") && new File(dataDir, path).isFile()) {
                        send(ex, 200, Files.readAllBytes(new File(dataDir, path).toPath()));
                    } else if (path.startsWith("/live/") && path.endsWith(".m3u8")) {
                        send(ex, 200, "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n");
                    } else {
                        send(ex, 404, "not found");
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e));
        }
    }

    private String register(String name, String pwd) {
        if (name == null || pwd == null || name.isEmpty() || pwd.isEmpty()) {
            return result(1001, "loginName and password are required");
        }
        synchronized (accounts) {
            if (takeNext > 0 && !accounts.containsKey(name)) {
                takeNext--;
                accounts.put(name, new Account(name, md5Upper("forcetech" + UUID.randomUUID()), System.currentTimeMillis()));
            }
            if (accounts.containsKey(name)) {
                return result(1005, "user name exists");
            }
            long days = config.get("newAccountExpireDays").getAsLong();
            accounts.put(name, new Account(name, md5Upper("forcetech" + pwd), System.currentTimeMillis() + days * DAY));
            registerCount++;
        }
        return result(0, "ok");
    }

    private String login(String name, String pwdHash) {
        if (refuseLogins) {
            return result(1003, "login refused");
        }
        Account a = name == null ? null : accounts.get(name);
        if (a == null || !a.pwdHash.equalsIgnoreCase(String.valueOf(pwdHash))) {
            return result(1002, "wrong user name or password");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, name);
        long left = a.expireAt - System.currentTimeMillis();
        int days = left <= 0 ? 0 : (int) ((left + DAY - 1) / DAY);
        JsonObject r = new JsonObject();
        r.addProperty("code", 0);
        r.addProperty("msg", "ok");
        r.addProperty("token", token);
        r.addProperty("expire", days);
        JsonArray products = new JsonArray();
        if (days > 0) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            JsonObject p = new JsonObject();
            p.addProperty("id", 1);
            p.addProperty("name", "VIP");
            p.addProperty("beginTime", f.format(new Date()));
            p.addProperty("endTime", f.format(new Date(a.expireAt)));
            p.addProperty("days", days);
            products.add(p);
        }
        r.add("products", products);
        return r.toString();
    }

    /** the reset code; AES-encrypted with the reset key when the config names one (the app's CmsObj.resetKey) */
    private String resetCode() throws Exception {
        String code = config.get("resetCode").getAsString();
        JsonElement key = config.get("resetKey");
        if (key == null || key.isJsonNull() || key.getAsString().isEmpty()) {
            return code;
        }
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getAsString().getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(code.getBytes(StandardCharsets.UTF_8)));
    }

    /** channels.json with "{host}" replaced by this server's URL, as the first entry of a password zip */
    private byte[] channelZip() throws IOException {
        File tmp = Files.createTempDirectory("cms").toFile();
        try {
            File json = new File(tmp, "channellist.json");
            Files.write(json.toPath(), readText("channels.json").replace("{host}", baseUrl).getBytes(StandardCharsets.UTF_8));
            File zip = new File(tmp, "channellist.zip");
            ZipParameters params = new ZipParameters();
            params.setEncryptFiles(true);
            params.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
            try (ZipFile zf = new ZipFile(zip, config.get("zipPassword").getAsString().toCharArray())) {
                zf.addFile(json, params);
            }
            return Files.readAllBytes(zip.toPath());
        } finally {
            for (File f : tmp.listFiles()) {
                f.delete();
            }
            tmp.delete();
        }
    }

    /** today's programmes (GMT+0) of a channel from the day plan in epg.json */
    private String epg(String channel) {
        JsonElement plan = readJson("epg.json").getAsJsonObject().get(channel);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        JsonObject r = new JsonObject();
        r.addProperty("channel_name", channel);
        r.addProperty("date", f.format(new Date()));
        r.add("epg_data", plan == null ? new JsonArray() : plan);
        return r.toString();
    }

    /** update.json plus the url, size and md5 of the APK file it names */
    private String updateInfo() throws Exception {
        JsonObject info = readJson("update.json").getAsJsonObject();
        File apk = updateFile();
        JsonObject item = new JsonObject();
        item.addProperty("verCode", info.get("verCode").getAsString());
        item.addProperty("fileName", apk.getName());
        item.addProperty("url", baseUrl + "/upload/apk/" + apk.getName());
        item.addProperty("size", String.valueOf(apk.length()));
        item.addProperty("md5", md5Upper(Files.readAllBytes(apk.toPath())).toLowerCase());
        JsonArray data = new JsonArray();
        data.add(item);
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r.toString();
    }

    private File updateFile() {
        return new File(dataDir, readJson("update.json").getAsJsonObject().get("fileName").getAsString());
    }

    /**
     * Apple-CMS provide API: ac=detail with t (type id), tcla/cla (class), sc (keyword), ids, pg; 20 per page.
     * The app's API params (time, user, key1, key2, token) must check out and the user must exist.
     */
    private String vod(Map<String, String> q) {
        if (!AppLib.checkApiParams(q.get("time"), q.get("token"), q.get("key1"), q.get("key2"), System.currentTimeMillis() / 1000)
                || !accounts.containsKey(String.valueOf(q.get("user")))) {
            return "{\"code\":0,\"msg\":\"bad key\",\"list\":[]}";
        }
        JsonArray all = readJson("vod.json").getAsJsonArray();
        JsonArray hits = new JsonArray();
        String ids = q.get("ids");
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject();
            if (ids != null && !("," + ids + ",").contains("," + m.get("vod_id").getAsString() + ",")) continue;
            if (q.get("t") != null && !q.get("t").equals(m.get("type_id").getAsString())) continue;
            if (q.get("tcla") != null && !q.get("tcla").equals(m.get("type_name").getAsString())) continue;
            if (q.get("cla") != null && !m.get("vod_class").getAsString().contains(q.get("cla"))) continue;
            if (q.get("sc") != null && !m.get("vod_name").getAsString().contains(q.get("sc"))) continue;
            JsonObject copy = m.deepCopy();
            copy.addProperty("vod_play_url", copy.get("vod_play_url").getAsString().replace("{host}", baseUrl));
            copy.addProperty("vod_pic", copy.get("vod_pic").getAsString().replace("{host}", baseUrl));
            hits.add(copy);
        }
        int limit = 20;
        int pg = 1;
        try {
            pg = Math.max(1, Integer.parseInt(q.get("pg")));
        } catch (Exception ignored) {
        }
        JsonArray page = new JsonArray();
        for (int i = (pg - 1) * limit; i < Math.min(hits.size(), pg * limit); i++) {
            page.add(hits.get(i));
        }
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", "数据列表");
        r.addProperty("page", pg);
        r.addProperty("pagecount", Math.max(1, (hits.size() + limit - 1) / limit));
        r.addProperty("limit", String.valueOf(limit));
        r.addProperty("total", hits.size());
        r.add("list", page);
        return r.toString();
    }

    // ------------------------------------------------------------------ helpers

    private static String result(int code, String msg) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        return new Gson().toJson(r);
    }

    private JsonElement readJson(String name) {
        return JsonParser.parseString(readText(name));
    }

    private String readText(String name) {
        try {
            return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("CMS data file missing: " + name, e);
        }
    }

    private static Map<String, String> parseForm(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            m.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws IOException {
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static String md5Upper(String s) {
        return md5Upper(s.getBytes(StandardCharsets.UTF_8));
    }

    static String md5Upper(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** java cms.CmsServer [port]: serves until stopped */
    public static void main(String[] args) throws IOException {
        System.out.println(new CmsServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 9500));
    }
}
