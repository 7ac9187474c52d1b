/*
 * Exposes static helpers for CMS values, API parameters, app info and channel URL keys, some
 * declared native and some forwarding to applib.AppLib.
 */
package com.soltalix.pages.live.utils;

import com.privatra.lib.datas.CmsObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveTmpInfo;

public class LIBUtils {
    public static native void pullVal( CmsObj obj);

    public static void genApiParams(String[] params) { applib.AppLib.genApiParams(params); }

    public static native void genAppInfo(String[] info, String vexp);

    /**
     * Builds the key from the channel's getSrc() and getName() values and stores it on urlObj
     * through setUKey.
     */
    public static void urlMakeKey(LiveChalObj liveChalObj, LiveChalUrlObj urlObj) { urlObj.setUKey(applib.AppLib.urlKey(liveChalObj.getSrc(), liveChalObj.getName())); }
    public static native void dId(LiveChalObj liveChalObj, LiveTmpInfo tmp);
    public static native void eId(LiveChalObj liveChalObj, LiveTmpInfo tmp);

    static {
        // libapplib.so is not in the tree: stubs/java/applib/AppLib stands in for the methods above
    }
}
