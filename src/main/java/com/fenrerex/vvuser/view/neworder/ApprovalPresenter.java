/*
 * Sends approval requests through the inherited mRequestClient and passes each result to the
 * ApprovalView set with setApprovalView. Each request subscribes a ProgressSubscriber built with
 * the context and true. onNext hands the response to the matching success callback. onError first
 * runs the base handling, then calls the matching error callback. While no view is set, results
 * are dropped, so set the view before starting a request.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.TravelPlanInfoBean;
import com.fenrerex.vvuser.bean.TripPlanBean;

import java.util.List;

public class ApprovalPresenter extends BasePresenter {

    /**
     * May be null. Every callback checks it when the result arrives, not when the request starts.
     */
    private ApprovalView approvalView;

    public ApprovalPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * page and pageSize are passed through as given; the presenter does no paging itself.
     */
    public void getApproval(String page,String pageSize){
        mRequestClient.getApprovals(page, pageSize)
                .subscribe(new ProgressSubscriber<List<TripPlanBean>>(mContext,true) {
                    @Override
                    public void onNext(List<TripPlanBean> tripPlanBeen) {
                        if (approvalView != null){
                            approvalView.getApprovalSuc(tripPlanBeen);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs before the view is told, in
                        // this and each other onError.
                        super.onError(e);
                        e.printStackTrace();
                        if (approvalView != null){
                            approvalView.getApprovalErr();
                        }
                    }
                });
    }

    /**
     * Callbacks read this field when they fire, so a view set or cleared after a request starts
     * still decides who gets the result.
     */
    public void setApprovalView(ApprovalView approvalView){
        this.approvalView = approvalView;
    }

    /**
     * The detail arrives as one TravelPlanInfoBean and is handed on unchanged.
     */
    public void getApprovalDetail(String orderId,String userId){
        mRequestClient.getApprovalDetail(orderId, userId)
                .subscribe(new ProgressSubscriber<TravelPlanInfoBean>(mContext,true) {
                    @Override
                    public void onNext(TravelPlanInfoBean travelPlanInfoBean) {
                        if (approvalView != null){
                            approvalView.getApprovalDetailSuc(travelPlanInfoBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (approvalView != null){
                            approvalView.getApprovalDetailErr();
                        }
                    }
                });
    }

    /**
     * remark goes to the request with the order and user ids. The untyped response is passed to
     * approvalPassSuc as it is.
     */
    public void approvalPass(String orderId,String userId,String remark){
        mRequestClient.approvalPass(orderId, userId, remark)
                .subscribe(new ProgressSubscriber<Object>(mContext,true) {
                    @Override
                    public void onNext(Object o) {
                        if (approvalView != null){
                            approvalView.approvalPassSuc(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        if (approvalView != null){
                            approvalView.approvalPassErr();
                        }
                    }
                });
    }

    /**
     * Same flow as approvalPass, but its error path calls only the base handling and the view
     * callback, without printing the stack trace.
     */
    public void approvalRefuse(String orderId,String userId,String remark){
        mRequestClient.approvalRefuse(orderId, userId, remark)
                .subscribe(new ProgressSubscriber<Object>(mContext,true) {
                    @Override
                    public void onNext(Object o) {
                        if (approvalView != null){
                            approvalView.approvalRefuseSuc(o);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (approvalView != null){
                            approvalView.approvalRefuseErr();
                        }
                    }
                });
    }
}
