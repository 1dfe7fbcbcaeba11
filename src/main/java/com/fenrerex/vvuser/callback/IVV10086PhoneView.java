/*
 * Declares one callback, onVV10086LoginSuccess, that receives a String result rather than a
 * LoginMessage.
 */
package com.fenrerex.vvuser.callback;

public interface IVV10086PhoneView {

    void onVV10086LoginSuccess(String result);
}
