/*
 * Looks up one driver's credentials by id, using the current login token, and passes the result to
 * an IQueryDriverCredentialView.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.DriverCredentialBean;
import com.fenrerex.vvuser.callback.IQueryDriverCredentialView;

public class QueryDriverCredentialPresenter extends BasePresenter {

    private IQueryDriverCredentialView mIQueryDriverCredentialView;

    public QueryDriverCredentialPresenter(Context context) {
        super(context);
    }

    public void setIQueryDriverCredentialView(IQueryDriverCredentialView queryDriverCredentialView){
        this.mIQueryDriverCredentialView = queryDriverCredentialView;
    }

    public void getDriverByUserId(String driverId){
        // The token goes first and the driver id second in this request.
        mRequestClient.getDriverByUserId(AppData.getInstance().getLoginToken(),driverId)
                .subscribe(new ProgressSubscriber<DriverCredentialBean>(mContext, true) {
                    @Override
                    public void onNext(DriverCredentialBean driverCredentialBean) {
                        // A missing view or a null response is skipped silently. The view hears
                        // nothing in either case, and nothing on error either.
                        if(mIQueryDriverCredentialView != null && driverCredentialBean != null){
                            mIQueryDriverCredentialView.onQueryDriverCredentialSuccess(driverCredentialBean);
                        }

                    }
                });
    }

}
