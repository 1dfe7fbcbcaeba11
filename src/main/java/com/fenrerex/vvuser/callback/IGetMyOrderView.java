/*
 * Declares one callback that receives a page of order history as OrderOfPages.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.OrderOfPages;

/**
 * Describe : 获取订单历史信息
 */
public interface IGetMyOrderView {

    void onGetOrderOfHasSendSuccess(OrderOfPages orderOfPages);
}
