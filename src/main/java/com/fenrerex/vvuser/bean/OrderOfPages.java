package com.fenrerex.vvuser.bean;

import java.util.List;

/**
 * One page of the user's orders.
 */
public class OrderOfPages {
    private List<Order> orders;

    public List<Order> getOrders() {
        return orders;
    }
}
