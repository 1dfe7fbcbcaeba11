/*
 * Declares a success and a failure callback for a send location change, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface ChangePlanSendLocView {
    //修改成功
    void changeSendLocSuccess();
    //修改失败
    void changeSendLocError();
}
