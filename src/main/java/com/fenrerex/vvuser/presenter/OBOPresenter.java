/*
 * Backs the order-for-others screens: publishing an order, loading customers and suppliers, and
 * searching for and checking the booking person and the rider. Results go to three views set by
 * setters: ioboView for lookups and checks, ioboSendView for publishing, and userCheckView for
 * checkMan alone. The callbacks call these views without null checks, so the matching view must be
 * set before a response arrives. The three check requests call dismissProgressDialog themselves,
 * both on completion and on error.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.OBOUserBean;
import com.fenrerex.vvuser.bean.OrderByOtherBean;
import com.fenrerex.vvuser.callback.IOBOSendView;
import com.fenrerex.vvuser.callback.IOBOView;
import com.fenrerex.vvuser.view.neworder.iview.UserCheckView;

import java.util.List;

public class OBOPresenter extends BasePresenter {

    private IOBOView ioboView; //人UIView
    private IOBOSendView ioboSendView; //发布UIview
    /**
     * Used only by checkMan.
     */
    private UserCheckView userCheckView;

    public OBOPresenter(Context context) {
        super(context);
    }
    public void setUserCheckView(UserCheckView userCheckView){
        this.userCheckView=userCheckView;
    }

    public void setOBOView(IOBOView ioboView) {
        this.ioboView = ioboView;
    }

    public void setSendView(IOBOSendView ioboSendView) {
        this.ioboSendView = ioboSendView;
    }

    /**
     * On success it shows a long toast and logs before telling ioboSendView. On failure the base
     * onError runs first, and any exception from it or from sendEro is caught and printed, so
     * nothing propagates out of the subscriber.
     */
    public void sendObo(OrderByOtherBean orderByOtherBean) {
        mRequestClient.sendObo(orderByOtherBean).subscribe(new ProgressSubscriber<String>(mContext,true) {
            @Override
            public void onNext(String s) {
                Toast.makeText(mContext, "下单成功", Toast.LENGTH_LONG).show();
                Log.i("dd","下单成功");
                ioboSendView.sendSuc();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                try {
                    super.onError(e);
                    ioboSendView.sendEro();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Errors here bypass the base onError entirely: the stack trace is printed and
     * getCustomerError is called instead.
     */
    public void getCustomer() {
        mRequestClient.getCustomer().subscribe(new ProgressSubscriber<List<Customer>>(mContext,false) {
            @Override
            public void onNext(List<Customer> customers) {
                ioboView.getCustomerSuccess(customers);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ioboView.getCustomerError();
            }
        });
    }

    /**
     * Shares getCustomerSuccess and getCustomerError with getCustomer, so search hits and the full
     * list reach the view through the same methods.
     */
    public void searchCustomer(String name) {
        mRequestClient.searchCustomer(name).subscribe(new ProgressSubscriber<List<Customer>>(mContext,false) {
            @Override
            public void onNext(List<Customer> customers) {
                ioboView.getCustomerSuccess(customers);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ioboView.getCustomerError();
            }
        });
    }

    /**
     * searchYuDingRen and searchYongCheRen send the same searchRen request with i and keyword and
     * differ only in which ioboView methods get the result. An exception thrown by the success
     * callback is caught and printed.
     */
    public void searchYuDingRen(int i, String keyword) {
        mRequestClient.searchRen(i, keyword).subscribe(new ProgressSubscriber<List<OBOUserBean>>(mContext,false) {
            @Override
            public void onNext(List<OBOUserBean> oboUserBeen) {
                oboUserBeen.toArray();
                try {
                    ioboView.searchYuDingRenSuccess(oboUserBeen);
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
                e.printStackTrace();
                ioboView.searchYuDingRenError();
            }
        });
    }

    /**
     * Same request as searchYuDingRen; the result goes to the searchYongCheRen pair instead.
     */
    public void searchYongCheRen(int i, String keyword) {
        mRequestClient.searchRen(i, keyword).subscribe(new ProgressSubscriber<List<OBOUserBean>>(mContext,false) {
            @Override
            public void onNext(List<OBOUserBean> oboUserBeen) {
                oboUserBeen.toArray();
                try {
                    ioboView.searchYongCheRenSuccess(oboUserBeen);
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
                e.printStackTrace();
                ioboView.searchYongCheRenError();
            }
        });
    }

    /**
     * checkOBOUser, checkYDR and checkMan all send the same checkOBOUser request and differ only
     * in the view methods they call. The server's string reply is only logged, and success is
     * signalled without it.
     */
    public void checkOBOUser(int i,String name) {
        mRequestClient.checkOBOUser(i, name).subscribe(new ProgressSubscriber<String>(mContext,true) {
            @Override
            public void onNext(String s) {
                ioboView.checkOBOUserSuccess();
                try {
                    Log.i("dd", "" + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Runs after the base completion handling; together with the call in onError, the
                // dialog is closed on either outcome.
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Dismisses the dialog and notifies the view before the base onError, whose
                // exceptions are caught and printed.
                dismissProgressDialog();
                ioboView.checkOBOUserError();
                try {
                    super.onError(e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Same request as checkOBOUser; results go to the checkYUDINGREN pair on ioboView.
     */
    public void checkYDR(int i, String keyword) {
        mRequestClient.checkOBOUser(i, keyword).subscribe(new ProgressSubscriber<String>(mContext,true) {
            @Override
            public void onNext(String s) {
                ioboView.checkYUDINGRENSuccess();
                try {
                    Log.i("dd", "" + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                ioboView.checkYUDINGRENError();
                try {
                    super.onError(e);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
    /**
     * Reports to userCheckView rather than ioboView and never calls the base onError. Its failure
     * handling is only the dialog dismissal and checkYUDINGRENError.
     */
    public void checkMan(int i, String keyword) {
        mRequestClient.checkOBOUser(i, keyword).subscribe(new ProgressSubscriber<String>(mContext,true) {
            @Override
            public void onNext(String s) {
                 userCheckView.checkYUDINGRENSuccess();
                try {
                    Log.i("dd", "" + s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProgressDialog();
                userCheckView.checkYUDINGRENError();
            }
        });
    }

    /**
     * Suppliers arrive as Customer beans, and a failure is reported through getSustomerError.
     */
    public void getSupplier() {
        mRequestClient.getSupplier().subscribe(new ProgressSubscriber<List<Customer>>(mContext,false) {
            @Override
            public void onNext(List<Customer> customers) {
                ioboView.getSupplierSuccess(customers);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                ioboView.getSustomerError();
            }
        });
    }

}
