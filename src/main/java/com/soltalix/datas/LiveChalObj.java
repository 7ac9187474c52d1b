/*
 * Plain bean for one live channel. It holds the channel name, list position, favourite flag, sort
 * value, EPG and image URLs, category name and id, and several string fields. Every field has a
 * getter and setter with no validation. Equality depends only on the channel name, and toString
 * prints every field. The class contains no other logic, so any meaning of the values comes from
 * the code that fills and reads them.
 */
package com.soltalix.datas;

import android.text.TextUtils;

/* 直播频道 */
public class LiveChalObj {

    /**
     * Stored and printed only; it does not take part in equals, unlike in a key-based record.
     */
    private long id;

    /* 频道名 */
    private String name;

    /* 列表位置 */
    private int listPos;

    /* 是否我的最爱 */
    private boolean isFav;

    /**
     * Stored, returned and printed only; this class attaches no meaning to its values.
     */
    private int pType;

    private int sort;

    private String epgUrl;

    private String imgUrl;

    /**
     * These string fields are copied in and out unchanged and are not checked in any way.
     */
    private String vodId;
    private String uiPos;
    private String filmId;
    private String encoder;
    private String src;
    private String forcetvId;
    private String encoderFlag;

    /* 分类名 */
    private String colName;

    /* 分类id */
    private String colId;

    public String getColId() {
        return colId;
    }

    public String getColName() {
        return colName;
    }

    public String getEncoder() {
        return encoder;
    }

    public String getEncoderFlag() {
        return encoderFlag;
    }

    public String getEpgUrl() {
        return epgUrl;
    }

    public String getFilmId() {
        return filmId;
    }

    public String getForcetvId() {
        return forcetvId;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * The getter is named getIsFav, so code that looks up the property by name must use that
     * spelling.
     */
    public boolean getIsFav() {
        return isFav;
    }

    public int getListPos() {
        return listPos;
    }

    public String getName() {
        return name;
    }

    public int getPType() {
        return pType;
    }

    public int getSort() {
        return sort;
    }

    public String getSrc() {
        return src;
    }

    public String getUiPos() {
        return uiPos;
    }

    public String getVodId() {
        return vodId;
    }

    @Override
    public boolean equals(Object obj) {
        // Uses instanceof, so a subclass instance with the same name also compares equal.
        if (obj instanceof  LiveChalObj) {
            LiveChalObj acl = (LiveChalObj) obj;
            // isEmpty also covers null, so the other name is checked before use. A null or "" name
            // never matches, and a null name on this object makes the comparison false.
            if (TextUtils.isEmpty(acl.getName()) != true) {
                // Only the name is compared, e.g. two channels named "A" with different ids, URLs
                // or categories are equal.
                if (acl.getName().equals(name))
                    return true;
            }
        }
        return false;
    }

    public void setColId(String colId) {
        this.colId = colId;
    }

    public void setColName(String colName) {
        this.colName = colName;
    }

    public void setEncoder(String encoder) {
        this.encoder = encoder;
    }

    public void setEncoderFlag(String encoderFlag) {
        this.encoderFlag = encoderFlag;
    }

    public void setEpgUrl(String epgUrl) {
        this.epgUrl = epgUrl;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public void setForcetvId(String forcetvId) {
        this.forcetvId = forcetvId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsFav(boolean isFav) {
        this.isFav = isFav;
    }

    /**
     * Stores any int as given; callers keep it within their list bounds.
     */
    public void setListPos(int listPos) {
        this.listPos = listPos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPType(int pType) {
        this.pType = pType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setUiPos(String uiPos) {
        this.uiPos = uiPos;
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
    }

    @Override
    public String toString() {
        // Lists every field, including the favourite flag, so the output grows whenever a field is
        // added here.
        return "LiveChalObj{" +
                "id=" + id +
                ", listPos=" + listPos +
                ", pType=" + pType +
                ", sort=" + sort +
                ", uiPos='" + uiPos + '\'' +
                ", epgUrl='" + epgUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", filmId='" + filmId + '\'' +
                ", encoder='" + encoder + '\'' +
                ", src='" + src + '\'' +
                ", forcetvId='" + forcetvId + '\'' +
                ", encoderFlag='" + encoderFlag + '\'' +
                ", name='" + name + '\'' +
                ", vodId='" + vodId + '\'' +
                ", colName='" + colName + '\'' +
                ", colId='" + colId + '\'' +
                ", isFav=" + isFav +
                '}';
    }
}
