package app.vod;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.soltalix.datas.UrlInfo;
import com.soltalix.datas.VodMovie;
import com.soltalix.datas.VodMovieDetails;
import com.soltalix.datas.VodMovieUrl;

import java.util.ArrayList;
import java.util.List;

import jsonutils.JsonUtils;
import zzl.hotvip.tv.R;

/** VOD details parsing (one item of the CMS VOD api, Apple-CMS fields) and the key the details are stored under. */
public final class VodHelper {
    private VodHelper() {
    }

    /** key of a movie's details and episode urls in the DB */
    public static String movieKey(VodMovie movie) {
        return movie.getWebType() + "-" + movie.getUrl();
    }

    /**
     * Fills details (title, cover, synopsis vod_content, sub titles year/area/lang/class, infos director/actor)
     * and the episode list from vod_play_from ("$$$" between lines) and vod_play_url ("$$$" between lines,
     * "#" between episodes, "title$url"). Lines are ordered by the given url infos' sort (the DB's UrlInfo list; api order without it).
     */
    public static boolean parseDetails(Context context, List<UrlInfo> urlInfos, String pid, JsonObject item, Object unused,
                                       VodMovieDetails details, ArrayList<VodMovieUrl> urls) {
        if (item == null)
            return false;
        String title = JsonUtils.getString(item, "vod_name", null);
        if (TextUtils.isEmpty(title))
            return false;
        details.setParent(pid);
        details.setTitle(title);
        details.setImg(JsonUtils.getString(item, "vod_pic", ""));
        details.setImgWider(details.getImg());
        details.setJj(JsonUtils.getString(item, "vod_content", "").replaceAll("<[^>]*>", "").trim());
        List<String> subTitles = new ArrayList<>();
        for (String key : new String[]{"vod_year", "vod_area", "vod_lang", "type_name"}) {
            String v = JsonUtils.getString(item, key, "");
            if (!TextUtils.isEmpty(v))
                subTitles.add(v);
        }
        details.setSecondTitls(subTitles);
        List<String> infos = new ArrayList<>();
        for (String key : new String[]{"vod_director", "vod_actor"}) {
            String v = JsonUtils.getString(item, key, "");
            if (!TextUtils.isEmpty(v))
                infos.add(v);
        }
        details.setInfos(infos);

        String from = JsonUtils.getString(item, "vod_play_from", "");
        String play = JsonUtils.getString(item, "vod_play_url", "");
        if (TextUtils.isEmpty(play))
            return true;
        String[] keys = from.split("\\$\\$\\$");
        String[] lines = play.split("\\$\\$\\$");
        // line order: known url infos by their sort, unknown lines after them in the api's order
        List<Integer> order = new ArrayList<>();
        List<UrlInfo> lineInfos = new ArrayList<>();
        for (int i = 0; i < lines.length; i++) {
            UrlInfo info = new UrlInfo();
            info.setName(i < keys.length ? keys[i] : context.getString(R.string.tmp_line_fmt, i + 1));
            info.setInfo(context.getString(R.string.tmp_line_key_fmt, i + 1));
            info.setSort(Integer.MAX_VALUE - lines.length + i);
            int idx = urlInfos == null ? -1 : urlInfos.indexOf(info);
            if (idx >= 0) {
                UrlInfo known = urlInfos.get(idx);
                if (!TextUtils.isEmpty(known.getInfo()))
                    info.setInfo(known.getInfo());
                info.setSort(known.getSort());
            }
            int pos = 0;
            while (pos < order.size() && lineInfos.get(pos).getSort() <= info.getSort())
                pos++;
            order.add(pos, i);
            lineInfos.add(pos, info);
        }
        for (int k = 0; k < order.size(); k++) {
            UrlInfo info = lineInfos.get(k);
            String[] episodes = lines[order.get(k)].split("#");
            for (int j = 0; j < episodes.length; j++) {
                String[] titleUrl = episodes[j].split("\\$");
                if (urls.size() <= j) {
                    VodMovieUrl url = new VodMovieUrl();
                    url.setParent(pid);
                    url.setIndex(j);
                    url.setText(titleUrl[0]);
                    url.setUrls(new ArrayList<>());
                    url.setUrlKeys(new ArrayList<>());
                    url.setUrlNames(new ArrayList<>());
                    urls.add(url);
                }
                VodMovieUrl url = urls.get(j);
                url.getUrls().add(titleUrl.length > 1 ? titleUrl[1] : titleUrl[0]);
                url.getUrlNames().add(info.getInfo());
                url.getUrlKeys().add(info.getName());
            }
        }
        details.setUrlCount(urls.size());
        return true;
    }
}
