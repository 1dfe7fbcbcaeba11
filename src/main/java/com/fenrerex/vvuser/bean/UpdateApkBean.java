/*
 * Holds an int version code and a download URL string with plain accessors. An unset versionCode
 * reads 0 and an unset URL reads null.
 */
package com.fenrerex.vvuser.bean;

public class UpdateApkBean {
    private int versionCode;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
