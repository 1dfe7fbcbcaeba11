package com.fenrerex.vvuser;

/**
 * The latest app version: major, middle and minor numbers, release note and download URL.
 */
public class VersionBean {
    private int lversion;
    private int mversion;
    private int sversion;
    private String note;
    private String download;

    public int getLversion() {
        return lversion;
    }

    public int getMversion() {
        return mversion;
    }

    public int getSversion() {
        return sversion;
    }

    public String getNote() {
        return note;
    }

    public String getDownload() {
        return download;
    }
}
