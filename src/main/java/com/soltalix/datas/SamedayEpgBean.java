/*
 * Holds one day's group of programme-guide entries: a day string, an item type, a description and
 * a list of LiveEpgObj entries. The list is created on first use by either getEpgList or the
 * single-entry setEpgList overload. Two beans are equal when their day strings match, whatever
 * entries they hold. Only the day, item type and description are written to a Parcel, so a bean
 * rebuilt from a Parcel starts with no entries until the list is created again.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SamedayEpgBean implements Parcelable {
    private String sameDay;
    private int itemType = 0;
    private String desc;
    private List<LiveEpgObj> epgList;


    public String getSameDay() {
        return sameDay;
    }

    public void setSameDay(String sameDay) {
        this.sameDay = sameDay;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Creates an empty list on the first call and keeps it, so this never returns null and callers
     * can add to the returned list directly.
     */
    public List<LiveEpgObj> getEpgList() {
        if (epgList == null) {
            epgList = new ArrayList<>();
        }
        return epgList;
    }

    public void setEpgList(List<LiveEpgObj> epgList) {
        this.epgList = epgList;
    }

    /**
     * Unlike the list setter, this overload appends one entry to the existing list instead of
     * replacing it, creating the list first if needed.
     */
    public void setEpgList(LiveEpgObj liveEpgObj) {
        if (epgList == null) {
            epgList = new ArrayList<>();
        }
        this.epgList.add(liveEpgObj);
    }

    @Override
    public String toString() {
        return "SamedayEpgBean{" +
                "sameDay='" + sameDay + '\'' +
                ", itemType=" + itemType +
                ", desc='" + desc + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SamedayEpgBean that = (SamedayEpgBean) o;
        // Equality depends on the day string alone, so two beans for the same day with different
        // entries or item types compare equal.
        return sameDay.equals(that.sameDay);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below, or the fields
        // come back shifted.
        dest.writeString(this.sameDay);
        dest.writeInt(this.itemType);
        dest.writeString(this.desc);
    }

    public SamedayEpgBean(Parcel in) {
        this.sameDay = in.readString();
        this.itemType = in.readInt();
        this.desc = in.readString();
    }

    public SamedayEpgBean() {
    }

    public static final Creator<SamedayEpgBean> CREATOR = new Creator<SamedayEpgBean>() {
        @Override
        public SamedayEpgBean createFromParcel(Parcel source) {
            return new SamedayEpgBean(source);
        }

        @Override
        public SamedayEpgBean[] newArray(int size) {
            return new SamedayEpgBean[size];
        }
    };
}
