/*
 * Declares one callback that receives a LoginMessage after a VV10086 login succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.LoginMessage;

public interface IVV10086LoginView {

    void onVV10086LoginSuccess(LoginMessage user);

}
