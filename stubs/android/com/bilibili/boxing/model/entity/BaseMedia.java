// Stand-in for bilibili Boxing (not served): one picked image, by file path.
package com.bilibili.boxing.model.entity;

public class BaseMedia {
    private final String mPath;

    public BaseMedia(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
