/*
 * Declares a success and a failure callback for a plan end change, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface ChangePlanEndView {
    //修改成功
    void changeEndSuccess();
    //修改失败
    void changeEndError();
}
