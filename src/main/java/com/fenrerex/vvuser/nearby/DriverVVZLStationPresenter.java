/*
 * Requests charging stations around a point and delivers the parsed result to the registered view.
 * searchVVZLstation subscribes a ProgressSubscriber to the request client's call, and onNext
 * forwards the data. The view has to be set before a search for results to reach it.
 */
package com.fenrerex.vvuser.nearby;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;

public class DriverVVZLStationPresenter extends BasePresenter {

    private IDriverVVZLStationView mIDriverVVZLStationView;

    public void setIDriverVVZLStationView(IDriverVVZLStationView iDriverVVZLStationView) {
        mIDriverVVZLStationView = iDriverVVZLStationView;
    }

    public DriverVVZLStationPresenter(Context context) {
        super(context);
    }

    /**
     * 搜索附近充电站
     */
    public void searchVVZLstation(BodyPointParam point) {
        mRequestClient.searchVVZLstation(point).subscribe(new ProgressSubscriber<VVZLSiteStationData>(mContext, false) {
            @Override
            public void onNext(VVZLSiteStationData stationData) {
                // Results that arrive with no view attached are dropped.
                if (mIDriverVVZLStationView != null) {
                    mIDriverVVZLStationView.onSearchVVZLStationSuccess(stationData);
                }
            }
        });
    }

}
