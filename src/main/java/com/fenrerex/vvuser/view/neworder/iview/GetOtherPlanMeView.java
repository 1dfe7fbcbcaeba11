/*
 * Declares a success and a failure callback for an order information lookup; success receives one
 * OPMItemBean, failure receives nothing.
 */
package com.fenrerex.vvuser.view.neworder.iview;

import com.fenrerex.vvuser.view.neworder.OPMItemBean;

public interface GetOtherPlanMeView {
    //获取订单信息成功
    void getOtherPlanMeSuccess(OPMItemBean itemBean);
    //获取订单信息失败
    void getOtherPlanMeError();
}
