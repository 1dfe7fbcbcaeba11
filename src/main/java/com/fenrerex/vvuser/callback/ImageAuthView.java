package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.UpLoadResult;

/**
 * Told when an identification image has been uploaded.
 */
public interface ImageAuthView {
    void upLoadSuccess(UpLoadResult result);
}
