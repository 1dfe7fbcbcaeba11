/*
 * Declares callbacks for an image upload: the resulting url with its index, or an error.
 */
package com.fenrerex.vvuser.callback;

/**
 * Describe :OSS图片
 */
public interface IOSSView {

    void uploadImgSuccess(String url, int index);

    void uploadImgError();
}
