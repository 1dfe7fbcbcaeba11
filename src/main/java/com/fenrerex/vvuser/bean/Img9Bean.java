/*
 * Serializable image item holding a URL, a path and an int progress; the only constructor sets all
 * three, and setters change them later.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class Img9Bean implements Serializable{
    private String Url;
    private String Path;
    private int nowProgress;

    @Override
    public String toString() {
        // Prints, for example, Img9Bean{Url='a', Path='p', nowProgress=40}.
        return "Img9Bean{" +
                "Url='" + Url + '\'' +
                ", Path='" + Path + '\'' +
                ", nowProgress=" + nowProgress +
                '}';
    }

    /**
     * There is no no-argument constructor, so every Img9Bean is created with all three values.
     */
    public Img9Bean(String url, String path, int nowProgress) {
        Url = url;
        Path = path;
        this.nowProgress = nowProgress;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public int getNowProgress() {
        return nowProgress;
    }

    public void setNowProgress(int nowProgress) {
        this.nowProgress = nowProgress;
    }
}
