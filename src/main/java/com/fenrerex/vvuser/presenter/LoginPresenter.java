/*
 * Sends a phone-and-password login through the inherited request client. It either reports the
 * LoginMessage to an optional ILoginView or leaves the whole response to a caller-supplied
 * subscriber.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.ILoginView;

import rx.Subscriber;

public class LoginPresenter extends BasePresenter {
    private ILoginView mILoginView;

    public void setILoginView(ILoginView iLoginView) {
        this.mILoginView = iLoginView;
    }

    public LoginPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * 登录
     */
    public void userLogin(String phone, int appCode, String password, String appType, int branchId, String deviceToken) {
        // Errors fall to ProgressSubscriber's default handling; only success reaches the view, and
        // only when one is set.
        mRequestClient.userLogin(phone, appCode, password, appType, branchId, deviceToken).
                subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
                    @Override
                    public void onNext(LoginMessage loginMessage) {
                        if (mILoginView != null)
                            mILoginView.onLoginSuccess(loginMessage);
                    }
                });
    }

    /**
     * Same request as the six-argument overload, but the caller's subscriber gets every event, and
     * no view or progress subscriber is involved.
     */
    public void userLogin(String phone, int appCode, String password, String appType, int branchId, String deviceToken, Subscriber<LoginMessage> subscriber) {
        mRequestClient.userLogin(phone, appCode, password, appType, branchId, deviceToken).
                subscribe(subscriber);
    }


}
