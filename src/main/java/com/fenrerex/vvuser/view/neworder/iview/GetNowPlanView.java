/*
 * Declares a success and a failure callback for fetching the current plan; success receives one
 * NowExeOrder.
 */
package com.fenrerex.vvuser.view.neworder.iview;

import com.fenrerex.vvuser.view.neworder.NowExeOrder;

public interface GetNowPlanView {
    //获取当前行程成功
    void getNowPlanSuccess(NowExeOrder nowExeOrder);
    //获取当前行程失败
    void getNowPlanError();
}
