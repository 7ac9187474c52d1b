package applib;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

/**
 * Stands in for libapplib.so, the native library behind com.soltalix.pages.live.utils.LIBUtils
 * (not in the repository). Its behaviour is worked out from the callers:
 * - urlMakeKey: the key of a channel's play urls, both the DB key that links the urls to the channel
 *   and the AES key that encrypts them (32 chars, AES-256). The same channel (source and name) gives the same key.
 * - genApiParams: the VOD API params {time, token, key1, key2}; the CMS stand-in checks them with checkApiParams.
 * The secret shared by the app and the CMS is the part that was compiled into the native code.
 */
public final class AppLib {
    private static final String SECRET = "hotvip-applib-secret";
    /** how long (s) a set of VOD API params stays valid */
    public static final long API_PARAMS_TTL = 600;

    public static String urlKey(String src, String name) {
        return md5(SECRET + "|" + src + "|" + name);
    }

    /** fills params[0]=time (s), params[1]=token, params[2]=key1 (nonce), params[3]=key2 (signature) */
    public static void genApiParams(String[] params) {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        String key1 = String.valueOf(100000 + new Random().nextInt(900000));
        String key2 = md5(time + key1 + SECRET);
        params[0] = time;
        params[1] = md5(key2 + time);
        params[2] = key1;
        params[3] = key2;
    }

    public static boolean checkApiParams(String time, String token, String key1, String key2, long nowSeconds) {
        try {
            long t = Long.parseLong(time);
            return Math.abs(nowSeconds - t) <= API_PARAMS_TTL
                    && md5(time + key1 + SECRET).equals(key2)
                    && md5(key2 + time).equals(token);
        } catch (Exception e) {
            return false;
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
