/*
 * Carries the details for one title: id, parent, title, two image strings, a jj text, a URL count,
 * web and view type codes, and two string lists. The getters hand back the stored references, so
 * changing a returned list changes this object. equals is not overridden, so two detail objects
 * compare equal only when they are the same instance. Every field, including both lists, is
 * written to a Parcel in one fixed order and read back in that same order.
 */
package com.soltalix.datas;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VodMovieDetails implements Parcelable {
    private long id;
    private String parent;
    private String title;
    private String img;
    private String imgWider;
    private String jj;
    /**
     * Stored as given; nothing here ties it to the size of either list.
     */
    private int urlCount;

    private int webType;
    private int viewType;

    /**
     * May be null until set; no default list is created.
     */
    private List<String> secondTitls;

    private List<String> infos;

    public VodMovieDetails() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getJj() {
        return jj;
    }

    public void setJj(String jj) {
        this.jj = jj;
    }

    public int getUrlCount() {
        return urlCount;
    }

    public void setUrlCount(int urlCount) {
        this.urlCount = urlCount;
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

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<String> getSecondTitls() {
        return secondTitls;
    }

    public void setSecondTitls(List<String> secondTitls) {
        this.secondTitls = secondTitls;
    }

    /**
     * Returns the stored list itself, or null if none was set, the same as getSecondTitls.
     */
    public List<String> getInfos() {
        return infos;
    }

    public void setInfos(List<String> infos) {
        this.infos = infos;
    }

    @Override
    public String toString() {
        return "VodMovieDetails{" +
                "id=" + id +
                ", parent='" + parent + '\'' +
                ", title='" + title + '\'' +
                ", img='" + img + '\'' +
                ", imgWider='" + imgWider + '\'' +
                ", jj='" + jj + '\'' +
                ", urlCount=" + urlCount +
                ", webType=" + webType +
                ", viewType=" + viewType +
                ", secondTitls=" + secondTitls +
                ", infos=" + infos +
                '}';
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
        dest.writeString(this.parent);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.imgWider);
        dest.writeString(this.jj);
        dest.writeInt(this.urlCount);
        dest.writeInt(this.webType);
        dest.writeInt(this.viewType);
        // writeStringList writes a null list as a null marker, and createStringArrayList reads
        // that marker back as null, so a missing list stays null after a round trip.
        dest.writeStringList(this.secondTitls);
        dest.writeStringList(this.infos);
    }

    public VodMovieDetails(Parcel in) {
        // Reads fields in the same order writeToParcel writes them, ending with the two string
        // lists.
        this.id = in.readLong();
        this.parent = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.imgWider = in.readString();
        this.jj = in.readString();
        this.urlCount = in.readInt();
        this.webType = in.readInt();
        this.viewType = in.readInt();
        this.secondTitls = in.createStringArrayList();
        this.infos = in.createStringArrayList();
    }

    public static final Creator<VodMovieDetails> CREATOR = new Creator<VodMovieDetails>() {
        @Override
        public VodMovieDetails createFromParcel(Parcel source) {
            return new VodMovieDetails(source);
        }

        @Override
        public VodMovieDetails[] newArray(int size) {
            return new VodMovieDetails[size];
        }
    };
}
