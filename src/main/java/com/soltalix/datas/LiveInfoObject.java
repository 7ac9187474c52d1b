/*
 * Carries one named item from the server: its text, its link and a numeric id. It defines no
 * equals or hashCode, so instances compare by identity even when their names match.
 */
package com.soltalix.datas;

/* 服务器下发的信息: 名称 -> 文字 / 链接 */
public class LiveInfoObject {

    private long id;

    /* 名称 (唯一) */
    private String name;

    /* 文字信息 */
    private String info;

    /* 链接, 如图片地址 */
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Lists all four fields, including url, in the text form used for logging.
        return "LiveInfoObject{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", info='" + info + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
