/*
 * Declares one callback that receives a LoginMessage after a password change succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.LoginMessage;

public interface IModifyPasswordView {
    void onModifyPasswordLoginSuccess(LoginMessage user);
}
