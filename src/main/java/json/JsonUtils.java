/*
 * Each read forwards to jsonutils.JsonUtils, so a missing key or JSON null gives def, null or 0
 * there as well.
 */
package json;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Null-safe field reads of gson objects (the same helper as jsonutils.JsonUtils). */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String getString(JsonObject obj, String key, String def) {
        return jsonutils.JsonUtils.getString(obj, key, def);
    }

    public static JsonArray getArray(JsonObject obj, String key) {
        return jsonutils.JsonUtils.getArray(obj, key);
    }

    public static int getInt(JsonObject obj, String key) {
        return jsonutils.JsonUtils.getInt(obj, key);
    }
}
