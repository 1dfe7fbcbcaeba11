/*
 * Fetches one order's details by order number and status and hands them to an IOrderMsgView. On
 * any failure it runs the base subscriber's error handling first and then calls the view's error
 * method.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.SendOrderObj;
import com.fenrerex.vvuser.callback.IOrderMsgView;

public class OrderMsgPresenter extends BasePresenter {
    IOrderMsgView iOrderMsgView;

    public void setiOrderMsgView(IOrderMsgView iOrderMsgView) {
        this.iOrderMsgView = iOrderMsgView;
    }

    public OrderMsgPresenter(Context context) {
        super(context);
    }

    public void getOrderMsg(String OrderNo,Integer OrderStatus) {
        // No login token is attached to this request.
        mRequestClient.getOrderMsg(OrderNo, OrderStatus)
                .subscribe(new ProgressSubscriber<SendOrderObj>(mContext, true) {

                    @Override
                    public void onNext(SendOrderObj sendOrderObj) {
                        iOrderMsgView.OnGetOrderMsgSuccess(sendOrderObj);
                        Log.i("OrderMsgP--->","请求成功，已获取订单详情");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handling runs first and then the view is told, so
                        // setiOrderMsgView must be called beforehand.
                        super.onError(e);
                        Log.e("OrderMsgP--->","请求失败，"+e.getMessage());
                        iOrderMsgView.OnGetOrderMsgError();
                    }
                });
    }
}
