/*
 * Declares a success and a failure callback for a plan ask change, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface ChangePlanAskView {
    //修改成功
    void changeAskSuccess();
    //修改失败
    void changeAskError();
}
