package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.ICheckIdentifyView;

/**
 * Checks an SMS code sent to a phone. A wrong code fails in ProgressSubscriber's onError (the
 * server's msg is shown) and the view hears nothing.
 */
public class VerifyPresenter extends BasePresenter {
    private ICheckIdentifyView mICheckIdentifyView;

    public VerifyPresenter(Context context) {
        super(context);
    }

    public void setICheckIdentifyView(ICheckIdentifyView checkIdentifyView) {
        this.mICheckIdentifyView = checkIdentifyView;
    }

    public void checkCommonSms(String phone, String vcode) {
        mRequestClient.checkCommonSms(phone, vcode).subscribe(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onNext(Object o) {
                if (mICheckIdentifyView != null) {
                    mICheckIdentifyView.onCheckIdentifySuccess();
                }
            }
        });
    }
}
