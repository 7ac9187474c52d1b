/*
 * Describes a live top-level category: name, id, whether it has sub-categories and how many,
 * channel count, and paging, type and sort fields, plus a source url, filter kind names and
 * encoder settings. Equality is by colName alone. Unlike LiveCKindObj, which also needs colId to
 * match, two kinds with the same name but different ids are equal here. hashCode follows colName
 * so that equal objects hash alike.
 */
package com.soltalix.datas;

import android.text.TextUtils;

import java.util.ArrayList;

/* 直播一级分类: pType 0 服务器分类, -1 收藏, -2 试看 */
public class LiveKindObj {

    private long id;

    /* 分类名 */
    private String colName;

    /* 分类id */
    private String colId;

    /* 是否有二级分类 */
    private boolean haveChildren;

    /* 频道数目 */
    private int chalNum;

    private int pageNum;

    /* 二级分类数目 */
    private int cKNum;

    private int pType;

    private int sort;

    /* 以下不存数据库 */
    private String url;

    private ArrayList<String> filterKinds;

    private String encoder;

    private String encoderFlag;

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

    public boolean getHaveChildren() {
        return haveChildren;
    }

    public void setHaveChildren(boolean haveChildren) {
        this.haveChildren = haveChildren;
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

    public int getCKNum() {
        return cKNum;
    }

    public void setCKNum(int cKNum) {
        this.cKNum = cKNum;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this object. It is null until
     * set.
     */
    public ArrayList<String> getFilterKinds() {
        return filterKinds;
    }

    public void setFilterKinds(ArrayList<String> filterKinds) {
        this.filterKinds = filterKinds;
    }

    public String getEncoder() {
        return encoder;
    }

    public void setEncoder(String encoder) {
        this.encoder = encoder;
    }

    public String getEncoderFlag() {
        return encoderFlag;
    }

    public void setEncoderFlag(String encoderFlag) {
        this.encoderFlag = encoderFlag;
    }

    @Override
    public boolean equals(Object obj) {
        // The class is compared exactly, so subclasses never match through this branch.
        if (obj != null && obj.getClass() == LiveKindObj.class) {
            LiveKindObj acl = (LiveKindObj) obj;
            // A null or empty name on the other object leaves only identity equality.
            if (TextUtils.isEmpty(acl.getColName()) != true) {
                if (acl.getColName().equals(colName))
                    return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals: kinds with the same non-empty name share a hash, and an
        // empty name falls back to identity.
        return TextUtils.isEmpty(colName) ? super.hashCode() : colName.hashCode();
    }

    @Override
    public String toString() {
        // Leaves out filterKinds, encoder and encoderFlag, so these never appear in logged text.
        return "LiveKindObj{" +
                "id=" + id +
                ", colName='" + colName + '\'' +
                ", colId='" + colId + '\'' +
                ", haveChildren=" + haveChildren +
                ", chalNum=" + chalNum +
                ", pageNum=" + pageNum +
                ", cKNum=" + cKNum +
                ", pType=" + pType +
                ", sort=" + sort +
                ", url='" + url + '\'' +
                '}';
    }
}
