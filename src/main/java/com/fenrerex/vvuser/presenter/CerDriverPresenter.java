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
     * Used in both callbacks without a null check, so setiDriverView must run before either
     * request is made.
     */
    IDriverView iDriverView;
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
                        setPersonAddDriver(v);
                    }
                });
    }

    public void setPersonAddDriver(PersonAddDriverVo v) {
        // The token comes before the driver object in this request, unlike most calls in these
        // presenters.
        mRequestClient.personAddDriver(AppData.getInstance().getLoginToken(), v)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object o) {
                        iDriverView.onSetCerDriverMsgSuccess();
                    }

                    // Overridden without calling super, so base error handling is skipped and the
                    // view hears nothing on failure.
                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    public void getDriverCerMsg() {
        mRequestClient.getDeiverCerMsg()
                .subscribe(new ProgressSubscriber<CerDriverInfo>(mContext,false) {
                    @Override
                    public void onError(Throwable e) {

                        // An exception thrown by the base handler is caught and printed here, so
                        // it does not escape onError.
                        try {
                            super.onError(e);
                        } catch (Exception e1) {
                            e1.printStackTrace();

                        }
                    }

                    @Override
                    public void onNext(CerDriverInfo cerDriverInfo) {
                        // Only the success path reaches the view.
                        iDriverView.onGetCerDriverMsgSuccess(cerDriverInfo);
                    }
                });
    }

}
