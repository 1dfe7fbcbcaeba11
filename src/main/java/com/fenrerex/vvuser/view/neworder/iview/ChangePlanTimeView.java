/*
 * Declares a success and a failure callback for a plan time change, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface ChangePlanTimeView {
    //修改时间成功
    void changeTimeSuccess();
    //修改失败
    void changeTimeError();
}
