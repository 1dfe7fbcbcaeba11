/*
 * Forwards vehicle hand-over calls to the request client and adds the current AppData login token
 * to each request. Each call subscribes the caller's ProgressSubscriber, so the caller decides how
 * results and errors are shown. The class keeps no state of its own.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.handover.Car;
import com.fenrerex.vvuser.bean.handover.HandOverVo;

import java.util.List;

public class CarHandOverPresenter extends BasePresenter {

    public CarHandOverPresenter(Context context) {
        super(context);
    }

    public void insertHandover(HandOverVo handOverVo, ProgressSubscriber<HandOverVo> progressSubscriber) {
        mRequestClient
                .insertHandover(handOverVo, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    /**
     * The token is read when this method is called, so a later login change does not affect a
     * request already sent.
     */
    public void isExistCompanyCarId(String companyId, String licencesPlate, ProgressSubscriber<String> progressSubscriber) {
        mRequestClient
                .isExistCompanyCarId(companyId, licencesPlate, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }

    public void selectLicense(String companyId, String licenseNo, ProgressSubscriber<List<Car>> progressSubscriber) {
        mRequestClient
                .selectLicense(companyId, licenseNo, AppData.getInstance().getLoginToken())
                .subscribe(progressSubscriber);
    }
}
