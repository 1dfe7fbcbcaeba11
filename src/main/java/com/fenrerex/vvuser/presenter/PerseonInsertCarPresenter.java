/*
 * Registers a company car and checks whether a licence number already exists, reporting successes
 * to an IPerseonInsertCarView. Both requests go through the inherited request client. Failures
 * never reach the view and are left to the base ProgressSubscriber. Each callback checks that a
 * view is set, so calling either method before setIPerseonInsertCarView drops the result.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IPerseonInsertCarView;

public class PerseonInsertCarPresenter extends BasePresenter {

    private IPerseonInsertCarView mIPerseonInsertCarView;

    public PerseonInsertCarPresenter(Context mContext) {
        super(mContext);
    }

    public void setIPerseonInsertCarView(IPerseonInsertCarView perseonInsertCarView) {
        this.mIPerseonInsertCarView = perseonInsertCarView;
    }

    /**
     * Every value is forwarded unchanged, including the int fields seats, status, type and level.
     * No validation happens here.
     */
    public void insertCompanyCarC(String currentTab,
                                  String brand,
                                  String model,
                                  String color, String vin,
                                  String engineNo,
                                  String registerDate,
                                  String ownerName,
                                  String ownerPhone,
                                  String ownerIdCard,
                                  String address,
                                  String remark,  int seats,
                                  String fuelType,
                                  String displacement,
                                  String transmission,
                                  String drivingLicenseNo,
                                  String issueDate,
                                  String validDate,
                                  String inspectionDate,
                                  String insuranceCompany,
                                  String insuranceNo,
                                  String insuranceDate,
                                  String photoFront,
                                  String photoBack,
                                  int status,
                                  int type,
                                  String companyId,
                                  int level,
                                  String driverId, String createTime, String updateTime) {
        // Arguments are passed by position in the order they are declared. Adding or reordering a
        // field therefore needs both signatures changed together.
        mRequestClient.insertCompanyCarC(currentTab,
                brand,
                model,
                color,vin,
                engineNo,
                registerDate,
                ownerName,
                ownerPhone,
                ownerIdCard,
                address,
                remark, seats,
                fuelType,
                displacement,
                transmission,
                drivingLicenseNo,
                issueDate,
                validDate,
                inspectionDate,
                insuranceCompany,
                insuranceNo,
                insuranceDate,
                photoFront,
                photoBack,
                status,
                type,
                companyId,
                level,
                driverId, createTime, updateTime)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {
                    @Override
                    public void onNext(Object o) {
                        // Only success is signalled, and the response object itself is ignored.
                        if (mIPerseonInsertCarView != null) {
                            mIPerseonInsertCarView.onPerseonInsertCarSuccess();
                        }
                    }
                });
    }

    /**
     * position is not sent to the server. It is captured and handed back through onCheckSuccess so
     * the caller can match the answer to the entry it checked.
     */
    public void isExistLicense(String licensenum, final int position) {
        mRequestClient.isExistLicense(licensenum)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object o) {
                        // Reaching onNext counts as a passed check. A failed request leads to no
                        // view call at all.
                        if(mIPerseonInsertCarView != null){
                            mIPerseonInsertCarView.onCheckSuccess(position);
                        }
                    }
                });

    }

}
