package com.fenrerex.vvuser.widget;

/**
 * Result of a {@link SlideValidationView} check.
 */
public interface SlideListener {
    void onSuccess();

    void onFail();
}
