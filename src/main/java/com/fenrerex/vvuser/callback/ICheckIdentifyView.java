/*
 * Declares a single no-argument callback that signals a successful identity check.
 */
package com.fenrerex.vvuser.callback;

public interface ICheckIdentifyView {
    void onCheckIdentifySuccess();
}
