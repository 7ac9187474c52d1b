/*
 * Holds the paging counters and request strings for a movie list so they can travel between
 * Android components as a Parcelable. The fields fall into two groups, which resetForMovie and
 * changeParent reset. resetForMovie restarts the first group's counters. changeParent calls it and
 * then also clears the second group's list-wide counts and URLs. writeToParcel and CREATOR must
 * move every field in the same order: sixteen ints, ten strings, then twenty-six ints.
 */
package com.soltalix.pages.vod.utils;

import android.os.Parcel;
import android.os.Parcelable;


public class VodMovieParamsHelper implements Parcelable {
    /**
     * Parcel values carry no names, so each read takes the next value by position. Reordering,
     * adding or dropping a field on only one side shifts every later field.
     */
    public static final Parcelable.Creator<VodMovieParamsHelper> CREATOR = new Parcelable.Creator<VodMovieParamsHelper>() {
        @Override
        public VodMovieParamsHelper createFromParcel(Parcel parcel) {
            VodMovieParamsHelper helper = new VodMovieParamsHelper();
            helper.uiPageIndex = parcel.readInt();
            helper.uiWebPageScale = parcel.readInt();
            helper.webPageIndex = parcel.readInt();
            helper.webPageCount = parcel.readInt();
            helper.webPageCurCount = parcel.readInt();
            helper.uiStartNumber = parcel.readInt();
            helper.uiEndNumber = parcel.readInt();
            helper.uiPageCount = parcel.readInt();
            helper.webItemCount = parcel.readInt();
            helper.webItemCurCount = parcel.readInt();
            helper.uiMaxNumber = parcel.readInt();
            helper.webItemCountEachPage = parcel.readInt();
            helper.uiItemCountEachPage = parcel.readInt();
            helper.uiItemPos = parcel.readInt();
            helper.lastLineStartPos = parcel.readInt();
            helper.uiLineCount = parcel.readInt();
            // Strings come after the first sixteen ints. A null written by writeString reads back
            // as null, so unset URLs survive the round trip.
            helper.movieParent = parcel.readString();
            helper.reqUrl = parcel.readString();
            helper.reqUrlFmt = parcel.readString();
            helper.parent = parcel.readString();
            helper.pageUrlFormat = parcel.readString();
            helper.searchUrl = parcel.readString();
            helper.webSite = parcel.readString();
            helper.kind = parcel.readString();
            helper.kindType = parcel.readString();
            helper.keyword = parcel.readString();
            // The last twenty-six ints follow the ten strings, in the same order writeToParcel
            // uses.
            helper.totalCount = parcel.readInt();
            helper.pageCount = parcel.readInt();
            helper.pageSize = parcel.readInt();
            helper.webPageSize = parcel.readInt();
            helper.requestSize = parcel.readInt();
            helper.itemCount = parcel.readInt();
            helper.itemStartNumber = parcel.readInt();
            helper.itemEndNumber = parcel.readInt();
            helper.pageIndex = parcel.readInt();
            helper.pageNumber = parcel.readInt();
            helper.page = parcel.readInt();
            helper.lastPage = parcel.readInt();
            helper.maxWebPage = parcel.readInt();
            helper.totalPages = parcel.readInt();
            helper.totalMovies = parcel.readInt();
            helper.movieIndex = parcel.readInt();
            helper.kindId = parcel.readInt();
            helper.categoryId = parcel.readInt();
            helper.filterId = parcel.readInt();
            helper.yearFilter = parcel.readInt();
            helper.sortMode = parcel.readInt();
            helper.sortOrder = parcel.readInt();
            helper.orderType = parcel.readInt();
            helper.status = parcel.readInt();
            helper.offset = parcel.readInt();
            helper.limit = parcel.readInt();
            return helper;
        }

        @Override
        public VodMovieParamsHelper[] newArray(int size) {
            // Required by the Parcelable contract; the returned array holds only nulls.
            return new VodMovieParamsHelper[size];
        }
    };
    /**
     * Starts at 0 here, while resetForMovie puts it at -1. The first page index therefore depends
     * on whether a reset has run.
     */
    public int uiPageIndex = 0;
    /**
     * Fields without an initializer, including all those from parent onward, start at 0 or null
     * like the explicitly zeroed ones.
     */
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

    // --- the paging state under the names the pages and loaders use ---
    /** key of the loaded list (kind names, or KIND_SEARCH-kind-keyword) */
    public String parent;
    /** url format of the list pages (one %d: the page), known after the first page */
    public String pageUrlFormat;
    /**
     * Cleared to null by changeParent together with pageUrlFormat.
     */
    public String searchUrl;
    /** site whose pages the movies came from (Referer of the play requests) */
    public String webSite;
    /** KIND_FAV / KIND_HISTORY for the favourites / history lists */
    public String kind;
    /**
     * kindType and keyword are carried through parcels but not touched by either reset method.
     */
    public String kindType;
    public String keyword;
    /**
     * changeParent zeroes totalCount, pageCount, itemCount, itemStartNumber and itemEndNumber. It
     * leaves pageSize through limit as they are, except pageIndex.
     */
    public int totalCount;
    public int pageCount;
    public int pageSize;
    public int webPageSize;
    public int requestSize;
    public int itemCount;
    public int itemStartNumber;
    public int itemEndNumber;
    public int pageIndex;
    public int pageNumber;
    public int page;
    public int lastPage;
    public int maxWebPage;
    public int totalPages;
    public int totalMovies;
    public int movieIndex;
    public int kindId;
    public int categoryId;
    public int filterId;
    public int yearFilter;
    public int sortMode;
    public int sortOrder;
    public int orderType;
    public int status;
    public int offset;
    public int limit;

