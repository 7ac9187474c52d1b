package app.live2;

import android.text.TextUtils;

import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;

import java.util.ArrayList;

import core.CmsService;
import net.HttpApi;

/**
 * {@link #expand} expands a play url that points at a play list into the channel's lines (ChalDataTask, parser type 5).
 */
public final class PlayListExpander {
    private PlayListExpander() {
    }

    /**
     * Fetches the list at urlObj's url (m3u "#EXTINF:...,name" + url lines, or "name,url" text lines) and returns
     * a copy of urlObj for each stream url whose name is the channel's (every stream url when chal is null);
     * null when nothing is found.
     */
    public static ArrayList<LiveChalUrlObj> expand(CmsService manager, LiveChalObj chal, LiveChalUrlObj urlObj) {
        String body = HttpApi.get(urlObj.getUrl(), manager.getCmsObj());
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        ArrayList<LiveChalUrlObj> lines = new ArrayList<>();
        String name = null;
        // Lines are split on LF or CRLF.
        for (String line : body.split("\\r?\\n")) {
            line = line.trim();
            if (line.startsWith("#EXTINF")) {
                // The name is everything after the last comma of the #EXTINF line.
                name = line.substring(line.lastIndexOf(',') + 1).trim();
                continue;
            }
            String url = line;
            // A "name,url" line splits at its first ",http".
            int comma = line.indexOf(",http");
            if (comma >= 0) {
                name = line.substring(0, comma).trim();
                url = line.substring(comma + 1).trim();
            }
            if (url.startsWith("http") && (chal == null || chal.getName().equals(name))) {
                LiveChalUrlObj copy = urlObj.makeCopy();
                copy.setUrl(url);
                // sort is the 0-based position among the kept urls.
                copy.setSort(lines.size());
                lines.add(copy);
            }
            // A name applies only to the next url line and is cleared after any url, matched or
            // not. Blank or other lines keep it.
            if (url.startsWith("http")) {
                name = null;
            }
        }
        // This returns null, never an empty list.
        return lines.isEmpty() ? null : lines;
    }
}
