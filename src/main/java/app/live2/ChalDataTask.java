/*
 * Runs one background job for a single channel, chosen by mode. Mode 0 finds the names of the
 * programme airing now and the one after it in the stored guide; if nothing is airing, it
 * refetches and reparses the guide, then reports both names to the manager's data listeners. Any
 * other mode loads the channel's stored play URLs, decrypts the long ones, builds a play list by
 * parser type and passes it to the play listeners. Callers set manager and chal before run, and
 * run clears both when it ends, so each instance serves a single run.
 */
package app.live2;

import android.text.TextUtils;

import com.privatra.lib.utils.AESUtils;
import com.privatra.lib.utils.MLog;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveEpgObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;
import focus.FocusUtils;
import listener.ChalUrlListener;
import mapper.ParserNameMapper;
import net.HttpApi;
import parser.ContentParser;
import player.ChalUrlHandler;
import resolver.ParserTypeResolver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class ChalDataTask implements Runnable {

    /**
     * Selects the guide-lookup branch of run; any other value takes the play-URL branch.
     */
    public static final int MODE_LOD_CURRNT_EPG = 0;

    public LiveManager manager;
    public final int mode;
    public LiveChalObj chal;

    public ChalDataTask(int mode) {
        this.mode = mode;
    }

    /**
     * Returns {current name, next name}, with either slot null when not found; uses
     * manager.timeFormat, so manager must be set. Yesterday's and today's entries are joined, so a
     * programme that started before midnight can still be matched as current.
     */
    public String[] getCurrentAndNextEpg(String chaName)
            throws ParseException {
        List<LiveEpgObj> eps;
        String[] retrn = new String[2];
        LIVEDBMgr lDBM = LIVEDBMgr.Ins();

        Date time = new Date();
        SimpleDateFormat defTimeZoneSdf = manager.timeFormat;

        // Formatting and then parsing drops any precision the format does not hold, so curTime
        // compares on the same scale as the stored start and end times.
        String curStime = defTimeZoneSdf.format(time);
        MLog.d("ExActer", "curDateTime=" + curStime);
        long curTime = defTimeZoneSdf.parse(curStime).getTime();

        // Takes the text before the first space as the date key, so the format must put the date
        // first, followed by a space.
        String[] arrTimes = curStime.split(" ");
        String curDate = arrTimes[0];
        MLog.e("ExActer", "curDate=" + curDate);

        // Steps back one calendar day in the format's own time zone, so the date key for yesterday
        // matches the zone that today's key uses.
        Calendar calendar = Calendar.getInstance(defTimeZoneSdf.getTimeZone());
        calendar.setTime(time);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date ye = calendar.getTime();
        String before1Day = defTimeZoneSdf.format(ye);
        arrTimes = before1Day.split(" ");
        before1Day = arrTimes[0];
        MLog.d("ExActer", "before1DayDate=" + before1Day);

        eps = lDBM.queryEpgObjsForDate(chaName, before1Day);
        List<LiveEpgObj> tdEpgs = lDBM.queryEpgObjsForDate(chaName, curDate);

        if (eps == null) {
            eps = new ArrayList<LiveEpgObj>();
        }
        eps.size();

        // Yesterday's entries come first, and today's follow in the order the query returns them;
        // the scan below relies on this order to find the next programme.
        if (tdEpgs != null) {
            eps.addAll(tdEpgs);
        }

        int epgNum = eps.size();
        MLog.e("ExActer", "epgNum=" + epgNum);

        if (epgNum > 0) {

            LiveEpgObj currEpgObj = null;
            int foundIdx = -1;

            // If more than one entry covers curTime, the last one wins, because each match
            // overwrites slot 0 and foundIdx.
            for (int i = 0; i < epgNum; i++) {
                LiveEpgObj obj = eps.get(i);
                MLog.d("ExActer", String.format("%s curTime=%d", obj, curTime));

                if (obj.getStartTime() <= curTime
                        && obj.getEndTime() >= curTime) {
                    currEpgObj = obj;
                    foundIdx = i;
                    retrn[0] = currEpgObj.getEpgName();
                    // foundIdx now points one past the match. Example: a match at index 2 sets
                    // foundIdx to 3, so the entry at index 3 fills the next-programme slot.
                    foundIdx++;
                    continue;
                }

                if (i == foundIdx) {
                    retrn[1] = obj.getEpgName();
                }
            }

            // Reached when the current programme is the last loaded entry; the database is then
            // asked for the first programme after its end time. currEpgObj is non-null here,
            // because foundIdx >= 0 only after a match.
            if (foundIdx >= 0 && TextUtils.isEmpty(retrn[1])) {
                currEpgObj = lDBM.queryNextEpgObj(chaName, currEpgObj.getEndTime());
                String name = "";
                if (currEpgObj != null) {
                    name = currEpgObj.getEpgName();
                }
                // Ensures the next slot holds an empty string rather than null once a current
                // programme was found.
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                retrn[1] = name;
            }
        }

        return retrn;
    }

    /**
     * Drops the references to the channel and manager so that the finished task holds neither.
     */
    public void release() {
        chal = null;
        manager = null;
    }

    @Override
    public final void run() {
        switch (mode) {
            default:
                // 获取当前频道下的播放地址列表
                try {
                    Objects.toString(chal);
                    LiveChalUrlObj keyURL = new LiveChalUrlObj();
                    // Fills keyURL with the lookup key derived from the channel; that key selects
                    // the stored URL rows.
                    LIBUtils.urlMakeKey(chal, keyURL);
                    List<LiveChalUrlObj> urls = LIVEDBMgr.Ins().queryLiveChalUrls(keyURL.getUKey());
                    LIVEDBMgr.Ins().clearLiveChalUrlCache();
                    Objects.toString(urls);

                    // 是否需要解密
                    for (int i = 0, l = urls.size(); i < l; i++) {
                        LiveChalUrlObj urlObj = urls.get(i);
                        String url = urlObj.getUrl();
                        // A URL shorter than 64 characters ends the loop, so that entry and all
                        // later ones keep their stored text; longer ones have a four-character
                        // prefix cut off and the rest is decrypted with the row's key.
                        if (url.length() < 8 * 8) {
                            break;
                        }
                        // 去掉前四位
                        url = url.substring(4);
                        urlObj.setUrl(AESUtils.decrypt(urlObj.getUKey(), url));
                    }

                    urls.toString();

                    ArrayList<LiveChalUrlObj> tests = null;
                    int sizeUrls = urls.size();
                    // A single URL is expanded by parser type. Type 0 is used as it is, type 5
                    // goes through the play-list expander and type 6 goes through FocusUtils; any
                    // other type leaves tests null.
                    if (sizeUrls == 1) {
                        LiveChalUrlObj urlObj = urls.get(0);
                        // 按解析器类型生成播放地址列表
                        int parserType = ParserTypeResolver.resolveType(ParserNameMapper.mapName(urlObj.getParser()));
                        switch (parserType) {
                            case 0:
                                tests = new ArrayList<LiveChalUrlObj>();
                                tests.add(urlObj);
                                break;
                            case 5:
                                tests = PlayListExpander.expand(manager, chal, urlObj);
                                break;
                            case 6:
                                tests = FocusUtils.buildList(manager, urlObj);
                                break;
                        }
                    } else if (sizeUrls > 1) {
                        tests = new ArrayList<LiveChalUrlObj>();
                        tests.addAll(urls);
                    }


                    if(manager != null && manager.playListeners != null) {
                        // Loops up to playListenerCount rather than the list size, and each
                        // non-null listener is cast to ChalUrlHandler before it gets the list.
                        for (int i = 0; i < manager.playListenerCount; i++) {
                            ChalUrlListener listener = manager.playListeners.get(i);
                            if (listener != null) {
                                ((ChalUrlHandler) listener).updateUrls(chal, tests);

                            }
                        }
                    }

                    Thread.sleep(0);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Clears the references whether or not the lookup threw.
                    chal = null;
                    manager = null;
                }
                break;
            case MODE_LOD_CURRNT_EPG:
                // 下载当前EPG
                String[] retrn = null;
                try {
                    if (chal != null) {
                        String chaName = chal.getName();
                        LIVEDBMgr lDBM = LIVEDBMgr.Ins();
                        retrn = getCurrentAndNextEpg(chaName);
                        // No programme is airing by the stored guide, so this channel's stored
                        // entries are deleted and the guide is fetched again from its EPG URL.
                        if (TextUtils.isEmpty(retrn[0])) {
                            lDBM.delEpgObjsForChalName(chaName);
                            String epgUrl = chal.getEpgUrl();
                            if (!TextUtils.isEmpty(epgUrl)) {
                                String result = HttpApi.get(epgUrl, manager.getCmsObj());
                                if (!TextUtils.isEmpty(result)) {
                                    SimpleDateFormat defTimeZoneSdf = manager.timeFormat;
                                    // The parser gets the channel name and the same time format,
                                    // so the entries it parses match the lookup in
                                    // getCurrentAndNextEpg; the lookup is repeated once parsing
                                    // ends.
                                    ContentParser epgParser = new ContentParser(15, false);
                                    epgParser.dateFormat = defTimeZoneSdf;
                                    epgParser.chalName = chaName;
                                    epgParser.parse(result);
                                    epgParser.items = null;
                                    retrn = getCurrentAndNextEpg(chaName);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Listeners always get a two-element array, even after an exception or when
                    // chal is null.
                    if (retrn == null) {
                        retrn = new String[2];
                    }
                    // With no current programme, both slots are set to empty, so a next name is
                    // never reported alone.
                    if (TextUtils.isEmpty(retrn[0])) {
                        retrn[0] = "";
                        retrn[1] = "";
                    }

                    // This line reads manager without a null check, so manager must be set even
                    // when chal is null.
                    int dataListenerCount = manager.dataListeners == null ? 0 : manager.dataListeners.size();

                    for (int k = 0; k < dataListenerCount; k++) {
                        manager.dataListeners.get(k).onCurrentEpg(retrn);
                    }
                    release();
                }
        }
    }
}
