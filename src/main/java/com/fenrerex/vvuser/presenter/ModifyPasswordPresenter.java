/*
 * Submits a password change and hands the returned LoginMessage to the registered view. Only
 * onNext is overridden, so failures are handled entirely by the base ProgressSubscriber and the
 * view hears nothing of them. With no view set, a success is dropped.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IModifyPasswordView;

public class ModifyPasswordPresenter extends BasePresenter{
    private IModifyPasswordView mIModifyPasswordView;

    public ModifyPasswordPresenter(Context context) {
        super(context);
    }

    public void setIModifyPasswordView(IModifyPasswordView modifyPasswordView) {
        mIModifyPasswordView = modifyPasswordView;
    }

    /**
     * The three strings are sent as given; this method does not compare or check them before
     * sending.
     */
    public void userSetPwd(String userPassword, String encryptPassword, String checkPassword) {
        mRequestClient.userSetPwd(userPassword, encryptPassword, checkPassword).subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
            @Override
            public void onNext(LoginMessage message) {
                if (mIModifyPasswordView != null) {
                    mIModifyPasswordView.onModifyPasswordLoginSuccess(message);
                }
            }
        });
    }
}
