/*
 * Declares a success and a failure callback for creating a plan; success receives the plan id as
 * an Integer.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface NewOrderView {
    //新订单成功
    void NewTravelPlanSuccess(Integer planId);
    //新订单失败
    void NewTravelPlanError();
}
