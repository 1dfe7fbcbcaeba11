/*
 * Callbacks that deliver a list of trip plans or signal that loading failed.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.TripPlanBean;

import java.util.List;

public interface GetTravelPlansView {
    void getTravelPlansSuc(List<TripPlanBean> datas);

    void getTravelPlansError();
}
