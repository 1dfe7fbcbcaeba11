/*
 * Declares one no-argument callback that signals a successful VV10086 bind.
 */
package com.fenrerex.vvuser.callback;

public interface IVV10086BindView {

    void onVV10086BindSuccess();

}
