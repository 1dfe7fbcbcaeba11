/*
 * Declares one callback that receives a LoginMessage after a password is set successfully.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.LoginMessage;

public interface ISettingPasswordView {
    void onModifyPasswordLoginSuccess(LoginMessage user);
}
