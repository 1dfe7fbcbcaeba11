/*
 * Declares a success and a failure callback for joining a plan; success receives an untyped Object
 * result.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface JoinAddPlanView {
    //加入行程成功
    void JoinAddPlanSuccess(Object object);
    //加入行程失败
    void JoinAddPlanError();
}
