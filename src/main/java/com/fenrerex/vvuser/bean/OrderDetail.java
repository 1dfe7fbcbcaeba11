/*
 * Wraps a single SaveMyOrderReqBean as a serializable holder; the getter returns the stored
 * reference, which is null until setOrder is called.
 */
package com.fenrerex.vvuser.bean;

import com.fenrerex.vvuser.api.requestBean.SaveMyOrderReqBean;

import java.io.Serializable;

public class OrderDetail implements Serializable {

    private SaveMyOrderReqBean order;

    public SaveMyOrderReqBean getOrder() {
        return order;
    }

    public void setOrder(SaveMyOrderReqBean order) {
        this.order = order;
    }
}
