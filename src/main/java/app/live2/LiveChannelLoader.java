/*
 * Downloads a password-protected zip of channel data, extracts its first entry as JSON and stores
 * the parsed kinds, channels and channel urls through LIVEDBMgr. Kinds can come with inline
 * channels or with a url pointing to a text playlist. The run method picks one task by taskType:
 * switch to freshly loaded data, start or stop ForceTV, reload the channel list, or fetch update
 * info. Results go to the LiveManager's listeners and flags. The service field must be assigned
 * before run, and in the reload task the database is cleared before loadChannelList writes into
 * it.
 */
package app.live2;

import android.text.TextUtils;

import net.lingala.zip4j.ZipFile;

import com.forcetech.android.ForceTV;
import net.lingala.zip4j.model.FileHeader;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.AESUtils;
import com.privatra.lib.utils.MLog;
import com.privatra.lib.utils.NetUtils;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;
import com.soltalix.utils.AppMain;

import okhttp3.ResponseBody;

import events.EventInfo;
import listener.ChannelActListener;
import net.lingala.zip4j.exception.ZipException;
import jsonutils.JsonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zzl.hotvip.tv.R;

/**
 * One-shot task on a LiveManager. Every branch of run dereferences service, so it must be set
 * first. Every branch except taskType 1 sets it back to null when done, so an instance is not
 * meant to run twice.
 */
public final class LiveChannelLoader implements Runnable {
    /**
     * Chooses the branch in run: 0 swaps in newly loaded data, 1 starts ForceTV, 2 reloads the
     * channel list, 3 stops ForceTV, and any other value fetches update info.
     */
    public final int taskType;
    /**
     * Owner whose CMS settings, listener list and state flags this task reads and writes.
     */
    public LiveManager service;

