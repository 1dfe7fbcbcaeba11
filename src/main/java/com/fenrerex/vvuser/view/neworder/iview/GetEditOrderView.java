/*
 * Declares a success and a failure callback for an order lookup; success receives one TPInfoBean,
 * failure receives nothing.
 */
package com.fenrerex.vvuser.view.neworder.iview;

import com.fenrerex.vvuser.view.neworder.TPInfoBean;

public interface GetEditOrderView {
    //查询订单成功
    void GetOrderInfoSuccess(TPInfoBean info);
    //查询订单失败
    void GetOrderInfoError();
}
