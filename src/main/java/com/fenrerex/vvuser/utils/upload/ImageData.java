package com.fenrerex.vvuser.utils.upload;

import java.io.File;

/**
 * A picture to upload: a local file, an already uploaded URL, or both.
 */
public class ImageData {

    /** Local file path. */
    public String fileName;
    /** URL of the uploaded copy. */
    public String imgUrl;

    public ImageData(String fileName, String imgUrl) {
        this.fileName = fileName;
        this.imgUrl = imgUrl;
    }

    public boolean localFileExist() {
        return fileName != null && fileName.length() > 0 && new File(fileName).isFile();
    }

    public boolean hasRemoteImgUrl() {
        return imgUrl != null && imgUrl.trim().length() > 0;
    }
}
