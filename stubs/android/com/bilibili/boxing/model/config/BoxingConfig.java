// Stand-in for bilibili Boxing (not served): what the picker offers (one or several images, a
// camera entry, how many may be chosen).
package com.bilibili.boxing.model.config;

import java.io.Serializable;

public class BoxingConfig implements Serializable {
    private final Mode mMode;
    private int mCameraRes;
    private int mPlaceHolderRes;
    private int mMaxCount = 9;

    public enum Mode {
        SINGLE_IMG, MULTI_IMG
    }

    public BoxingConfig(Mode mode) {
        mMode = mode;
    }

    /** Offers a camera entry first in the grid, drawn with the given drawable. */
    public BoxingConfig needCamera(int cameraRes) {
        mCameraRes = cameraRes;
        return this;
    }

    /** Drawable shown while a thumbnail loads or when it can't be read. */
    public BoxingConfig withMediaPlaceHolderRes(int placeHolderRes) {
        mPlaceHolderRes = placeHolderRes;
        return this;
    }

    /** Most images that may be chosen in MULTI_IMG mode. */
    public BoxingConfig withMaxCount(int count) {
        mMaxCount = count;
        return this;
    }

    public Mode getMode() {
        return mMode;
    }

    public boolean isNeedCamera() {
        return mCameraRes != 0;
    }

    public int getCameraRes() {
        return mCameraRes;
    }

    public int getPlaceHolderRes() {
        return mPlaceHolderRes;
    }

    public int getMaxCount() {
        return mMode == Mode.SINGLE_IMG ? 1 : Math.max(1, mMaxCount);
    }
}
