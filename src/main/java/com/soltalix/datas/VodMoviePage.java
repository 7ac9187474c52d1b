/*
 * Describes one page of VodMovie results under a parent: the total item count, the start and end
 * numbers of this page, a UI start position, the movie list and a web page index flag. moviesOK
 * and getMovieCount give null-safe checks on the list. A Parcel round trip rebuilds each movie
 * through VodMovie's own Parcel code.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VodMoviePage implements Parcelable {
    private long id;
    private String parent;
    private int itemCount; //影片総数
    /**
     * Start and end numbers are stored as given; nothing here checks them against itemCount or
     * against the size of the movie list.
     */
    private int itemStartNumber;
    private int itemEndNumber;
    //UI返回数据方面数据
    private int uiStartPos; // 定位条目位置
    /**
     * May be null until set; moviesOK and getMovieCount both treat null as empty.
     */
    private List<VodMovie> movies;
    private boolean specWebPageIndex;

    public VodMoviePage() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemStartNumber() {
        return itemStartNumber;
    }

    public void setItemStartNumber(int itemStartNumber) {
        this.itemStartNumber = itemStartNumber;
    }

    public int getItemEndNumber() {
        return itemEndNumber;
    }

    public void setItemEndNumber(int itemEndNumber) {
        this.itemEndNumber = itemEndNumber;
    }

    public int getUiStartPos() {
        return uiStartPos;
    }

    public void setUiStartPos(int uiStartPos) {
        this.uiStartPos = uiStartPos;
    }

    /**
     * Returns the stored list itself, or null if none was set, so callers that skip moviesOK must
     * check for null.
     */
    public List<VodMovie> getMovies() {
        return movies;
    }

    public void setMovies(List<VodMovie> movies) {
        this.movies = movies;
    }

    public boolean isSpecWebPageIndex() {
        return specWebPageIndex;
    }

    public void setSpecWebPageIndex(boolean specWebPageIndex) {
        this.specWebPageIndex = specWebPageIndex;
    }

    @Override
    public String toString() {
        return "VodMoviePage{" +
                "id=" + id +
                ", parent='" + parent + '\'' +
                ", itemCount=" + itemCount +
                ", itemStartNumber=" + itemStartNumber +
                ", itemEndNumber=" + itemEndNumber +
                ", uiStartPos=" + uiStartPos +
                ", movies=" + movies +
                ", specWebPageIndex=" + specWebPageIndex +
                '}';
    }

    /**
     * True only for a non-null, non-empty list; both null and an empty list give false.
     */
    public boolean moviesOK() {
        return movies != null && !movies.isEmpty();
    }

    /**
     * Gives 0 for a null list instead of throwing; for example, a list of 20 movies gives 20.
     */
    public int getMovieCount() {
        return movies == null ? 0 : movies.size();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.parent);
        dest.writeInt(this.itemCount);
        dest.writeInt(this.itemStartNumber);
        dest.writeInt(this.itemEndNumber);
        dest.writeInt(this.uiStartPos);
        // Writes each movie through VodMovie.writeToParcel. A null list becomes a null marker,
        // which createTypedArrayList reads back as null, so moviesOK stays false after a round
        // trip.
        dest.writeTypedList(this.movies);
        // The flag is written as 1 or 0 and decoded with "!= 0" below.
        dest.writeByte(this.specWebPageIndex ? (byte) 1 : (byte) 0);
    }

    public VodMoviePage(Parcel in) {
        this.id = in.readLong();
        this.parent = in.readString();
        this.itemCount = in.readInt();
        this.itemStartNumber = in.readInt();
        this.itemEndNumber = in.readInt();
        this.uiStartPos = in.readInt();
        // VodMovie.CREATOR rebuilds each element in the order it was written, so the movie order
        // is kept.
        this.movies = in.createTypedArrayList(VodMovie.CREATOR);
        this.specWebPageIndex = in.readByte() != 0;
    }

    public static final Creator<VodMoviePage> CREATOR = new Creator<VodMoviePage>() {
        @Override
        public VodMoviePage createFromParcel(Parcel source) {
            return new VodMoviePage(source);
        }

        @Override
        public VodMoviePage[] newArray(int size) {
            return new VodMoviePage[size];
        }
    };
}
