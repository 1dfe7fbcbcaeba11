/*
 * Declares success and error callbacks, each taking an untyped result, for WX binding and
 * unbinding.
 */
package com.fenrerex.vvuser.callback;

public interface IWXView {

    void bindWXSuccess(Object result);
    void bindWXError(Object result);

    void unBindWXSuccess(Object result);
    void unBindWXError(Object result);

}
