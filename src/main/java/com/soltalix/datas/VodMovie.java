/*
 * Describes one listed title: its name, parent, URL, images, extra titles, class name, score,
 * remarks, two timestamps, a sequence number, a web page index, a duration, and web and view type
 * codes. copy builds a new instance carrying most of these but leaves id, number and webPageIndex
 * at zero. Two movies are equal when they are the same instance, or when title, parent and URL are
 * all non-empty and match. Every field is written to a Parcel in one fixed order, and VodMoviePage
 * relies on CREATOR to rebuild its movie list.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VodMovie implements Parcelable {
    private long id;
    private String title;
    private String parent;
    private String url;
    private String img;
    private String imgWider;
    private String exTitle;
    private String exxTitle;
    private String clsName;
    private String score;
    private String remarks;
    private long rTimeStamp;
    private long cTimeStamp;

    /**
     * Not carried over by copy(); a copied movie starts with number 0.
     */
    private int number; // 数字序号
    /**
     * Also left out of copy(), so a copy reports page index 0 until it is set again.
     */
    private int webPageIndex;
    private int duration;
    private int webType; // 网页的特殊标识

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public VodMovie() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getClsName() {
        return clsName;
    }

    public void setClsName(String clsName) {
        this.clsName = clsName;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }


    public String getExTitle() {
        return exTitle;
    }

    public void setExTitle(String exTitle) {
        this.exTitle = exTitle;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgWider() {
        return imgWider;
    }

    public void setImgWider(String imgWider) {
        this.imgWider = imgWider;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getRTimeStamp() {
        return rTimeStamp;
    }

    public void setRTimeStamp(long rTimeStamp) {
        this.rTimeStamp = rTimeStamp;
    }

    public long getCTimeStamp() {
        return cTimeStamp;
    }

    public void setCTimeStamp(long cTimeStamp) {
        this.cTimeStamp = cTimeStamp;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getWebPageIndex() {
        return webPageIndex;
    }

    public void setWebPageIndex(int webPageIndex) {
        this.webPageIndex = webPageIndex;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public String getExxTitle() {
        return exxTitle;
    }

    public void setExxTitle(String exxTitle) {
        this.exxTitle = exxTitle;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Field-by-field copy through the setters; the strings are shared, since Java strings are
     * immutable. id, number and webPageIndex are not set, so a source with id 7, number 3 and
     * webPageIndex 2 gives a copy with all three at 0, while its other fields match and it still
     * compares equal.
     */
    public VodMovie copy() {
        VodMovie nmovie = new VodMovie();
        nmovie.setTitle(this.title);
        nmovie.setParent(this.parent);
        nmovie.setUrl(this.url);
        nmovie.setImg(this.img);
        nmovie.setImgWider(this.imgWider);
        nmovie.setExTitle(this.exTitle);
        nmovie.setExxTitle(this.exxTitle);
        nmovie.setClsName(this.clsName);
        nmovie.setScore(this.score);
        nmovie.setRemarks(this.remarks);
        nmovie.setRTimeStamp(this.rTimeStamp);
        nmovie.setCTimeStamp(this.cTimeStamp);
        nmovie.setDuration(this.duration);
        nmovie.setWebType(this.webType);
        nmovie.setViewType(this.viewType);
        return nmovie;
    }

    @Override
    public String toString() {
        return "VodMovie{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", parent='" + parent + '\'' +
                ", url='" + url + '\'' +
                ", img='" + img + '\'' +
                ", imgWider='" + imgWider + '\'' +
                ", exTitle='" + exTitle + '\'' +
                ", exxTitle='" + exxTitle + '\'' +
                ", clsName='" + clsName + '\'' +
                ", score='" + score + '\'' +
                ", remarks='" + remarks + '\'' +
                ", rTimeStamp=" + rTimeStamp +
                ", cTimeStamp=" + cTimeStamp +
                ", number=" + number +
                ", webPageIndex=" + webPageIndex +
                ", duration=" + duration +
                ", webType=" + webType +
                ", viewType=" + viewType +
                '}';
    }

    @Override
    public boolean equals(@androidx.annotation.Nullable Object obj) {
        // The identity check comes first, so a movie with empty fields still equals itself, which
        // the field rule below would not allow.
        if (this == obj) {
            return true;
        }
        if (obj instanceof VodMovie) {
            VodMovie movie = (VodMovie) obj;
            // Title, parent and URL must all be non-empty on this object and match the other movie
            // exactly; the other fields, id included, are ignored.
            return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(parent) && !TextUtils.isEmpty(url)
                    && title.equals(movie.title) && parent.equals(movie.parent) && url.equals(movie.url);
        }
        // For null or any non-VodMovie argument, this uses Object's identity check, which gives
        // false here.
        return super.equals(obj);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly. VodMoviePage's writeTypedList
        // calls this method for each movie, so a change here also changes that page's Parcel
        // layout.
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.parent);
        dest.writeString(this.url);
        dest.writeString(this.img);
        dest.writeString(this.imgWider);
        dest.writeString(this.exTitle);
        dest.writeString(this.exxTitle);
        dest.writeString(this.clsName);
        dest.writeString(this.score);
        dest.writeString(this.remarks);
        dest.writeLong(this.rTimeStamp);
        dest.writeLong(this.cTimeStamp);
        dest.writeInt(this.number);
        dest.writeInt(this.webPageIndex);
        dest.writeInt(this.duration);
        dest.writeInt(this.webType);
        dest.writeInt(this.viewType);
    }

    public VodMovie(Parcel in) {
        // Reads fields in the same order writeToParcel writes them: id, then the eleven strings,
        // then the two timestamps and the five ints.
        this.id = in.readLong();
        this.title = in.readString();
        this.parent = in.readString();
        this.url = in.readString();
        this.img = in.readString();
        this.imgWider = in.readString();
        this.exTitle = in.readString();
        this.exxTitle = in.readString();
        this.clsName = in.readString();
        this.score = in.readString();
        this.remarks = in.readString();
        this.rTimeStamp = in.readLong();
        this.cTimeStamp = in.readLong();
        this.number = in.readInt();
        this.webPageIndex = in.readInt();
        this.duration = in.readInt();
        this.webType = in.readInt();
        this.viewType = in.readInt();
    }

    /**
     * Also passed to createTypedArrayList by VodMoviePage to rebuild its movie list.
     */
    public static final Creator<VodMovie> CREATOR = new Creator<VodMovie>() {
        @Override
        public VodMovie createFromParcel(Parcel source) {
            return new VodMovie(source);
        }

        @Override
        public VodMovie[] newArray(int size) {
            return new VodMovie[size];
        }
    };
}
