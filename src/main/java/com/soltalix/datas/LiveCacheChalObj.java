/*
 * Plain holder for a cached live channel: its id, name, category name and id, and vodId. Equality
 * depends only on the name.
 */
package com.soltalix.datas;

import android.text.TextUtils;

/* 直播缓存频道 */
public class LiveCacheChalObj {

    private int id;

    /* 频道名 */
    private String name;

    /* 分类名 */
    private String colName;

    /* 分类id */
    private String colId;

    private String vodId;

    public String getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVodId() {
        return vodId;
    }

    @Override
    public boolean equals(Object obj) {
        // Other fields are ignored, so two objects with the same name but different ids or
        // categories are equal.
        if (obj instanceof LiveCacheChalObj) {
            LiveCacheChalObj acl = (LiveCacheChalObj) obj;
            // isEmpty also covers null, so the other object's name is checked before use. The
            // comparison is false when the other name is null or "", and when this name is null.
            if (TextUtils.isEmpty(acl.getName()) != true)
                if (acl.getName().equals(name))
                    return true;
        }
        return false;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public String toString() {
        return "LiveCacheChalObj{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", colName='" + colName + '\'' +
                ", colId='" + colId + '\'' +
                ", vodId='" + vodId + '\'' +
                '}';
    }
}
