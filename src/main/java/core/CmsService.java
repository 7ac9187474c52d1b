package core;

import android.content.Context;
import android.text.TextUtils;

import com.privatra.lib.datas.CmsObj;
import com.privatra.lib.utils.NetUtils;
import com.privatra.lib.utils.ShareAdapter;
import com.privatra.lib.utils.Utils;

import java.io.File;
import java.util.Map;

import zzl.hotvip.tv.R;

/**
 * The CMS side of LiveManager: the logged-in state (one CmsObj), the CMS requests and the saved account.
 * The CMS hosts come from the app's setting: the shipped string R.string.cms_hosts (comma separated),
 * replaced by the default SharedPreferences value "cms_hosts" when set.
 */
public abstract class CmsService {
    /**
     * The key under which cmsMap holds the single CmsObj. It is used unformatted, so every caller
     * shares that one entry.
     */
    public static final String CMS_KEY = "%s:9500/list/live.txt";
    public static final String HOSTS_PREF = "cms_hosts";
    /** the saved account ("user,pwd", encrypted with the app signature) */
    public static final String CONF_FILE = ".hs_conf_name";

    public Context context;
    public androidx.collection.ArrayMap cmsMap;
    public String baseUrl;
    public boolean started;

    /** GET of a CMS path (resolved against the hosts) or of an absolute url, with the app headers and token. */
    public static String httpGet(String urlOrPath, CmsObj cmsObj) {
        return NetUtils.Ins().getForcetvUrl(urlOrPath, cmsObj.getHosts(), cmsObj.genDefaultHeaders());
    }

    /** form POST of a CMS path (resolved against the hosts) or of an absolute url, with the app headers and token. */
    public static String httpPost(String urlOrPath, Map<String, String> form, CmsObj cmsObj) {
        return NetUtils.Ins().getForcetvUrl(urlOrPath, cmsObj.getHosts(), cmsObj.genDefaultHeaders(), form);
    }

    /** the hosts the app's setting names */
    public static String[] readHosts(Context context) {
        // A non-empty "cms_hosts" preference wins. An unset or empty one falls back to the shipped
        // R.string.cms_hosts.
        String hosts = ShareAdapter.Ins(context).getStr(HOSTS_PREF);
        if (TextUtils.isEmpty(hosts)) {
            hosts = context.getString(R.string.cms_hosts);
        }
        // Interior empty pieces survive the split, so "a,,b" gives three entries. getCmsObj trims
        // each one and skips the blank ones.
        return hosts.split(",");
    }

    /**
     * Synchronized so that concurrent callers get the same CmsObj and the hosts are added only
     * once. Hosts are read only into a CmsObj that has none, so a changed preference takes effect
     * only after cmsMap is cleared.
     */
    public synchronized CmsObj getCmsObj() {
        CmsObj cmsObj = (CmsObj) cmsMap.get(CMS_KEY);
        if (cmsObj == null) {
            cmsObj = new CmsObj(CMS_KEY);
            cmsMap.put(CMS_KEY, cmsObj);
        }
        if (!cmsObj.haveHosts()) {
            for (String host : readHosts(context)) {
                host = host.trim();
                if (!TextUtils.isEmpty(host)) {
                    cmsObj.addHost(host.startsWith("http") ? host : "http://" + host);
                }
            }
        }
        return cmsObj;
    }

    public CmsObj getUserInfo() {
        return getCmsObj();
    }

    public CmsObj current() {
        return getCmsObj();
    }

    public void saveUserInfo(String[] userInfo) {
        // Stored as "user,pwd". A comma inside either part gives loadUserInfo more than two
        // fields, and it then returns null.
        Utils.saveUStr(context, CONF_FILE, userInfo[0] + "," + userInfo[1]);
    }

    /** the saved {user, pwd}, or null */
    public String[] loadUserInfo(String confName) {
        // confName only decides whether to read. The file read is always CONF_FILE under the root
        // path.
        if (TextUtils.isEmpty(confName)) {
            return null;
        }
        String info = Utils.readUStr(context, new File(Utils.getRootPath(context, false), CONF_FILE).getAbsolutePath());
        String[] userInfo = TextUtils.isEmpty(info) ? null : info.split(",");
        // Anything but exactly two fields, including an empty or unreadable file, gives null.
        return userInfo != null && userInfo.length == 2 ? userInfo : null;
    }
}
