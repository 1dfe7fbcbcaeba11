/*
 * Declares a success and a failure callback for a plan location change, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface ChangePlanLocView {
    //修改成功
    void changeLocSuccess();
    //修改失败
    void changeLocError();
}
