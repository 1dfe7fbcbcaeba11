/*
 * Fetches company-membership details and an employee business card over the request client
 * inherited from BasePresenter, then hands each result to a view callback. The caller sets the
 * views through the setters before starting a request. The company-message view receives both
 * overloads' results and failures, while the employee-card view receives card results and
 * failures. Every request subscribes a ProgressSubscriber whose onNext and onError forward to the
 * matching success or error callback.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.BusinessCard;
import com.fenrerex.vvuser.bean.InCompanyMsgBean;
import com.fenrerex.vvuser.callback.IGetEmployeeCardView;
import com.fenrerex.vvuser.callback.IinMyCompanyMsgView;

public class InMyPersenter extends BasePresenter {

    /**
     * Target of both getInMyCompanyMsg overloads; it is called without a null check, so an unset
     * view only shows up as a caught and printed exception.
     */
    private IinMyCompanyMsgView iinMyCompanyMsgView;
    /**
     * Optional target of getMyEmployeeCard; results and failures are dropped while it is null.
     */
    private IGetEmployeeCardView iGetEmployeeCardView;

    public IGetEmployeeCardView getiGetEmployeeCardView() {
        return iGetEmployeeCardView;
    }

    public void setiGetEmployeeCardView(IGetEmployeeCardView iGetEmployeeCardView) {
        this.iGetEmployeeCardView = iGetEmployeeCardView;
    }

    public void setIinMyCompanyMsgView(IinMyCompanyMsgView iinMyCompanyMsgView) {
        this.iinMyCompanyMsgView = iinMyCompanyMsgView;
    }

    public InMyPersenter(Context mContext) {
        super(mContext);
    }

    public void getInMyCompanyMsg() {
        //没有传Id， 获取我自己的
        mRequestClient.getInMyCompanyMsg()
                .subscribe(new ProgressSubscriber<InCompanyMsgBean>(mContext, false) {
                    @Override
                    public void onNext(InCompanyMsgBean o) {
                        // The view call sits in try/catch, so an exception thrown by the view,
                        // including a NullPointerException when no view was set, is printed
                        // instead of reaching the subscriber's error path.
                        try {
                            iinMyCompanyMsgView.getInMyCompanyMsgSuc(o);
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
                            // The base error handling runs first, then the view is told; any
                            // exception from either is caught, so the error path itself cannot
                            // throw.
                            super.onError(e);
                            e.printStackTrace();
                            iinMyCompanyMsgView.getInMyCompanyMsgErr();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }


                });
    }

    /**
     * Same flow as the parameterless overload, but the request names the company-message record by
     * id.
     */
    public void getInMyCompanyMsg(int id) {
        mRequestClient.getInMyCompanyMsg(id)
                .subscribe(new ProgressSubscriber<InCompanyMsgBean>(mContext, false) {
                    @Override
                    public void onNext(InCompanyMsgBean o) {
                        try {
                            iinMyCompanyMsgView.getInMyCompanyMsgSuc(o);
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
                            iinMyCompanyMsgView.getInMyCompanyMsgErr();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }


                });
    }

    /**
     * Fetches one employee card with the given token and card id; unlike the company-message
     * methods, it guards the view with a null check instead of try/catch.
     */
    public void getMyEmployeeCard(String BaseInfoToken, String employeeCardId) {
        mRequestClient.getEmployeeCard(BaseInfoToken, employeeCardId)
                .subscribe(new ProgressSubscriber<BusinessCard>(mContext, false) {
                    @Override
                    public void onNext(BusinessCard o) {
                        if (iGetEmployeeCardView != null)
                            iGetEmployeeCardView.getMyEmployeeCardSuc(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (iGetEmployeeCardView != null)
                            iGetEmployeeCardView.getMyEmployeeCardErr();
                    }


                });
    }
}
