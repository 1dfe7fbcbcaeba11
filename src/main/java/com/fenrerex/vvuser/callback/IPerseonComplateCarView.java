/*
 * Declares one no-argument callback, onPerseonComplateCarSuccess, that signals a successful
 * completion.
 */
package com.fenrerex.vvuser.callback;

public interface IPerseonComplateCarView {

    void onPerseonComplateCarSuccess();
}
