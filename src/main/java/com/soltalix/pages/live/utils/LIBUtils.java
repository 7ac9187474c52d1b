package com.soltalix.pages.live.utils;

import com.privatra.lib.datas.CmsObj;
import com.soltalix.datas.LiveChalObj;
import com.soltalix.datas.LiveChalUrlObj;
import com.soltalix.datas.LiveTmpInfo;

public class LIBUtils {
    public static native void pullVal( CmsObj obj);

    public static native void genApiParams(String[] params);

    public static native void genAppInfo(String[] info, String vexp);

    public static native void urlMakeKey(LiveChalObj liveChalObj, LiveChalUrlObj urlObj);
    public static native void dId(LiveChalObj liveChalObj, LiveTmpInfo tmp);
    public static native void eId(LiveChalObj liveChalObj, LiveTmpInfo tmp);

    static {
        System.loadLibrary("applib");
    }
}
