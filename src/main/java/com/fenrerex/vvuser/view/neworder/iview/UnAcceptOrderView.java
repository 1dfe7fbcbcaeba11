/*
 * Declares a success and a failure callback for declining an order, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface UnAcceptOrderView {
    //不接受订单成功
    void UnAcceptOrderSuccess();
    //不接受订单失败
    void UnAcceptOrderError();
}
