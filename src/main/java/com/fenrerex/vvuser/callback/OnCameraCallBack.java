package com.fenrerex.vvuser.callback;

/**
 * A photo popup asks its screen to take or pick a photo: which popup (index) and which slot in it
 * (localIndex).
 */
public interface OnCameraCallBack {
    void onCameraCallBack(int index, int localIndex);
}
