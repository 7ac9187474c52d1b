/*
 * Holds a single info string; release sets it to null, so getInfo returns null until setInfo is
 * called again.
 */
package com.soltalix.datas;

public class LiveTmpInfo {

    private String info;

    public String getInfo() {
        return info;
    }

    public void release() {
        info = null;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
