package net;

import com.privatra.lib.datas.CmsObj;

import core.CmsService;

/** GET of a CMS path or absolute url (CmsService.httpGet). */
public final class HttpApi {
    public static String get(String path, CmsObj cmsObj) {
        return CmsService.httpGet(path, cmsObj);
    }
}
