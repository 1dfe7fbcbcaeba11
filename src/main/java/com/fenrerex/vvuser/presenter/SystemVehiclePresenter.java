/*
 * Loads the system's vehicle model lists and adds temporary models, routing each result to one of
 * two view callbacks. The top-level list and the insert confirmation both go to
 * mISystemVechicleView, while the list filtered by model name goes to mISystemSelectVechicleView.
 * A screen must therefore register the matching view for the calls it makes. Only onNext is
 * overridden in each subscriber, so errors get the ProgressSubscriber default handling.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.SysCarModel;
import com.fenrerex.vvuser.bean.SysCarSecondModel;
import com.fenrerex.vvuser.callback.ISystemSelectVechicleView;
import com.fenrerex.vvuser.callback.ISystemVechicleView;

import java.util.List;

public class SystemVehiclePresenter extends BasePresenter {

    private ISystemVechicleView mISystemVechicleView;
    /**
     * Receives only the results of queryListSysCarModelByMname.
     */
    private ISystemSelectVechicleView mISystemSelectVechicleView;

    public SystemVehiclePresenter(Context context) {
        super(context);
    }

    public void setISystemVechicleView(ISystemVechicleView mISystemVechicleView) {
        this.mISystemVechicleView = mISystemVechicleView;
    }

    public void setISystemSelectVechicleView(ISystemSelectVechicleView mISystemSelectVechicleView) {
        this.mISystemSelectVechicleView = mISystemSelectVechicleView;
    }

    public void queryListSysCarModel() {
        mRequestClient.queryListSysCarModel().subscribe(new ProgressSubscriber<List<SysCarModel>>(mContext,true) {
            @Override
            public void onNext(List<SysCarModel> sysCarModelList) {
                if (mISystemVechicleView != null) {
                    mISystemVechicleView.onLoadListSysCarModelSuccess(sysCarModelList);
                }
            }
        });
    }

    /**
     * The name is sent as given, and the returned second-level models go to the selection view,
     * not the main view.
     */
    public void queryListSysCarModelByMname(String mname) {
        mRequestClient.queryListSysCarModelByMname(mname).subscribe(new ProgressSubscriber<List<SysCarSecondModel>>(mContext,true) {
            @Override
            public void onNext(List<SysCarSecondModel> sysCarSecondModelList) {
                if (mISystemSelectVechicleView != null) {
                    mISystemSelectVechicleView.onLoadlListSysCarModelByMnameSuccess(sysCarSecondModelList);
                }
            }
        });
    }

    /**
     * 新增临时车型
     *
     * @param modelName
     */
    public void insertTempCarModel(final String modelName) {
        // modelName is final so the anonymous subscriber can echo it back: the server's reply
        // object is discarded and the view gets the name that was sent.
        mRequestClient.insertTempCarModel(modelName).subscribe(new ProgressSubscriber<Object>(mContext,true) {
            @Override
            public void onNext(Object o) {
                if (mISystemVechicleView != null) {
                    mISystemVechicleView.oninsertTempCarModelSuccess(modelName);
                }
            }
        });
    }

}
