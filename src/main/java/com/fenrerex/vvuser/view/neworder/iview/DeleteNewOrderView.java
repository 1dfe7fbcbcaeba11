/*
 * Declares a success and a failure callback for deleting an order, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface DeleteNewOrderView {
    //删除新订单成功
    void deleteSuccess();
    //删除新订单失败
    void deleteError();
}