    public LiveChannelLoader(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Fetches the zip with getForcetvBody using the CMS hosts and default headers, saves it,
     * extracts it and parses the first entry. It returns nothing; all results go into LIVEDBMgr. A
     * ZipException from zip4j leaves the method, and run's task 2 catches it.
     */
    public void loadChannelList() throws ZipException {
        CmsObj cmsObj = this.service.getCmsObj();
        NetUtils utils = NetUtils.Ins();
        List<String> hosts = cmsObj.getHosts();
        Map<String, String> headers = cmsObj.genDefaultHeaders();
        String json = null;
        FileOutputStream fos = null;
        // A null body means the download failed; json then stays null, parsing fails below and
        // nothing is written.
        ResponseBody body = utils.getForcetvBody("/list/web/channellist.zip", hosts, headers, null);
        if (body != null) {
            String rootPath = Utils.getRootPath(AppMain.ctx(), true);
            // The temporary file is named by the current time in milliseconds under the app root
            // path and is deleted after extraction.
            File file = new File(rootPath, System.currentTimeMillis() + ".zip");
            // save the downloaded zip to a temporary file
            try {
                fos = new FileOutputStream(file);
                // Copies the body in 512 KiB chunks (524288 bytes); read returns -1 at end of
                // stream, and the loop also stops on a 0 read.
                byte[] buff = new byte[1024 * 512];
                InputStream inputStream = body.source().inputStream();
                while (true) {
                    int c = inputStream.read(buff);
                    if (c <= 0) {
                        break;
                    }
                    fos.write(buff, 0, c);
                }
                fos.flush();
            } catch (Exception ignored) {
            } finally {
                // Body and stream are closed in separate try blocks so that a failure closing one
                // does not skip the other.
                try {
                    body.close();
                } catch (Exception ignored) {
                }
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
            // A copy that was cut short still leaves the file in place, so zip4j may then throw
            // ZipException while reading it.
            if (file.exists()) {

                String keyVal = "ZIP_PASSWORD_PLACEHOLDER";
                char[] with = keyVal.toCharArray();

                ZipFile zipFileReader = new ZipFile(file, with);
                List<FileHeader> entries = zipFileReader.getFileHeaders();
                // With no headers, nothing is extracted and json stays null.
                if (entries != null && !entries.isEmpty()) {
                    // the first entry of the password protected zip holds the channel list JSON
                    String entryName = entries.get(0).getFileName();
                    File input = new File(rootPath, entryName);
                    // extractAll writes every entry into rootPath, so input points at the
                    // extracted copy of the first entry, which is read into a string and then
                    // deleted.
                    zipFileReader.extractAll(rootPath);

                    json = Utils.getStrData(input.getAbsolutePath());
                    input.delete();
                }

                // The temporary zip is removed whether or not it had entries.
                file.delete();
            }
        }
        JsonObject jo = null;
        try {
            // parseString on null or on text that is not a JSON object throws; the error is
            // logged, jo stays null and nothing is stored.
            jo = JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception ex) {
            ex.printStackTrace();
            MLog.e("ExActer", "JsonParser.parseString " + json + " err:" + ex.getMessage());
        }
        if (jo != null) {
            // kinds collects accepted kinds in JSON order; kindSet keeps their names as keys with
            // null values.
            ArrayList<LiveKindObj> kinds = new ArrayList<>();
            androidx.collection.SimpleArrayMap kindSet = new androidx.collection.ArrayMap(0);
            JsonArray ja_klist = jo.getAsJsonArray("kinds");
            Pattern u_match = Pattern.compile("(.+),(http.+)");
            // Matches header lines such as "Sports｜Football,#genre#" that use the full-width bar.
            Pattern fk_match = Pattern.compile(".+｜(.+),#genre#");
            int count = ja_klist.size();
            for (int i = 0; i < count; i++) {
                JsonObject jo_kind = ja_klist.get(i).getAsJsonObject();
                String colName = jo_kind.get("name").getAsString();
                // Kinds with an empty name are skipped. Unlike the other fields, name and sort are
                // read directly and must be present.
                if (!TextUtils.isEmpty(colName)) {
                    int sort = jo_kind.get("sort").getAsInt();
                    String s_url = JsonUtils.getString(jo_kind, "url", "");
                    ArrayList<String> fks = new ArrayList<>();
                    JsonArray jdf = JsonUtils.getArray(jo_kind, "filter_kind");
                    // filter_kind is optional; a missing array means no filters, and empty strings
                    // are dropped.
                    int size = jdf == null ? 0 : jdf.size();
                    for (int j = 0; j < size; j++) {
                        JsonElement je = jdf.get(j);

                        String jem = je == null ? "" : je.getAsString();

                        if (!TextUtils.isEmpty(jem)) {
                            fks.add(jem);
                        }
                    }


                    LiveKindObj kindObj = new LiveKindObj();
                    kindObj.setColId(JsonUtils.getString(jo_kind, "id", ""));
                    kindObj.setColName(colName);
                    kindObj.setSort(sort);
                    kindObj.setUrl(s_url);
                    kindObj.setFilterKinds(fks);
                    kindObj.setPType(0);
                    // Encoder fields default to "NONE" and later serve as the defaults for this
                    // kind's channels.
                    kindObj.setEncoder(JsonUtils.getString(jo_kind, "encoder", "NONE"));
                    kindObj.setEncoderFlag(JsonUtils.getString(jo_kind, "encoder_flag", "NONE"));
                    if (!TextUtils.isEmpty(s_url)) {
                        // the kind points to a playlist: "group｜kind,#genre#" lines select a kind,
                        // "name,http..." lines add urls to the selected kind
                        s_url = kindObj.getUrl();
                        String encoder = kindObj.getEncoder();
                        String encoderFlag = kindObj.getEncoderFlag();
                        List<String> filterKinds = kindObj.getFilterKinds();
                        Objects.toString(filterKinds);
                        // The result of getUrl replaces s_url and is treated as playlist text,
                        // split on newlines; an empty result drops the kind.
                        s_url = NetUtils.Ins().getUrl(s_url);
                        if (!TextUtils.isEmpty(s_url)) {
                            String[] lines = s_url.split("\n");
                            int linesCount = lines.length;
                            ArrayList<LiveChalObj> kindChals = new ArrayList<>();
                            ArrayList<LiveChalUrlObj> kindUrls = new ArrayList<>();
                            Map<String, List<LiveChalUrlObj>> url_map = new LinkedHashMap<>();
                            // Starts false, so url lines before the first header are ignored until
                            // a header selects a kind.
                            boolean fkindValid = false;
                            for (int i2 = 0; i2 < linesCount; i2++) {
                                String line = lines[i2];
                                if (fk_match.matcher(line).find()) {
                                    // The whole header line is compared, so filter_kind must hold
                                    // e.g. "Sports｜Football,#genre#" exactly; an empty filter list
                                    // accepts every header.
                                    fkindValid = filterKinds.isEmpty() || filterKinds.contains(line);
                                } else if (fkindValid) {
                                    Matcher matcher = u_match.matcher(line);
                                    if (matcher.find()) {
                                        matcher.groupCount();
                                        String name = matcher.group(1);
                                        String url = matcher.group(2);
                                        // LinkedHashMap keeps channels in first-seen order. Lines
                                        // with the same name, even under different headers, merge
                                        // into one channel: two "A,http..." lines give channel A
                                        // with two urls.
                                        List<LiveChalUrlObj> url_list = url_map.get(name);
                                        if (url_list == null) {
                                            url_list = new ArrayList<>();
                                            url_map.put(name, url_list);
                                        }
                                        LiveChalUrlObj newUrl = new LiveChalUrlObj();
                                        // Every playlist url gets sort 0 and parser "NONE".
                                        newUrl.setSort(0);
                                        newUrl.setUrl(url);
                                        newUrl.setParser("NONE");
                                        url_list.add(newUrl);
                                    }
                                }
                            }

                            String kindName = kindObj.getColName();
                            String kindId = kindObj.getColId();
                            // One channel is built per distinct name, with vodId "0" and the kind
                            // name as both column name and src.
                            for (Map.Entry<String, List<LiveChalUrlObj>> entry : url_map.entrySet()) {
                                List<LiveChalUrlObj> list_3 = entry.getValue();
                                LiveChalObj newChal = new LiveChalObj();
                                newChal.setColName(kindName);
                                newChal.setColId(kindId);
                                newChal.setVodId("0");
                                newChal.setSrc(kindName);
                                newChal.setName(entry.getKey());
                                newChal.setEncoder(encoder);
                                newChal.setEncoderFlag(encoderFlag);
                                kindChals.add(newChal);
                                // LIBUtils.urlMakeKey sets the key on the channel's first url; the
                                // other urls reuse that key. Each stored url becomes 4 random
                                // characters followed by its AES encryption under the key.
                                LiveChalUrlObj tempObj = list_3.get(0);
                                LIBUtils.urlMakeKey(newChal, tempObj);
                                String ukey = tempObj.getUKey();
                                tempObj.setUrl(Utils.genRandomCharAndNum(4) + AESUtils.encrypt(ukey, tempObj.getUrl()));
                                for (int j3 = 1; j3 < list_3.size(); j3++) {
                                    LiveChalUrlObj zhalobj = list_3.get(j3);
                                    zhalobj.setUKey(ukey);
                                    zhalobj.setUrl(Utils.genRandomCharAndNum(4) + AESUtils.encrypt(ukey, zhalobj.getUrl()));
                                }
                                kindUrls.addAll(list_3);
                            }
                            // Playlist channels are written right away rather than batched. A
                            // playlist kind that produced no channels is set to null and skipped
                            // by the continue below, so it never enters kinds.
                            if (!kindChals.isEmpty() && !kindUrls.isEmpty()) {
                                kindChals.size();
                                kindUrls.size();
                                LIVEDBMgr.Ins().insertSerLiveChals(kindChals, kindChals.size());
                                LIVEDBMgr.Ins().insertLiveChalUrlObjs(kindUrls);
                            } else {
                                kindObj = null;
                            }
                        } else {
                            kindObj = null;
                        }
                        if (kindObj == null) {
                            continue;
                        }
                    }
                    // Both inline and playlist kinds reach this point; kindSet keeps one entry per
                    // name.
                    if (!kindSet.containsKey(colName)) {
                        kindSet.put(colName, null);
                    }
                    kinds.add(kindObj);
                }
            }
            // Second pass: inline channels from "chals". Each needs a non-empty kind, name and src
            // plus at least one non-empty url, and is attached to an accepted kind.
            JsonArray ja_chal = jo.getAsJsonArray("chals");
            int len = ja_chal == null ? 0 : ja_chal.size();
            List<LiveChalObj> chals = new ArrayList<>();
            ArrayList<LiveChalUrlObj> urls_1 = new ArrayList<>();
            // A single probe is reused for every lookup. kinds.indexOf compares it with equals, so
            // the match depends on LiveKindObj.equals for an object carrying only this column
            // name.
            LiveKindObj obj_kind = new LiveKindObj();
            for (int j_1 = 0; j_1 < len; j_1++) {
                JsonObject jo_chal = ja_chal.get(j_1).getAsJsonObject();
                String chalKind = JsonUtils.getString(jo_chal, "kind", "");
                String chalName = JsonUtils.getString(jo_chal, "name", "");
                String chalSrc = JsonUtils.getString(jo_chal, "src", "");
                if (!TextUtils.isEmpty(chalKind) && !TextUtils.isEmpty(chalName)) {
                    if (!TextUtils.isEmpty(chalSrc)) {
                        JsonArray ja_urls = JsonUtils.getArray(jo_chal, "urls");
                        int size = ja_urls == null ? 0 : ja_urls.size();
                        ArrayList<LiveChalUrlObj> urls2 = new ArrayList<>(size);
                        for (int k = 0; k < size; k++) {
                            JsonObject jo_url = ja_urls.get(k).getAsJsonObject();
                            int sort = JsonUtils.getInt(jo_url, "sort");
                            String zhurl = JsonUtils.getString(jo_url, "url", "");
                            if (!TextUtils.isEmpty(zhurl)) {
                                LiveChalUrlObj urlObj = new LiveChalUrlObj();
                                urlObj.setSort(sort);
                                urlObj.setUrl(zhurl);
                                urlObj.setParser(JsonUtils.getString(jo_url, "parser", ""));
                                urls2.add(urlObj);
                            }
                        }
                        if (!urls2.isEmpty()) {
                            obj_kind.setColName(chalKind);
                            int kindIdx = kinds.indexOf(obj_kind);
                            // Channels whose kind was not accepted, such as an empty-named or
                            // dropped playlist kind, are skipped.
                            if (kindIdx < 0) {
                                continue;
                            }
                            LiveKindObj curKind = kinds.get(kindIdx);
                            LiveChalObj newChal = new LiveChalObj();
                            newChal.setColName(chalKind);
                            newChal.setColId(JsonUtils.getString(jo_chal, "kid", ""));
                            newChal.setVodId(JsonUtils.getString(jo_chal, "id", ""));
                            newChal.setName(chalName);
                            newChal.setSrc(chalSrc);
                            newChal.setImgUrl(JsonUtils.getString(jo_chal, "img", ""));
                            newChal.setEpgUrl(JsonUtils.getString(jo_chal, "epglink", ""));
                            newChal.setSort(JsonUtils.getInt(jo_chal, "sort"));
                            // Channel encoder fields default to the kind's values, which
                            // themselves default to "NONE".
                            newChal.setEncoder(JsonUtils.getString(jo_chal, "encoder", curKind.getEncoder()));
                            newChal.setEncoderFlag(JsonUtils.getString(jo_chal, "encoder_flag", curKind.getEncoderFlag()));
                            newChal.setForcetvId(JsonUtils.getString(jo_chal, "forcetvId", ""));
                            chals.add(newChal);
                            LiveChalUrlObj tempObj_1 = urls2.get(0);
                            // Same keying as for playlist channels: the first url gets the key,
                            // the rest share it, and each url becomes 4 random characters plus
                            // ciphertext.
                            LIBUtils.urlMakeKey(newChal, tempObj_1);
                            String ukey2 = tempObj_1.getUKey();
                            tempObj_1.setUrl(Utils.genRandomCharAndNum(4) + AESUtils.encrypt(ukey2, tempObj_1.getUrl()));
                            for (int j2 = 1; j2 < urls2.size(); j2++) {
                                LiveChalUrlObj zhalobj_1 = urls2.get(j2);
                                zhalobj_1.setUKey(ukey2);
                                zhalobj_1.setUrl(Utils.genRandomCharAndNum(4) + AESUtils.encrypt(ukey2, zhalobj_1.getUrl()));
                            }
                            urls_1.addAll(urls2);
                            // The check runs after every added channel, so batches are exactly
                            // 500. For example, 1203 channels are written as 500, 500, then 203
                            // after the loop.
                            int clen = chals.size();
                            // write to the database in batches
                            if (clen >= 500) {
                                LIVEDBMgr.Ins().insertSerLiveChals(chals, clen);
                                LIVEDBMgr.Ins().insertLiveChalUrlObjs(urls_1);
                                chals = new ArrayList<>();
                                urls_1 = new ArrayList<>();
                            }
                        }
                    }
                }
            }
            // The remaining channels and urls are flushed; the two lists are checked separately.
            if (!chals.isEmpty()) {
                LIVEDBMgr.Ins().insertSerLiveChals(chals, chals.size());
            }
            if (!urls_1.isEmpty()) {
                LIVEDBMgr.Ins().insertLiveChalUrlObjs(urls_1);
            }
            // Channels are stored before this loop because each kind's count is queried from the
            // database by id and name.
            for (LiveKindObj obj : kinds) {
                String cid = obj.getColId();
                String colName2 = obj.getColName();
                int chalnum = LIVEDBMgr.Ins().querySerLiveChalNum(cid, colName2);
                // Pages hold 8 channels, rounded up: 17 channels give 2 + 1 = 3 pages, 16 give 2,
                // and 0 gives 0.
                int pagenum = chalnum / 8;
                if (chalnum % 8 != 0) {
                    pagenum++;
                }
                obj.setChalNum(chalnum);
                obj.setPageNum(pagenum);
                obj.toString();
            }
            // Kinds are inserted last, after their chalNum and pageNum are set.
            if (!kinds.isEmpty()) {
                LIVEDBMgr.Ins().insertLiveKinds(kinds);
            }
        }
    }

    /**
     * Runs exactly one task, chosen by taskType. Listener loops go up to dataListenerCount and
     * skip null entries.
     */
    @Override
    public void run() {
        switch (this.taskType) {
            case 0:
                try {
                    LIVEDBMgr db2 = LIVEDBMgr.Ins();
                    // Swaps only when the newly loaded tables hold both kinds and channels;
                    // otherwise only the finally block runs.
                    boolean z2 = db2.querySerLiveKindNum() > 0 && db2.querySerLiveChalNum() > 0;
                    if (z2) {
                        String txt = AppMain.res().getString(R.string.update_data);
                        if (this.service.dataListeners != null) {
                            int i2 = 0;
                            while (true) {
                                LiveManager lcm = this.service;
                                if (i2 >= lcm.dataListenerCount) {
                                    break;
                                }
                                ChannelActListener listenerObj = lcm.dataListeners.get(i2);
                                if (listenerObj != null) {
                                    listenerObj.onUpdateStart(txt);
                                }
                                i2++;
                            }
                        }
                        // ready is cleared, and paused takes z2, which is true on this path, while
                        // the switch happens.
                        LiveManager lcm2 = this.service;
                        lcm2.ready = false;
                        lcm2.paused = z2;
                        // get blocks until the probe finishes; cancel on a finished Future has no
                        // effect, and the field is then cleared. If get throws, the catch skips
                        // useNew and the onDataReady calls.
                        if (lcm2.probeFuture != null) {
                            this.service.probeFuture.get();
                        }
                        LiveManager lcm3 = this.service;
                        if (lcm3.probeFuture != null) {
                            lcm3.probeFuture.cancel(false);
                            this.service.probeFuture = null;
                        }
                        // useNew switches the database to the new data, after which listeners get
                        // onDataReady.
                        db2.useNew(AppMain.ctx());
                        if (this.service.dataListeners != null) {
                            for (int i3 = 0; i3 < this.service.dataListenerCount; i3++) {
                                ChannelActListener listenerObj2 = this.service.dataListeners.get(i3);
                                if (listenerObj2 != null) {
                                    listenerObj2.onDataReady();
                                }
                            }
                        }
                    }
                    Thread.sleep(0);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                } finally {
                    LiveManager lcm4;

                    // Clears the running flag and drops the service even when an exception was
                    // caught.
                    lcm4 = this.service;
                    lcm4.running = false;
                    this.service = null;
                }

                break;
            case 1:
                // This branch has no try, so if initForceClient throws, forceTvInited and locked
                // are left unchanged.
                ForceTV.initForceClient();
                this.service.forceTvInited = true;
                if (this.service.dataListeners != null) {
                    for (int i4 = 0; i4 < this.service.dataListenerCount; i4++) {
                        ChannelActListener listenerObj3 = this.service.dataListeners.get(i4);
                        if (listenerObj3 != null) {
                            listenerObj3.onForceTv();
                        }
                    }
                }
                // locked is released only after every listener has been told via onForceTv.
                this.service.locked = false;

                break;
            case 2:
                try {
                    LIVEDBMgr db = LIVEDBMgr.Ins();
                    // When existing data loads, paused is set only if both kinds and channels
                    // exist, and listeners then get onDataReady for the old data before the reload
                    // starts.
                    if (db.initDBDataOk()) {
                        this.service.paused = db.queryLiveKindNum() > 0 && db.queryLiveChalNum() > 0;
                        LiveManager lcm5 = this.service;
                        if (lcm5.paused && lcm5.dataListeners != null) {
                            for (int i_1 = 0; i_1 < this.service.dataListenerCount; i_1++) {
                                ChannelActListener listenerObj_1 = this.service.dataListeners.get(i_1);
                                if (listenerObj_1 != null) {
                                    listenerObj_1.onDataReady();
                                }
                            }
                        }
                    }
                    // Clears the working tables before loadChannelList writes the fresh download
                    // into them.
                    db.clearwDB();
                    loadChannelList();
                    Thread.sleep(0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LiveManager lcm6;

                    lcm6 = this.service;
                    // finished is reset and startChecking is started even if the load failed.
                    // debugMode and service are then cleared if service is still set.
                    lcm6.finished = false;
                    LiveManager.startChecking(lcm6);
                    LiveManager lcm7 = this.service;
                    if (lcm7 != null) {
                        lcm7.debugMode = false;
                        this.service = null;
                    }
                }

                break;
            case 3:
                try {
                    // Stops ForceTV; the finally block resets forceTvInited and locked even when
                    // stop throws.
                    ForceTV.stop();
                    Thread.sleep(1);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    LiveManager lcm8 = this.service;
                    if (lcm8 != null) {
                        lcm8.forceTvInited = false;
                        lcm8.locked = false;
                        this.service = null;
                    }
                }

                break;
            default:
                try {
                    LiveManager lcm9 = this.service;

                    // fetchUpdateInfo gets this manager, the app context and its CMS settings. A
                    // non-null event goes to every listener through onEventInfo.
                    EventInfo evi = LiveManager.fetchUpdateInfo(lcm9, AppMain.ctx(), lcm9.getCmsObj());
                    if (evi != null && this.service != null) {
                        for (int i2 = 0; i2 < this.service.dataListenerCount; i2++) {
                            ChannelActListener listenerObj2 = this.service.dataListeners.get(i2);
                            if (listenerObj2 != null) {
                                listenerObj2.onEventInfo(evi);
                            }
                        }
                    }
                    Thread.sleep(1);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The service is always dropped, so this instance is not reused.
                    this.service = null;
                }

                break;
        }
    }
}
