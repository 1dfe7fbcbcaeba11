/*
 * Declares a success and a failure callback for a user check, with no data or reason in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface UserCheckView {
    //查询用户成功
    void checkYUDINGRENSuccess();
    //查询用户 失败
    void checkYUDINGRENError();
}
