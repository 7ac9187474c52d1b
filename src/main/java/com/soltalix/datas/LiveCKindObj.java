/*
 * Describes a live sub-category with its parent's id and name, a channel count, and paging, type
 * and sort fields. Equality is by name plus id: another object equals this one when its colName is
 * non-empty and equal to this one's and the colIds match; otherwise equality falls back to
 * identity. hashCode uses colName alone, so objects that are equal by name and id share a hash.
 */
package com.soltalix.datas;

import android.text.TextUtils;

/* 直播二级分类, 属于一级分类 (pColId, pColName) */
public class LiveCKindObj {

    private long id;

    /* 分类名 */
    private String colName;

    /* 分类id */
    private String colId;

    /* 父分类名 */
    private String pColName;

    /* 父分类id */
    private String pColId;

    /* 频道数目 */
    private int chalNum;

    private int pageNum;

    private int pType;

    private int sort;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getColName() {
        return colName;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public String getColId() {
        return colId;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public String getPColName() {
        return pColName;
    }

    public void setPColName(String pColName) {
        this.pColName = pColName;
    }

    public String getPColId() {
        return pColId;
    }

    public void setPColId(String pColId) {
        this.pColId = pColId;
    }

    public int getChalNum() {
        return chalNum;
    }

    public void setChalNum(int chalNum) {
        this.chalNum = chalNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPType() {
        return pType;
    }

    public void setPType(int pType) {
        this.pType = pType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public boolean equals(Object obj) {
        // The class is compared exactly, so a subclass instance never matches through this branch.
        if (obj != null && obj.getClass() == LiveCKindObj.class) {
            LiveCKindObj acl = (LiveCKindObj) obj;
            // Only the other object's name is checked; two objects whose colName is null are equal
            // only when they are the same object.
            if (TextUtils.isEmpty(acl.getColName()) != true) {
                // TextUtils.equals treats two null colIds as equal. Name A with id 1 against name
                // A with id 2 fails here and then falls to identity.
                if (acl.getColName().equals(colName) && TextUtils.equals(acl.getColId(), colId))
                    return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Matches equals: a null or empty name hashes by identity, in line with the identity
        // fallback.
        return TextUtils.isEmpty(colName) ? super.hashCode() : colName.hashCode();
    }

    @Override
    public String toString() {
        return "LiveCKindObj{" +
                "id=" + id +
                ", colName='" + colName + '\'' +
                ", colId='" + colId + '\'' +
                ", pColName='" + pColName + '\'' +
                ", pColId='" + pColId + '\'' +
                ", chalNum=" + chalNum +
                ", pageNum=" + pageNum +
                ", pType=" + pType +
                ", sort=" + sort +
                '}';
    }
}
