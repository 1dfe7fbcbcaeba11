/*
 * Loads and saves editable orders through mRequestClient. getEditOrderInfo and getRenEditOrderInfo
 * call different requests but report to the same GetEditOrderView methods, so a view that uses
 * both cannot tell from the callback which one answered. editOrderInfo and editRenOrderInfo send a
 * TravelPlanBean and report to EditOrderView. Each view must be set through its setter before the
 * matching call.
 */
package com.fenrerex.vvuser.view.neworder;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.view.neworder.iview.EditOrderView;
import com.fenrerex.vvuser.view.neworder.iview.GetEditOrderView;

public class EditOrderPresenter extends BasePresenter{
    private EditOrderView editOrderView;
    private GetEditOrderView getEditOrderView;

    public EditOrderPresenter(Context context) {
        super(context);
    }

    public void setEditOrderView(EditOrderView editOrderView) {
        this.editOrderView = editOrderView;
    }

    public void setGetEditOrderView(GetEditOrderView getEditOrderView) {
        this.getEditOrderView = getEditOrderView;
    }

    public void getEditOrderInfo(String id) {

        mRequestClient.GetEditOrderInfo(id)
                .subscribe(new ProgressSubscriber<TPInfoBean>(mContext, true) {

                    @Override
                    public void onNext(TPInfoBean tpInfoBean) {

                        getEditOrderView.GetOrderInfoSuccess(tpInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here the view's error callback sits inside the try, after super.onError.
                        // If super.onError throws, GetOrderInfoError is skipped and only the stack
                        // trace is printed.
                        try {
                            super.onError(e);
                            getEditOrderView.GetOrderInfoError();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }

    public void getRenEditOrderInfo(String id) {

        mRequestClient.GetRenEditOrderInfo(id)
                .subscribe(new ProgressSubscriber<TPInfoBean>(mContext, true) {

                    @Override
                    public void onNext(TPInfoBean tpInfoBean) {

                        getEditOrderView.GetOrderInfoSuccess(tpInfoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                            getEditOrderView.GetOrderInfoError();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Sends the edited plan through editRenOrder; the result goes to editOrderView.
     */
    public void editRenOrderInfo(TravelPlanBean travelPlanBean) {

        mRequestClient.editRenOrder(travelPlanBean)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        // An exception thrown by the view while handling success is printed here
                        // instead of propagating out of onNext.
                        try {
                            editOrderView.EditOrderSuccess(o);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The error callback runs only if super.onError returns normally, as
                            // in the load methods above.
                            super.onError(e);
                            e.printStackTrace();
                            editOrderView.EditOrderError();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Same flow as editRenOrderInfo, but it calls the editOrder request.
     */
    public void editOrderInfo(TravelPlanBean travelPlanBean) {

        mRequestClient.editOrder(travelPlanBean)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {

                    @Override
                    public void onNext(Object o) {

                        try {
                            editOrderView.EditOrderSuccess(o);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                            e.printStackTrace();
                            editOrderView.EditOrderError();

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
    }

}
