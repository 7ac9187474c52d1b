package com.soltalix.pages.vod.utils;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.TypedParcelCreator;

public class VodMovieParamsHelper implements Parcelable {
    public static final Parcelable.Creator<VodMovieParamsHelper> CREATOR = new TypedParcelCreator(23);
    public int uiPageIndex = 0;
    public int uiWebPageScale;

    public int webPageIndex;
    public int webPageCount;
    public int webPageCurCount = 0;
    public int uiStartNumber = 0;
    public int uiEndNumber = 0;
    public int uiPageCount = 0;
    public int webItemCount = 0;
    public int webItemCurCount = 0;
    public int uiMaxNumber = 0;
    public int webItemCountEachPage = 0;
    public int uiItemCountEachPage = 0;
    public int uiItemPos = 0;
    public int lastLineStartPos = 0;
    public int uiLineCount = 0;
    public String movieParent = null;
    public String reqUrl = null;
    public String reqUrlFmt = null;

    public VodMovieParamsHelper() {
    }

    // --- Accessor methods ---

    public int getUiPageIndex() { return this.uiPageIndex; }

    public void setKindNewest() { this.movieParent = "KIND_NEWEST"; }

    public void setDetailUrl() { this.reqUrl = "/api.php/provide/vod/?ac=detail"; }

    public void setUiMaxNumber(int uiMaxNumber) { this.uiMaxNumber = uiMaxNumber; }

    public void setUiPageCount(int uiPageCount) { this.uiPageCount = uiPageCount; }

    public void resetUiPageIndex() { this.uiPageIndex = 0; }

    public void setUiWebPageScale(int uiWebPageScale) { this.uiWebPageScale = uiWebPageScale; }

    public void setWebItemCount(int webItemCount) { this.webItemCount = webItemCount; }

    public void setWebItemCountEachPage(int webItemCountEachPage) { this.webItemCountEachPage = webItemCountEachPage; }

    public void setWebPageCount(int webPageCount) { this.webPageCount = webPageCount; }

    // --- Other methods ---

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VodMovieParamsHelper{");
        sb.append("uiPageIndex=").append(this.uiPageIndex);
        sb.append(", uiWebPageScale=").append(this.uiWebPageScale);
        sb.append(", webPageIndex=").append(this.webPageIndex);
        sb.append(", webPageCount=").append(this.webPageCount);
        sb.append(", webPageCurCount=").append(this.webPageCurCount);
        sb.append(", uiStartNumber=").append(this.uiStartNumber);
        sb.append(", uiEndNumber=").append(this.uiEndNumber);
        sb.append(", uiPageCount=").append(this.uiPageCount);
        sb.append(", webItemCount=").append(this.webItemCount);
        sb.append(", webItemCurCount=").append(this.webItemCurCount);
        sb.append(", uiMaxNumber=").append(this.uiMaxNumber);
        sb.append(", webItemCountEachPage=").append(this.webItemCountEachPage);
        sb.append(", uiItemCountEachPage=").append(this.uiItemCountEachPage);
        sb.append(", uiItemPos=").append(this.uiItemPos);
        sb.append(", lastLineStartPos=").append(this.lastLineStartPos);
        sb.append(", uiLineCount=").append(this.uiLineCount);
        sb.append(", movieParent='").append(this.movieParent).append('\'');
        sb.append(", reqUrl='").append(this.reqUrl).append('\'');
        sb.append(", reqUrlFmt='").append(this.reqUrlFmt).append('\'');
        sb.append('}');
        return sb.toString();
    }

    public void resetForMovie(String movieParent) {
        uiPageIndex = -1;
        webPageIndex = 1;
        webPageCount = -1;
        webPageCurCount = 0;
        uiPageCount = 0;
        webItemCount = 0;
        webItemCurCount = 0;
        uiStartNumber = 0;
        uiEndNumber = 0;
        uiMaxNumber = 0;
        webItemCountEachPage = 0;
        reqUrlFmt = null;
        this.movieParent = movieParent;
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.uiPageIndex);
        parcel.writeInt(this.uiWebPageScale);
        parcel.writeInt(this.webPageIndex);
        parcel.writeInt(this.webPageCount);
        parcel.writeInt(this.webPageCurCount);
        parcel.writeInt(this.uiStartNumber);
        parcel.writeInt(this.uiEndNumber);
        parcel.writeInt(this.uiPageCount);
        parcel.writeInt(this.webItemCount);
        parcel.writeInt(this.webItemCurCount);
        parcel.writeInt(this.uiMaxNumber);
        parcel.writeInt(this.webItemCountEachPage);
        parcel.writeInt(this.uiItemCountEachPage);
        parcel.writeInt(this.uiItemPos);
        parcel.writeInt(this.lastLineStartPos);
        parcel.writeInt(this.uiLineCount);
        parcel.writeString(this.movieParent);
        parcel.writeString(this.reqUrl);
        parcel.writeString(this.reqUrlFmt);
    }
}
