/*
 * Parcelable record of an id, a key and a value. writeToParcel writes the long id followed by the
 * two strings, and the Parcel constructor reads them back in that same order. The two methods must
 * change together, or the fields will be read from the wrong positions. CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ItemObj implements Parcelable{
    private long id;
    private String key;
    private String value;

    public ItemObj(){

    }

    /**
     * Required by Parcelable; it rebuilds an object through the Parcel constructor and sizes
     * arrays for bulk reads.
     */
    public static final Creator<ItemObj> CREATOR = new Creator<ItemObj>() {
        @Override
        public ItemObj createFromParcel(Parcel in) {
            return new ItemObj(in);
        }

        @Override
        public ItemObj[] newArray(int size) {
            return new ItemObj[size];
        }
    };

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "ItemObj{" +
                "id=" + id +
                ", key='" + key + '\'' +
                ", value='" + value + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The order here is id, key, value, and ItemObj(Parcel) must read in the same order.
        dest.writeLong(id);
        dest.writeString(key);
        dest.writeString(value);
    }

    public ItemObj(Parcel in) {
        id = in.readLong();
        key = in.readString();
        value = in.readString();
    }
}
