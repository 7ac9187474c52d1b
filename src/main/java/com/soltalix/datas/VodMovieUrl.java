/*
 * Holds one episode's playback state: a queue of source addresses with parallel lists of line IDs
 * and line names, the chosen queue position, the progress, and a map of addresses the user picked,
 * keyed by line ID. savePlayUrl fills that map, and getPlayUrl reads it back. getSelPlayUrl takes
 * the queue entry at playPos and uses that entry itself as the map key. Equality depends only on
 * the parent group ID and the episode index.
 */
package com.soltalix.datas;

import android.text.TextUtils;

import java.util.List;

import androidx.collection.ArrayMap;

/**
 * 影视资源
 */
public class VodMovieUrl {
    /** ID */
    private long id;
    /** 连续剧第几集 */
    private int index;
    /** 当前选择的播放地址队列的位置 */
    private int playPos;
    /** 播放进度 */
    private long playProgress;
    /** 分组的上一级分组ID */
    private String parent;
    /** 用户首先选择的播放地址上的线路ID */
    private String playUrlKey;
    /** 内容描述 */
    private String text;
    /** 地址队列 */
    private List<String> urls;
    /** 地址队列对应的线路ID */
    private List<String> urlKeys;
    /** 地址队列对应的线路名称 */
    private List<String> urlNames;
    /** 用户已选择的播放地址列表 */
    private ArrayMap playUrlMap = new ArrayMap(0);

    /**
     * @return 当前地址队列中的地址数量
     */
    public int countUrl() {
        // A null queue counts as zero addresses.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof VodMovieUrl) {
            VodMovieUrl mu = (VodMovieUrl)o;
            // An empty or null parent makes this false, whatever the index. Example: two objects
            // with parent "a" and index 3 are equal even if their ids, queues and saved addresses
            // differ.
            return !TextUtils.isEmpty(parent)
                    && parent.equals(mu.parent) && index == mu.index;
        }
        // Object.equals compares identity, so null or any object of another type gives false.
        return super.equals(o);
    }

    /** ID */
    public long getId() {
        return id;
    }

    /** 连续剧第几集 */
    public int getIndex() {
        return index;
    }

    /** 分组的上一级分组ID */
    public String getParent() {
        return parent;
    }

    /** 当前选择的播放地址队列的位置 */
    public int getPlayPos() {
        return playPos;
    }

    /** 播放进度 */
    public long getPlayProgress() {
        return playProgress;
    }

    /**
     * 获取某个视频源中某个线路的播放地址
     * @param urlKey 视频源中某一个线路的ID
     * @return 返回该视频源中指定线路的播放地址
     */
    public String getPlayUrl(String urlKey) {
        if (TextUtils.isEmpty(urlKey))
            return null;
        // An empty key returns null without touching the map. A key that was never saved also
        // yields null.
        return (String) playUrlMap.get(urlKey);
    }

    /** 用户首先选择的播放地址上的线路ID */
    public String getPlayUrlKey() {
        return playUrlKey;
    }

    /**
     * @return 返回当前选择的播放地址
     */
    public String getSelPlayUrl() {
        // This yields null when the queue is null or empty, because getSelUrl then returns "" and
        // getPlayUrl rejects it.
        return getPlayUrl(getSelUrl());
    }

    /**
     * @return 返回当前选择的播放源
     */
    public String getSelUrl() {
        // Returns "" rather than null when there are no addresses. playPos must be between 0 and
        // size minus 1, or List.get throws IndexOutOfBoundsException.
        return urls == null || urls.isEmpty() ? "" : urls.get(playPos);
    }

    /** 内容描述 */
    public String getText() {
        return text;
    }

    /** 地址队列对应的线路ID */
    public List<String> getUrlKeys() {
        return urlKeys;
    }

    /** 地址队列对应的线路名称 */
    public List<String> getUrlNames() {
        return urlNames;
    }

    /** 地址队列 */
    public List<String> getUrls() {
        return urls;
    }

    /**
     * 保存用户已选择的播放地址
     * @param urlKey 选中播放队列中某一个元素的线路ID
     * @param url 选中的播放地址
     */
    public void savePlayUrl(String urlKey, String url) {
        // A pair with an empty or null key or address is silently dropped. Saving the same key
        // again replaces the earlier address.
        if (!TextUtils.isEmpty(urlKey) && !TextUtils.isEmpty(url))
            playUrlMap.put(urlKey, url);
    }

    /** ID */
    public void setId(long id) {
        this.id = id;
    }

    /** 连续剧第几集 */
    public void setIndex(int index) {
        this.index = index;
    }

    /** 分组的上一级分组ID */
    public void setParent(String parent) {
        this.parent = parent;
    }

    /** 当前选择的播放地址队列的位置 */
    public void setPlayPos(int playPos) {
        // The position is not checked here. It is only checked when getSelUrl reads the queue.
        this.playPos = playPos;
    }

    /** 播放进度 */
    public void setPlayProgress(long playProgress) {
        this.playProgress = playProgress;
    }

    /** 用户首先选择的播放地址上的线路ID */
    public void setPlayUrlKey(String playUrlKey) {
        this.playUrlKey = playUrlKey;
    }

    /** 内容描述 */
    public void setText(String text) {
        this.text = text;
    }

    /** 地址队列对应的线路ID */
    public void setUrlKeys(List<String> urlKeys) {
        this.urlKeys = urlKeys;
    }

    /** 地址队列对应的线路名称 */
    public void setUrlNames(List<String> urlNames) {
        this.urlNames = urlNames;
    }

    /** 地址队列 */
    public void setUrls(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public String toString() {
        // The output includes the saved-address map, so it shows every address the user picked.
        return "VodMovieUrl{" +
                "id=" + id +
                ", index=" + index +
                ", playPos=" + playPos +
                ", playProgress=" + playProgress +
                ", parent='" + parent + '\'' +
                ", playUrlKey='" + playUrlKey + '\'' +
                ", text='" + text + '\'' +
                ", urls=" + urls +
                ", urlKeys=" + urlKeys +
                ", urlNames=" + urlNames +
                ", playUrlMap=" + playUrlMap +
                '}';
    }
}
