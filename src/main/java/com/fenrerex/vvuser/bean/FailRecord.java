package com.fenrerex.vvuser.bean;

import java.util.List;

/**
 * One page of travel plans with the paging info.
 */
public class FailRecord {
    private List<TripPlanBean> orders;
    private PageInfo page;

    public List<TripPlanBean> getOrders() {
        return orders;
    }

    public PageInfo getPage() {
        return page;
    }
}
