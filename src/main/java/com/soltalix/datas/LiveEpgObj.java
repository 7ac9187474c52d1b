/*
 * Plain holder for one program-guide entry: the channel name, program name, date, and start and
 * end times as longs. isDataOK checks whether the entry can be used. Every field is set through a
 * setter with no validation.
 */
package com.soltalix.datas;

import android.text.TextUtils;

public class LiveEpgObj {

    private long id;

    /* 频道名 */
    private String chalName;

    private String epgName;

    private String date;

    /* 节目开始时间 */
    private long startTime;

    /* 节目结束时间 */
    private long endTime;

    public String getChalName() {
        return chalName;
    }

    public String getDate() {
        return date;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getEpgName() {
        return epgName;
    }

    public long getId() {
        return id;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Start time 0 → false.
     */
    public boolean isDataOK() {

        // Requires both times to be positive and the program name non-empty. chalName, date and
        // the order of the two times are not checked, e.g. start 100, end 200 and name "News"
        // gives true, while start 0 gives false.
        return startTime > 0 && endTime > 0 && TextUtils.isEmpty(epgName) != true;

    }

    public void setChalName(String chalName) {
        this.chalName = chalName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setEpgName(String epgName) {
        this.epgName = epgName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return "LiveEpgObj{" +
                "id=" + id +
                ", chalName='" + chalName + '\'' +
                ", epgName='" + epgName + '\'' +
                ", date='" + date + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
