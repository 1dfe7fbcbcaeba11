/*
 * Groups one TravelPlanBean with its user and stop lists in package-visible fields, whose
 * accessors store and return the same references without copying; the order field is reached
 * through getBean and setBean.
 */
package com.fenrerex.vvuser.view.neworder;

import java.util.List;

public class TPInfoBean {

    TravelPlanBean order;
    List<TravelPlanBean.Users> users;
    List<TravelPlanBean.StopsBean> stops;

    public TravelPlanBean getBean() {
        return order;
    }

    public void setBean(TravelPlanBean order) {
        this.order = order;
    }

    public List<TravelPlanBean.Users> getUsers() {
        return users;
    }

    public void setUsers(List<TravelPlanBean.Users> users) {
        this.users = users;
    }

    public List<TravelPlanBean.StopsBean> getStops() {
        return stops;
    }

    public void setStops(List<TravelPlanBean.StopsBean> stops) {
        this.stops = stops;
    }
}
