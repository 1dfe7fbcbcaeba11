/*
 * Declares a success and a failure callback for a change to the whole plan, with no data in
 * either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface ChangePlanView {
    //修改成功
    void changeAllSuccess();
    //修改失败
    void changeAllError();
}
