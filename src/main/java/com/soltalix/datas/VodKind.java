/*
 * Describes one category entry: a name, a parent, a URL, icon and background resource ids, a sort
 * value, web and view type codes, and several optional strings such as tags and URL parameters.
 * The constants give named values for the view type and web type fields, but the setters accept
 * any int. Two kinds are equal only when name, parent and URL are all non-empty and match.
 * writeToParcel and the Parcel constructor move every field except isMarked in one fixed order, so
 * a kind rebuilt from a Parcel always has isMarked false.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VodKind implements Parcelable {
    /**
     * Kept only in memory: it is not written to a Parcel and is not compared in equals.
     */
    private boolean isMarked;
    private long id;
    private String name;
    private String parent;

    private String url;
    private int iconRes;
    private int bgRes;
    private int sort;
    private int webType;
    private int viewType;
    private String tranName;
    private String urlPlaceHolder;
    private String tags;
    private String urlParams;
    /**
     * Written to a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean isManual;

    public boolean getIsManual() {
        return isManual;
    }

    public void setIsManual(boolean isManual) {
        this.isManual = isManual;
    }

    private static final String TAG = "VodKind";
    /**
     * Named values for viewType; nothing in this class checks that viewType holds one of them.
     */
    public static final int TYPE_VIEW_NORMAL = 0;
    public static final int TYPE_VIEW_WIDER = 1;

    /**
     * Named values for webType; setWebType stores any int without checking it against these.
     */
    public static final int TYPE_WEB_SELF = 0;
    public static final int TYPE_WEB_PORN_HUB = 2;
    public static final int TYPE_WEB_RED_TUBE = 3;


    public String getUrlParams() {
        return urlParams;
    }

    public void setUrlParams(String urlParams) {
        this.urlParams = urlParams;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTranName() {
        return tranName;
    }

    public void setTranName(String tranName) {
        this.tranName = tranName;
    }

    public boolean isMarked() {
        return isMarked;
    }

    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public VodKind() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getBgRes() {
        return bgRes;
    }

    public void setBgRes(int bgRes) {
        this.bgRes = bgRes;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getUrlPlaceHolder() {
        return urlPlaceHolder;
    }

    public void setUrlPlaceHolder(String urlPlaceHolder) {
        this.urlPlaceHolder = urlPlaceHolder;
    }

    @Override
    public String toString() {
        return "VodKind{" +
                "isMarked=" + isMarked +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", parent='" + parent + '\'' +
                ", url='" + url + '\'' +
                ", iconRes=" + iconRes +
                ", bgRes=" + bgRes +
                ", sort=" + sort +
                ", webType=" + webType +
                ", viewType=" + viewType +
                ", tranName='" + tranName + '\'' +
                ", urlPlaceHolder='" + urlPlaceHolder + '\'' +
                ", tags='" + tags + '\'' +
                ", urlParams='" + urlParams + '\'' +
                ", isManual=" + isManual +
                '}';
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj instanceof VodKind) {
            VodKind kind = (VodKind) obj;
            // All three of name, parent and URL must be non-empty on this object, so a kind with
            // an empty URL never equals another VodKind. For example, name "A", parent "B" and URL
            // "u" on both sides gives true, while a URL of "" gives false.
            return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(parent) && !TextUtils.isEmpty(url)
                    && name.equals(kind.name) && parent.equals(kind.parent) && url.equals(kind.url);
        }
        // For null or any non-VodKind argument, this uses Object's identity check, which gives
        // false here.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly; a new field has to be added at
        // the same position in both.
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.parent);
        dest.writeString(this.url);
        dest.writeInt(this.iconRes);
        dest.writeInt(this.bgRes);
        dest.writeInt(this.sort);
        dest.writeInt(this.webType);
        dest.writeInt(this.viewType);
        dest.writeString(this.tranName);
        dest.writeString(this.urlPlaceHolder);
        dest.writeString(this.tags);
        dest.writeString(this.urlParams);
        // Encoded as 1 or 0 and decoded with "!= 0" below, so any non-zero byte reads back as
        // true.
        dest.writeByte(this.isManual ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields in the same order writeToParcel writes them; isMarked keeps its default of
     * false.
     */
    public VodKind(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.parent = in.readString();
        this.url = in.readString();
        this.iconRes = in.readInt();
        this.bgRes = in.readInt();
        this.sort = in.readInt();
        this.webType = in.readInt();
        this.viewType = in.readInt();
        this.tranName = in.readString();
        this.urlPlaceHolder = in.readString();
        this.tags = in.readString();
        this.urlParams = in.readString();
        this.isManual = in.readByte() != 0;
    }

    public static final Creator<VodKind> CREATOR = new Creator<VodKind>() {
        @Override
        public VodKind createFromParcel(Parcel source) {
            return new VodKind(source);
        }

        @Override
        public VodKind[] newArray(int size) {
            return new VodKind[size];
        }
    };
}
