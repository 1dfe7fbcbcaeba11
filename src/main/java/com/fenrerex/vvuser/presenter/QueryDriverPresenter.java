/*
 * Lists a company's drivers and passes the list to an IQueryDriverView.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.CompanyDriverBean;
import com.fenrerex.vvuser.callback.IQueryDriverView;

import java.util.List;

public class QueryDriverPresenter extends BasePresenter {

    private IQueryDriverView mIQueryDriverView;

    public QueryDriverPresenter(Context context) {
        super(context);
    }

    public void setIQueryDriverView(IQueryDriverView mIQueryDriverView) {
        this.mIQueryDriverView = mIQueryDriverView;
    }

    public void companyQueryDriver(String loginToken){
        // AppData's login token is sent first and the parameter named loginToken second, in that
        // order.
        mRequestClient.companyQueryDriver(AppData.getInstance().getLoginToken(),loginToken)
                .subscribe(new ProgressSubscriber<List<CompanyDriverBean>>(mContext, true) {
                    @Override
                    public void onNext(List<CompanyDriverBean> companyDriverBeen) {
                        // A null list or an unset view means no callback. Errors are handled only
                        // by the base subscriber.
                        if(mIQueryDriverView != null && companyDriverBeen != null){
                            mIQueryDriverView.onQueryDriverSuccesss(companyDriverBeen);
                        }
                    }
                });
    }

}
