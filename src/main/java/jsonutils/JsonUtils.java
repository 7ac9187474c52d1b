package jsonutils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Null-safe field reads of gson objects. */
public final class JsonUtils {
    public static String getString(JsonObject obj, String key, String def) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    /** the array under key, or null */
    public static JsonArray getArray(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    /** the int under key, or 0 */
    public static int getInt(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }
}
