/*
 * Declares a success and a failure callback for an order edit; success receives an untyped Object
 * result.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface EditOrderView {
    //修改新订单成功
    void EditOrderSuccess(Object object);
    //修改新订单失败
    void EditOrderError();
}
