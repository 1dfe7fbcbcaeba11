/*
 * Declares one callback that receives the LoginMessage after a successful login.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.LoginMessage;

public interface ILoginView {

    void onLoginSuccess(LoginMessage user);
}
