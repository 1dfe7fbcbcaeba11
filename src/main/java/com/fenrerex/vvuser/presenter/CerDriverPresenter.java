/*
 * Registers users and saves or reads driver certification data through the request client,
 * reporting to an IRegisterView and an IDriverView held in fields. The nine-argument
 * setPersonAddDriver chains two requests. Only after the register call delivers a LoginMessage
 * does it notify the register view and then call the one-argument overload, which reads the
 * AppData login token at that moment. getDriverCerMsg passes the certification info to the driver
 * view.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.CerDriverInfo;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.PersonAddDriverVo;
import com.fenrerex.vvuser.callback.IDriverView;
import com.fenrerex.vvuser.callback.IRegisterView;

public class CerDriverPresenter extends BasePresenter {
    /**
     * setiDriverView must run before getDriverCerMsg. A driver save made without a view (the main
     * screen's "later" choice) reports nothing.
     */
    IDriverView iDriverView;
    /**
     * Used without a null check in the registration callback, so setIRegisterView must run before
     * the nine-argument setPersonAddDriver.
     */
    private IRegisterView mIRegisterView;

    public void setiDriverView(IDriverView iDriverView) {
        this.iDriverView = iDriverView;
    }

    public void setIRegisterView(IRegisterView mIRegisterView) {
        this.mIRegisterView = mIRegisterView;
    }

    public CerDriverPresenter(Context context) {
        super(context);
    }

    /**
     * Registers the new user, tells the register view, then saves the driver record with the new login.
     */
    public void setPersonAddDriver(int gender, String phone, int userType, int whichEnd, String password,
                                   String userName, String vcode, String photo, final PersonAddDriverVo v) {
        mRequestClient.userRegister(gender, phone, userType, whichEnd, password, userName, vcode, photo)
                .subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
                    @Override
                    public void onNext(LoginMessage message) {
                        mIRegisterView.onRegisterSuccess(message);
                        // The driver save is started from onNext, so it never runs if registration
                        // fails; v is final so this callback can read it.
                        setPersonAddDriver(v);
                    }
                });
    }

    public void setPersonAddDriver(PersonAddDriverVo v) {
        // The token is read when this method runs; when called from the registration callback,
        // that is after onRegisterSuccess has returned.
        mRequestClient.personAddDriver(AppData.getInstance().getLoginToken(), v)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object o) {
                        if (iDriverView != null) {
                            iDriverView.onSetCerDriverMsgSuccess();
                        }
                    }

                    // Failures go through the base error handling.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    public void getDriverCerMsg() {
        mRequestClient.getDeiverCerMsg()
                .subscribe(new ProgressSubscriber<CerDriverInfo>(mContext,false) {
                    @Override
                    public void onError(Throwable e) {

                        // Any exception thrown by the base error handling is caught and printed
                        // here, so it does not leave this callback; the driver view gets no error
                        // call.
                        try {
                            super.onError(e);
                        } catch (Exception e1) {
                            e1.printStackTrace();

                        }
                    }

                    @Override
                    public void onNext(CerDriverInfo cerDriverInfo) {
                        iDriverView.onGetCerDriverMsgSuccess(cerDriverInfo);
                    }
                });
    }

}
