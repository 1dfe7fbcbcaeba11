/*
 * Declares a success and a failure callback for submitting an order, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface SubmitNewOrderView {
    //提交新订单成功
    void submitSuccess();
    //提交新订单失败
    void submitError();
}
