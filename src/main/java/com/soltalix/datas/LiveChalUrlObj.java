/*
 * Plain holder for one playable channel source: its URL, parser, sort value, resolution and key.
 * Two sources are equal only when both the key and the URL are non-empty on this object and match
 * the other's. makeCopy duplicates every field except id.
 */
package com.soltalix.datas;

import android.text.TextUtils;

/* 直播频道Url */
public class LiveChalUrlObj {

    private long id;

    /* 链接 */
    private String url;

    private String parser;

    private int sort;

    /* 分辨率 */
    private int resolution;

    /* key */
    private String uKey;

    public long getId() {
        return id;
    }

    public String getParser() {
        return parser;
    }

    public int getResolution() {
        return resolution;
    }

    public int getSort() {
        return sort;
    }

    public String getUKey() {
        return uKey;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object obj) {
        // The check is not symmetric in emptiness: only this object's fields are tested for
        // emptiness, and the other object's values must then match them.
        if (obj instanceof LiveChalUrlObj) {
            LiveChalUrlObj acl = (LiveChalUrlObj) obj;
            String uKey = acl.getUKey();
            String url = acl.getUrl();
            // Returns false when this uKey or url is null or "", even when comparing against the
            // same instance.
            if (TextUtils.isEmpty(this.uKey) || TextUtils.isEmpty(this.url))
                return false;
            // Both fields must match, e.g. url "a" with keys "k1" and "k2" are not equal.
            if (!this.uKey.equals(uKey) || !this.url.equals(url))
                return false;
            return true;
        }
        // Reached only for objects of another type or null, where Object identity gives false.
        return super.equals(obj);
    }

    /**
     * id is not copied, so the copy keeps the default 0 until setId is called.
     */
    public LiveChalUrlObj makeCopy() {
        LiveChalUrlObj obj = new LiveChalUrlObj();
        obj.setUrl(this.url);
        obj.setParser(this.parser);
        obj.setResolution(this.resolution);
        obj.setUKey(this.uKey);
        obj.setSort(this.sort);
        return obj;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParser(String parser) {
        this.parser = parser;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUKey(String uKey) {
        this.uKey = uKey;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
