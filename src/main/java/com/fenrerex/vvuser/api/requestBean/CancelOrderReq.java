package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of order/cancelOrder and order/delOrder: the order and the user acting on it.
 */
public class CancelOrderReq {

    public int orderId;
    public Integer userId;

    public CancelOrderReq(int orderId, Integer userId) {
        this.orderId = orderId;
        this.userId = userId;
    }
}
