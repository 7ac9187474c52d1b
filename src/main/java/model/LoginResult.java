/*
 * Fills the fields from a login answer's JSON text with Gson: code, msg, token and expire first,
 * then products as a SparseArray of ProductObj keyed by product id. Fields a call cannot read keep
 * the values they had before it.
 */
package model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privatra.lib.datas.ProductObj;

import jsonutils.JsonUtils;

/**
 * Answer of /api/user/login:
 * {"code":0,"msg":"ok","token":"T","expire":30,"products":[{"id":1,"name":"VIP","beginTime":"..","endTime":"..","days":30}]}
 * expire is the number of days left (0 = expired). No answer leaves code -1 (network error) and expire -1 (unknown).
 */
public class LoginResult {
    public int code = -1;
    public int expire = -1;
    /**
     * Holds a SparseArray<ProductObj> once a products array has been read, and null until then.
     */
    public Object products;
    public Object token;
    public Object msg;

    /**
     * Does nothing on null or empty text, so code and expire stay -1. Any parse error is caught
     * and printed, such as text that is not a JSON object or a code that is not a number. Fields
     * assigned before the failing step keep their new values; the order is code, msg, token,
     * expire, products.
     */
    public void parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            // A missing code resets the field to -1 rather than keeping an earlier value.
            code = root.has("code") ? root.get("code").getAsInt() : -1;
            msg = JsonUtils.getString(root, "msg", "");
            token = JsonUtils.getString(root, "token", null);
            // Unlike code, a missing expire leaves the field as it was.
            if (root.has("expire")) {
                expire = root.get("expire").getAsInt();
            }
            JsonArray list = JsonUtils.getArray(root, "products");
            if (list != null) {
                // Keyed by id, so a repeated id keeps only the later product: ids 1, 1, 2 give two
                // entries.
                SparseArray<ProductObj> items = new SparseArray<>();
                for (JsonElement e : list) {
                    JsonObject p = e.getAsJsonObject();
                    int id = JsonUtils.getInt(p, "id");
                    items.put(id, new ProductObj(JsonUtils.getString(p, "name", ""), JsonUtils.getString(p, "beginTime", ""),
                            JsonUtils.getString(p, "endTime", ""), JsonUtils.getInt(p, "days"), id));
                }
                // Assigned only after the whole array is read, so a bad element leaves products
                // unchanged.
                products = items;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
