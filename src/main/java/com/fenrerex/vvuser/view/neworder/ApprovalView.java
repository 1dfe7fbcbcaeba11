/*
 * Receives the results of the approval requests: for each of list, detail, pass and refuse, one
 * success callback with the response and one error callback without arguments.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TripPlanBean;

import java.util.List;

/**
 * The implementer is handed to ApprovalPresenter.setApprovalView and is called back when each
 * request ends.
 */
public interface ApprovalView {

    void getApprovalSuc(List<TripPlanBean> tripPlans);

    void getApprovalErr();

    void getApprovalDetailSuc(TravelPlanInfoBean travelPlanInfoBean);

    void getApprovalDetailErr();

    void approvalPassSuc(Object object);

    void approvalPassErr();

    void approvalRefuseSuc(Object object);

    void approvalRefuseErr();
}
