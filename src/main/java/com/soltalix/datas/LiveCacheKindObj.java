/*
 * Plain holder for a cached live category: its id, name and category id, plus a channel count and
 * two further counts. Equality is based on the category name, with object identity as the
 * fallback.
 */
package com.soltalix.datas;

import android.text.TextUtils;

/* 直播缓存分类 */
public class LiveCacheKindObj {

    private long id;

    /* 分类名 */
    private String colName;

    /* 分类id */
    private String colId;

    /* 频道数目 */
    private int chalNum;

    /**
     * Stored and printed only; no logic here depends on it.
     */
    private int pageNum;

    private int cKNum;

    public int getChalNum() {
        return chalNum;
    }

    public String getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    public long getId() {
        return id;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getcKNum() {
        return cKNum;
    }

    @Override
    public boolean equals(Object obj) {
        // An exact class comparison rather than instanceof, so a subclass instance never matches
        // by name.
        if (obj != null && obj.getClass() == LiveCacheKindObj.class) {
            LiveCacheKindObj acl = (LiveCacheKindObj) obj;
            if (TextUtils.isEmpty(acl.getColName()) != true) {
                // Other fields are ignored, e.g. two objects with colName "A" and different ids
                // are equal.
                if (acl.getColName().equals(colName))
                    return true;
            }
        }
        // When the names do not match or the other name is empty, the result is Object identity,
        // so two objects with null colName are equal only if they are the same instance.
        return super.equals(obj);
    }

    public void setChalNum(int chalNum) {
        this.chalNum = chalNum;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setcKNum(int cKNum) {
        this.cKNum = cKNum;
    }

    @Override
    public String toString() {
        return "LiveCacheKindObj{" +
                "id=" + id +
                ", colName='" + colName + '\'' +
                ", colId='" + colId + '\'' +
                ", chalNum=" + chalNum +
                ", pageNum=" + pageNum +
                ", cKNum=" + cKNum +
                '}';
    }
}
