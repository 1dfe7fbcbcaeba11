/*
 * Changes the user's password through either of two client calls and reports success to the view.
 * The two public overloads differ only in whether a phone number is sent, and both go through
 * subscribeUpdate, so success and error handling stay identical.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IUpdatePwdView;

public class UpdatePasswordPresenter extends BasePresenter {
    private IUpdatePwdView mIUpdatePwdView;

    public UpdatePasswordPresenter(Context context) {
        super(context);
    }

    public void setIUpdatePwdView(IUpdatePwdView IUpdatePwdView) {
        this.mIUpdatePwdView = IUpdatePwdView;
    }


    public void userUpdatePwd(String oldPwd, String newPwd) {
        subscribeUpdate(mRequestClient.userUpdatePwd(oldPwd, newPwd));
    }

    public void userUpdatePwd(String phone, String oldPwd, String newPwd) {
        subscribeUpdate(mRequestClient.userUpdatePwd(phone, oldPwd, newPwd));
    }

    /**
     * Subscribing is what starts the request. The overridden onError only delegates to the base
     * class, and onNext ignores the payload.
     */
    private void subscribeUpdate(rx.Observable<Object> update) {
        update.subscribe(new ProgressSubscriber<Object>(mContext,true) {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
            @Override
            public void onNext(Object o) {
                if (mIUpdatePwdView != null) {
                    mIUpdatePwdView.onUpdatePwdSuccess();
                }
            }
        });
    }


}
