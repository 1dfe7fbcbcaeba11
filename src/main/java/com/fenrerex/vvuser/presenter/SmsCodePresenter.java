/*
 * Requests an SMS code for a phone number and tells the registered view once the server replies;
 * the reply body is ignored, and with no view set nothing is notified.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IGetSmsCodeView;

public class SmsCodePresenter extends BasePresenter {
    private IGetSmsCodeView mIGetSmsCodeView;

    public SmsCodePresenter(Context context) {
        super(context);
    }

    public void setIGetSmsCodeView(IGetSmsCodeView mIGetSmsCodeView) {
        this.mIGetSmsCodeView = mIGetSmsCodeView;
    }

    /**
     * Errors are left entirely to ProgressSubscriber's default handling, since only onNext is
     * overridden.
     */
    public void getCommonSms(String phone, int type) {
        mRequestClient.getCommonSms(phone, type).subscribe(new ProgressSubscriber<Object>(mContext,true) {
            @Override
            public void onNext(Object obj) {
                if (mIGetSmsCodeView != null) {
                    mIGetSmsCodeView.onGetSmsCodeSuccess();
                }
            }
        });

    }

}
