/*
 * Describes a named entry with an info text, a sort value and a list of URL strings. addUrl
 * appends only non-empty strings. copy takes over name, info and sort from another entry but keeps
 * this entry's id and URLs. Equality depends on the name alone, and a Parcel round trip carries
 * all five fields, including the URL list.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class UrlInfo implements Parcelable {
    private long id = 0;
    private String name;
    private String info;
    private int sort;
    /**
     * Starts as an empty list so addUrl can append without a null check; the Parcel constructor
     * replaces it with the list it reads back.
     */
    private List<String> urls = new ArrayList<>();

    public UrlInfo() {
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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }


    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * TextUtils.isEmpty rejects both null and "", so for example addUrl("") leaves the list size
     * unchanged.
     */
    public void addUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            urls.add(url);
        }
    }

    /**
     * Only the descriptive fields are taken over; id and urls stay as they were on this object.
     */
    public void copy(UrlInfo from) {
        this.name = from.getName();
        this.info = from.getInfo();
        this.sort = from.getSort();
    }

    @Override
    public String toString() {
        return "UrlInfo{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", sort=" + sort +
                ", urls=" + urls +
                '}';
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj instanceof UrlInfo) {
            UrlInfo urlInfo = (UrlInfo) obj;
            // When this name is null or empty, the result is false for every UrlInfo argument;
            // otherwise the names must match exactly.
            return !TextUtils.isEmpty(name) && name.equals(urlInfo.getName());
        }
        // For null or any other type, this falls back to Object's identity check, which gives
        // false here.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeString(this.info);
        dest.writeInt(this.sort);
        // The URL list is written as a string list and rebuilt by createStringArrayList in the
        // Parcel constructor.
        dest.writeStringList(this.urls);
    }


    public UrlInfo(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.info = in.readString();
        this.sort = in.readInt();
        this.urls = in.createStringArrayList();
    }

    public static final Creator<UrlInfo> CREATOR = new Creator<UrlInfo>() {
        @Override
        public UrlInfo createFromParcel(Parcel source) {
            return new UrlInfo(source);
        }

        @Override
        public UrlInfo[] newArray(int size) {
            return new UrlInfo[size];
        }
    };
}
