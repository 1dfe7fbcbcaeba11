/*
 * Callbacks for plan details; ChangePlanActivity implements it to show the old start time and
 * place.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.TravelPlanInfoBean;

public interface GetTravelPlanInfoView {
    void getTravelPlanInfoSuc(TravelPlanInfoBean travelPlanInfoBean);

    void getTravelPlanInfoError();
}
