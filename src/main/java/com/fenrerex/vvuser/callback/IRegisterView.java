/*
 * Declares callbacks for a finish message String and for a LoginMessage after registration
 * succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.LoginMessage;

public interface IRegisterView {

    void onFinish(String meg);

    void onRegisterSuccess(LoginMessage message);
}
