package drawable;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.soltalix.datas.VodMovie;

import jsonutils.JsonUtils;

/** VOD list parsing: one item of the CMS VOD api's "list" (Apple-CMS fields) into a VodMovie. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    /**
     * Fills movie from a CMS list item: vod_id (url, the id the details request asks for), vod_name, vod_pic,
     * vod_remarks, vod_score, type_name, vod_year, vod_area. False when the item has no id or no name.
     */
    public static boolean parseMovie(Context context, String parent, Object unused, JsonObject item, VodMovie movie,
                                     Object unused2, Object unused3) {
        if (item == null || movie == null)
            return false;
        String id = JsonUtils.getString(item, "vod_id", null);
        String title = JsonUtils.getString(item, "vod_name", null);
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(title))
            return false;
        movie.setUrl(id);
        movie.setTitle(title);
        movie.setParent(parent);
        movie.setImg(JsonUtils.getString(item, "vod_pic", ""));
        movie.setImgWider(movie.getImg());
        movie.setRemarks(JsonUtils.getString(item, "vod_remarks", ""));
        movie.setScore(JsonUtils.getString(item, "vod_score", ""));
        movie.setClsName(JsonUtils.getString(item, "type_name", ""));
        movie.setExTitle(JsonUtils.getString(item, "vod_year", ""));
        movie.setExxTitle(JsonUtils.getString(item, "vod_area", ""));
        return true;
    }
}
