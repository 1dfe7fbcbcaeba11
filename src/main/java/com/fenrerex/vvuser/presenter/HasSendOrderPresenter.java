/*
 * Fetches a page of submitted orders and passes the result to an IHasSendOrderView. The keyword,
 * paging, schedule and pay-status filter arguments are boxed types handed to the request client
 * unchanged. Errors go through the base ProgressSubscriber handling and are then logged with the
 * exception message.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.callback.IHasSendOrderView;

public class HasSendOrderPresenter extends BasePresenter {
    private IHasSendOrderView iHasSendOrderView;


    public void setiHasSendOrderView(IHasSendOrderView iHasSendOrderView) {
        this.iHasSendOrderView = iHasSendOrderView;
    }

    public HasSendOrderPresenter(Context context) {
        super(context);
    }

    public void getHasSendOrder(String keyWord,
                                Integer pageNumber,
                                Integer pageSize,
                                Integer scheduleTypeId,
                                String scheduleTime,
                                Integer payStatus) {
        mRequestClient.getHasSendOrder(keyWord,
                pageNumber,
                pageSize,
                scheduleTypeId,
                scheduleTime,
                payStatus)
                .subscribe(new ProgressSubscriber<HomeListObj>(mContext, false) {
                    @Override
                    public void onNext(HomeListObj homeListObj) {
                        // The view is called before the count is logged and has no null check, so
                        // setiHasSendOrderView must run first; the log reads homeListObj.orders,
                        // for example logging 5 for a page of five orders.
                        iHasSendOrderView.onGetOrderOfHasSendSuccess(homeListObj);
                        Log.i("HasSendOrderActivity-->", "已提交的订单有" + homeListObj.orders.size() + "条");

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("HasSendOrderActivity-->", "请求失败" + e.getMessage());
                    }
                });
    }
}
