/*
 * Sends order and travel-statistics requests through the request client inherited from
 * BasePresenter. Most requests carry the login token read from AppData at call time. Only
 * getMyOrders builds its own subscriber and forwards the page to an IGetMyOrderView. Every other
 * method takes a caller-supplied ProgressSubscriber and just subscribes it, so the caller handles
 * results and errors. setiGetMyOrderView must be called before getMyOrders delivers data.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.requestBean.SaveMyOrderReqBean;
import com.fenrerex.vvuser.api.requestBean.SubmitMyOrderReqBean;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.CanSubmitCompany;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.bean.GpsLog;
import com.fenrerex.vvuser.bean.OrderDetail;
import com.fenrerex.vvuser.bean.OrderOfPages;
import com.fenrerex.vvuser.bean.TravelStatisticsOfPages;
import com.fenrerex.vvuser.callback.IGetMyOrderView;

import java.util.List;

public class OrderManagerPresenter extends BasePresenter {
    private IGetMyOrderView iGetMyOrderView;

    public void setiGetMyOrderView(IGetMyOrderView iGetMyOrderView) {
        this.iGetMyOrderView = iGetMyOrderView;
    }

    public OrderManagerPresenter(Context context) {
        super(context);
    }

    /**
     * Uses the user id and login token that AppData holds at the moment of the call. Start, End
     * and OrderStatus are passed through unchanged.
     */
    public void getMyOrders(final int Start,final int End,final int OrderStatus) {
        mRequestClient.getMyOrders(AppData.getInstance().getUserId(), Start, End, OrderStatus, AppData.getInstance().getLoginToken())
                .subscribe(new ProgressSubscriber<OrderOfPages>(mContext, false) {

                    @Override
                    public void onNext(OrderOfPages orderOfPages) {
                        // The view gets the page before the count is logged. The log line calls
                        // getOrders().size(), so the page's order list must not be null.
                        iGetMyOrderView.onGetOrderOfHasSendSuccess(orderOfPages);
                        Log.i("HasSendOrderActivity-->", "我的出行订单有" + orderOfPages.getOrders().size() + "条");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is not called. Only the base subscriber's handling
                        // and a log line run.
                        super.onError(e);
                        Log.e("HasSendOrderActivity-->", "请求失败" + e.getMessage());
                    }
                });
    }

    /**
     * The caller's subscriber receives the response and any error, and no view is involved.
     */
    public void saveMyOrder(SaveMyOrderReqBean bean, ProgressSubscriber<SubmitMyOrderReqBean> subscriber) {

        mRequestClient.saveMyOrder(bean, AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    public void submitMyOrder(SubmitMyOrderReqBean bean, ProgressSubscriber<Object> subscriber) {

        mRequestClient.submitMyOrder(bean, AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    public void listTravelStatisticsWithUserId(String userId,int start,int end, ProgressSubscriber<TravelStatisticsOfPages> subscriber) {

        mRequestClient.listTravelStatisticsWithUserId(userId,start,end,AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    public void listTravelStatisticsWithCompanyId(String companyId, int start, int end,ProgressSubscriber<TravelStatisticsOfPages> subscriber) {

        mRequestClient.listTravelStatisticsWithCompanyId(companyId,start,end,AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    public void listToCompanys(String userId,ProgressSubscriber<List<CanSubmitCompany>> subscriber) {

        mRequestClient.listToCompanys(userId,AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    public void getGpsLog(String gpsPlateNo, String lastAt,ProgressSubscriber<List<GpsLog>> subscriber) {

        mRequestClient.getGpsLog(gpsPlateNo,lastAt,AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    public void getOrderDetailInfo(String orderNo,ProgressSubscriber<OrderDetail> subscriber) {

        mRequestClient.getOrderDetailInfo(orderNo,AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    /**
     * Takes the same request bean and returns the same response type as saveMyOrder, but goes
     * through the changeOrder request.
     */
    public void changeOrder(SaveMyOrderReqBean bean, ProgressSubscriber<SubmitMyOrderReqBean> subscriber) {
        mRequestClient.changeOrder(bean,AppData.getInstance().getLoginToken())
                .subscribe(subscriber);
    }

    /**
     * Unlike the other requests, the two car dictionary lookups send no login token.
     */
    public void listType(ProgressSubscriber<List<CarDicSize>> subscriber) {
        mRequestClient.getCarSize().subscribe(subscriber);
    }

    public void listLevelByType(ProgressSubscriber<List<CarDicLevel>> subscriber) {
        mRequestClient.getCarLevel().subscribe(subscriber);
    }
}
