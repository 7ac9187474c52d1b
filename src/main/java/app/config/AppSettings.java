/*
 * Parses newline-separated text into two results. A line with a name before ",http" becomes a
 * channel of the free kind (pType -2), and a "host:port" line becomes an IPObj returned by getIps.
 * Channels are saved only after the whole text is read, replacing the stored free channels and
 * creating or updating the free kind.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.privatra.lib.datas.IPObj;
import com.privatra.lib.interfaces.Parser;
import com.privatra.lib.utils.AESUtils;
import com.privatra.lib.utils.Utils;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveKindObj;
import com.soltalix.db.cls.LIVEDBMgr;
import com.soltalix.pages.live.utils.LIBUtils;

import java.util.ArrayList;

import zzl.hotvip.tv.R;

/**
 * Parser of /list/server/free.txt, the trial list of expired users: "host:port" lines are the servers free users may
 * use; "name,http..." lines are the free channels, written as the free kind (pType -2) that LiveCacheTask shows first.
 */
public class AppSettings implements Parser {
    private Context context;
    private SparseArray<IPObj> ips;

    public AppSettings(Context context) {
        this.context = context;
    }

    @Override
    public void parse(String text) {
        // A fresh map on each call, so empty input leaves getIps non-null but empty.
        ips = new SparseArray<>();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ArrayList<LiveChalObj> chals = new ArrayList<>();
        ArrayList<LiveChalUrlObj> urls = new ArrayList<>();
        String kindName = context.getString(R.string.free_chal);
        for (String line : text.split("\n")) {
            int comma = line.indexOf(",http");
            // comma > 0 needs a name before ",http"; a line that starts with ",http" falls through
            // to the host:port check.
            if (comma > 0) {
                LiveChalObj chal = new LiveChalObj();
                chal.setColName(kindName);
                chal.setColId("-2");
                chal.setVodId("0");
                chal.setSrc(kindName);
                chal.setName(line.substring(0, comma).trim());
                chal.setPType(-2);
                // listPos counts from 0 and uiPos from 1, so the third channel gets 2 and "3".
                chal.setListPos(chals.size());
                chal.setUiPos(String.valueOf(chals.size() + 1));
                LiveChalUrlObj url = new LiveChalUrlObj();
                url.setParser("NONE");
                LIBUtils.urlMakeKey(chal, url);
                // The stored url is the text after the comma, encrypted with the key urlMakeKey
                // set, with the output of genRandomCharAndNum(4) in front.
                url.setUrl(Utils.genRandomCharAndNum(4) + AESUtils.encrypt(url.getUKey(), line.substring(comma + 1).trim()));
                chals.add(chal);
                urls.add(url);
                continue;
            }
            String[] hostPort = line.trim().split(":");
            // Exactly one colon is required, so "a:b:c" or an IPv6 address is skipped; a
            // non-numeric port is dropped by the catch.
            if (hostPort.length == 2 && !TextUtils.isEmpty(hostPort[0])) {
                try {
                    // The key is the current size, so entries sit at 0, 1, 2 in input order.
                    ips.put(ips.size(), new IPObj(hostPort[0], Integer.parseInt(hostPort[1].trim())));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        if (!chals.isEmpty()) {
            saveFreeKind(kindName, chals, urls);
        }
    }

    /** the free channels go to the free DB, their urls to the read DB, and the free kind is made or updated */
    private static void saveFreeKind(String kindName, ArrayList<LiveChalObj> chals, ArrayList<LiveChalUrlObj> urls) {
        LIVEDBMgr db = LIVEDBMgr.Ins();
        db.clearFreeLiveChalDatas();
        db.insertFreeLiveChals(chals, chals.size());
        ArrayList<LiveChalUrlObj> newUrls = new ArrayList<>();
        for (LiveChalUrlObj url : urls) {
            // Only urls whose key has no stored rows are inserted, so existing url records are not
            // added twice.
            if (db.queryLiveChalUrls(url.getUKey()).isEmpty()) {
                newUrls.add(url);
            }
        }
        db.insertLiveChalUrlObjsToR(newUrls);
        LiveKindObj kind = db.queryLivekind(kindName);
        boolean newKind = kind == null;
        if (newKind) kind = new LiveKindObj();
        kind.setPType(-2);
        kind.setColName(kindName);
        kind.setColId("-2");
        kind.setChalNum(chals.size());
        // Eight channels per page, rounded up: 17 channels give (17 + 7) / 8 = 3 pages.
        kind.setPageNum((chals.size() + 7) / 8);
        if (newKind) {
            db.insertLiveKind(kind);
        } else {
            db.updateLivekind(kind, false);
        }
    }

    public SparseArray<IPObj> getIps() {
        return ips;
    }

    @Override
    public void release() {
        context = null;
        ips = null;
    }
}
