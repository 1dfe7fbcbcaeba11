/*
 * Submits extra company-car audit information and tells an IPerseonComplateCarView when the server
 * accepts it.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.requestBean.CompanyCarAuditMoreInfo;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IPerseonComplateCarView;

public class PerseonComplateCarPresenter extends BasePresenter{

    private IPerseonComplateCarView mIPerseonComplateCarView;

    public PerseonComplateCarPresenter(Context context) {
        super(context);
    }

    public void setIPerseonComplateCarView(IPerseonComplateCarView perseonComplateCarView){
        this.mIPerseonComplateCarView = perseonComplateCarView;
    }

    public void completeCompanyCarInfo(CompanyCarAuditMoreInfo mCurrentBean){
        // The bean is sent as given, with no login token added here.
        mRequestClient.completeCompanyCarInfo(mCurrentBean)
                .subscribe(new ProgressSubscriber<Object>(mContext,true) {
                    @Override
                    public void onNext(Object o) {
                        // The view is optional, so without one the success is dropped. Errors are
                        // left entirely to the base ProgressSubscriber.
                        if(mIPerseonComplateCarView != null){
                            mIPerseonComplateCarView.onPerseonComplateCarSuccess();
                        }
                    }
                });
    }
}
