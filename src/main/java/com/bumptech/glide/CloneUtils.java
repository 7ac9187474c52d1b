package com.bumptech.glide;

import android.os.Parcel;
import android.os.Parcelable;

/** An app utility R8 merged under a glide name: a deep copy of a Parcelable through a Parcel. */
public final class CloneUtils {
    private CloneUtils() {
    }

    public static Object deepCopy(Parcelable value) {
        if (value == null)
            return null;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(value, 0);
            parcel.setDataPosition(0);
            return parcel.readParcelable(value.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }
}
