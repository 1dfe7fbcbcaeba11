/*
 * Saves the edited name and gender on the logged-in user and then sets the password, chaining the
 * two requests so the second starts only after the first emits. The string result of
 * updateUserInfo is ignored, and flatMap switches to userSetPwd, whose LoginMessage is handed to
 * the view.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.ISettingPasswordView;

import rx.Observable;
import rx.functions.Func1;

public class SettingPasswordPresenter extends BasePresenter {
    private ISettingPasswordView mISettingPasswordView;

    public SettingPasswordPresenter(Context context) {
        super(context);
    }

    public void setISettingPasswordView(ISettingPasswordView ISettingPasswordView) {
        this.mISettingPasswordView = ISettingPasswordView;
    }


    public void userSetPwd(String userName, String gender, final String userPhone, final String pwd, int clientType, final String code) {
        // Expects a stored LoginMessage with a non-null user; name and gender are set on that user
        // object, and the whole object is what updateUserInfo sends.
        LoginMessage loginMessage = AppData.getInstance().getLoginMessage();
        loginMessage.user.setUserName(userName);
        loginMessage.user.setGender(gender);
        mRequestClient.updateUserInfo(loginMessage.user, AppData.getInstance().getLoginToken())
                .flatMap(new Func1<String, Observable<LoginMessage>>() {
                    @Override
                    public Observable<LoginMessage> call(String s) {
                        // The view is checked when the first response arrives, not when userSetPwd
                        // is called.
                        if (mISettingPasswordView != null)
                            return mRequestClient.userSetPwd(userPhone, pwd, code);
                        else return null;
                    }
                })
                .subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
            @Override
            public void onNext(LoginMessage loginMessage) {
                if (mISettingPasswordView != null) {
                    mISettingPasswordView.onModifyPasswordLoginSuccess(loginMessage);
                }
            }
        });

    }


}
