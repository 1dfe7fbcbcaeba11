/*
 * Sends registration and phone-change requests through the inherited request client and reports
 * results to whichever of two optional view callbacks has been set. Each request is subscribed
 * with an anonymous ProgressSubscriber whose onNext forwards the decoded result. A view that is
 * still null when the response arrives is skipped, so nothing is reported for that response.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.widget.Toast;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.HttpResult;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IChangePhoneView;
import com.fenrerex.vvuser.callback.IRegisterView;
import com.fenrerex.vvuser.utils.StringUtils;

import java.net.UnknownHostException;

public class RegisterPresenter extends BasePresenter {
    private IRegisterView mIRegisterView;
    /**
     * Separate callback for phone changes; registration results never go here, so a screen that
     * only changes numbers can leave mIRegisterView unset.
     */
    private IChangePhoneView iChangePhoneView;

    public void setiChangePhoneView(IChangePhoneView iChangePhoneView) {
        this.iChangePhoneView = iChangePhoneView;
    }

    public RegisterPresenter(Context context) {
        super(context);
    }

    public void setIRegisterView(IRegisterView IRegisterView) {
        this.mIRegisterView = IRegisterView;
    }


    /**
     * All eight arguments go to the client in the order received. On success the server's
     * LoginMessage reaches onRegisterSuccess; failures other than an unknown host fall through to
     * ProgressSubscriber's own onError.
     */
    public void userRegister(int clientType, String phone, int vcode, int loginType, String pwd, String userName, String gender, String inviteCode) {
        mRequestClient.userRegister(clientType, phone, vcode, loginType, pwd, userName, gender, inviteCode).subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
            @Override
            public void onError(Throwable e) {
                // UnknownHostException produces a toast here; every other error is passed to the
                // base handling.
                if (e instanceof UnknownHostException) {
                    // Dismissed by hand because super.onError is not called on this branch.
                    dismissProgressDialog();
                    Toast.makeText(mContext, "网络异常，请检查您的网络状态", Toast.LENGTH_SHORT).show();
                } else {
                    super.onError(e);
                }
            }

            @Override
            public void onNext(LoginMessage loginMessage) {
                if (mIRegisterView != null) {
                    mIRegisterView.onRegisterSuccess(loginMessage);
                }
            }

            @Override
            public void onFinish(String message) {
                // Base finish handling always runs first; the view is told only when the message
                // is not empty per StringUtils.isEmpty.
                super.onFinish(message);
                if (mIRegisterView != null && !StringUtils.isEmpty(message)) {
                    mIRegisterView.onFinish(message);
                }
            }
        });
    }


    public void changePhone(String newPhone, String vcode) {

        // The stored login token from AppData goes first, with the new number and code, so this
        // call expects a user to be logged in already.
        mRequestClient.changePhone(AppData.getInstance().getLoginToken(), newPhone, vcode).subscribe(new ProgressSubscriber<HttpResult<Object>>(mContext, false) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<Object> objectHttpResult) {
                if (null != iChangePhoneView) {
                    iChangePhoneView.changePhoneSuc(objectHttpResult);
                }
            }

            // Empty body with no super call, so neither the base finish handling nor any view
            // callback runs here; errors still reach super.onError.
            @Override
            public void onFinish(String message) {

            }

        });
    }
}