    /**
     * Used by CREATOR, which then fills in every field from the parcel.
     */
    public VodMovieParamsHelper() {
    }

    // --- Accessor methods ---

    public int getUiPageIndex() { return this.uiPageIndex; }

    /**
     * Sets movieParent only. parent, the key changeParent maintains, keeps its old value.
     */
    public void setKindNewest() { this.movieParent = "KIND_NEWEST"; }

    /**
     * Replaces reqUrl with a fixed relative API path. reqUrlFmt is left as it is, and
     * resetForMovie does not clear reqUrl.
     */
    public void setDetailUrl() { this.reqUrl = "/api.php/provide/vod/?ac=detail"; }

    public void setUiMaxNumber(int uiMaxNumber) { this.uiMaxNumber = uiMaxNumber; }

    public void setUiPageCount(int uiPageCount) { this.uiPageCount = uiPageCount; }

    /**
     * Sets 0, not the -1 that resetForMovie uses.
     */
    public void resetUiPageIndex() { this.uiPageIndex = 0; }

    public void setUiWebPageScale(int uiWebPageScale) { this.uiWebPageScale = uiWebPageScale; }

    public void setWebItemCount(int webItemCount) { this.webItemCount = webItemCount; }

    public void setWebItemCountEachPage(int webItemCountEachPage) { this.webItemCountEachPage = webItemCountEachPage; }

    public void setWebPageCount(int webPageCount) { this.webPageCount = webPageCount; }

    // --- Other methods ---

    public String toString() {
        // Prints only the first sixteen ints and the three strings up to reqUrlFmt, so parent and
        // everything after it never appear in log output. A null string prints as 'null' in
        // quotes.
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

    /**
     * Restarts paging for a new movieParent. For example, resetForMovie("A") leaves uiPageIndex
     * -1, webPageIndex 1, webPageCount -1, the other listed counters 0 and reqUrlFmt null. It does
     * not touch uiWebPageScale, uiItemCountEachPage, uiItemPos, lastLineStartPos, uiLineCount,
     * reqUrl or any field from parent onward.
     */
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

    /** a new list (other kinds or keyword): paging starts again */
    public void changeParent(String parent) {
        // Runs the per-movie reset first so movieParent and parent end up holding the same value.
        // It then clears the list-level state; pageIndex restarts at 1, not 0. webSite, kind,
        // kindType, keyword and the size and sort fields carry over to the new list.
        resetForMovie(parent);
        this.parent = parent;
        pageUrlFormat = null;
        searchUrl = null;
        totalCount = 0;
        pageCount = 0;
        itemCount = 0;
        itemStartNumber = 0;
        itemEndNumber = 0;
        pageIndex = 1;
    }

    /**
     * 0 means the parcel holds no file descriptors or other special objects.
     */
    public int describeContents() { return 0; }

    /**
     * The flags argument is ignored. The write order here defines the layout that createFromParcel
     * reads back, 52 values in all.
     */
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
        // The seven strings of the second group follow the first three, matching the reads in
        // createFromParcel.
        parcel.writeString(this.parent);
        parcel.writeString(this.pageUrlFormat);
        parcel.writeString(this.searchUrl);
        parcel.writeString(this.webSite);
        parcel.writeString(this.kind);
        parcel.writeString(this.kindType);
        parcel.writeString(this.keyword);
        // Ints of the second group, written after all ten strings; the last one is limit.
        parcel.writeInt(this.totalCount);
        parcel.writeInt(this.pageCount);
        parcel.writeInt(this.pageSize);
        parcel.writeInt(this.webPageSize);
        parcel.writeInt(this.requestSize);
        parcel.writeInt(this.itemCount);
        parcel.writeInt(this.itemStartNumber);
        parcel.writeInt(this.itemEndNumber);
        parcel.writeInt(this.pageIndex);
        parcel.writeInt(this.pageNumber);
        parcel.writeInt(this.page);
        parcel.writeInt(this.lastPage);
        parcel.writeInt(this.maxWebPage);
        parcel.writeInt(this.totalPages);
        parcel.writeInt(this.totalMovies);
        parcel.writeInt(this.movieIndex);
        parcel.writeInt(this.kindId);
        parcel.writeInt(this.categoryId);
        parcel.writeInt(this.filterId);
        parcel.writeInt(this.yearFilter);
        parcel.writeInt(this.sortMode);
        parcel.writeInt(this.sortOrder);
        parcel.writeInt(this.orderType);
        parcel.writeInt(this.status);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.limit);
    }
}
