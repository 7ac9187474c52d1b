/*
 * Turns one EPG JSON answer into LiveEpgObj rows for the channel in chalName, joining the day with
 * each programme's start and end times before parsing them with dateFormat, then stores the rows
 * that pass isDataOK in one insert. Callers must set dateFormat and chalName before parse; a null
 * dateFormat fails on the first programme.
 */
package parser;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.db.cls.LIVEDBMgr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import jsonutils.JsonUtils;

/**
 * EPG parser (kind 15): the programmes of one channel and day,
 * {"date":"2024-01-01","epg_data":[{"start":"08:00","end":"09:00","title":"..."}]},
 * times read with dateFormat ("yyyyMMdd HH:mm"), saved to the EPG database.
 */
public class ContentParser {
    public final int kind;
    public final boolean flag;
    public SimpleDateFormat dateFormat;
    public String chalName;
    public List<LiveEpgObj> items;

    public ContentParser(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void parse(String json) throws Exception {
        JsonObject root = JsonParser.parseString(json).getAsJsonObject();
        // The dashes are dropped, so 2024-01-01 becomes 20240101 before it is joined with a time
        // such as 08:00.
        String date = JsonUtils.getString(root, "date", "").replace("-", "");
        JsonArray list = JsonUtils.getArray(root, "epg_data");
        // items is replaced on each call, so it holds only the rows of the last parse.
        items = new ArrayList<>();
        // A missing epg_data array counts as zero programmes, which leaves items empty and skips
        // the insert.
        int count = list == null ? 0 : list.size();
        for (int i = 0; i < count; i++) {
            JsonObject item = list.get(i).getAsJsonObject();
            LiveEpgObj epg = new LiveEpgObj();
            epg.setChalName(chalName);
            epg.setDate(date);
            epg.setEpgName(JsonUtils.getString(item, "title", ""));
            long start = dateFormat.parse(date + " " + JsonUtils.getString(item, "start", "")).getTime();
            // Example: start 23:30 and end 00:30 on the same day give an end before the start, so
            // 86,400,000 ms are added below to move the end to the next day.
            long end = dateFormat.parse(date + " " + JsonUtils.getString(item, "end", "")).getTime();
            epg.setStartTime(start);
            // a programme ending after midnight
            epg.setEndTime(end <= start ? end + 24 * 3600 * 1000L : end);
            if (epg.isDataOK()) {
                items.add(epg);
            }
        }
        if (!items.isEmpty()) {
            LIVEDBMgr.Ins().insertEpgObjs(items);
        }
    }
}
