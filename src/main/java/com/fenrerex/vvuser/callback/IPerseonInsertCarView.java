/*
 * Declares callbacks for a successful insert and for a check that returns an int code.
 */
package com.fenrerex.vvuser.callback;

public interface IPerseonInsertCarView {

    void onPerseonInsertCarSuccess();

    void onCheckSuccess(int code);

}
