/*
 * Passes the vehicle-entry screen's requests to mRequestClient. The two list queries subscribe the
 * caller's own ProgressSubscriber, which receives the result directly. insertCompanyCar packs its
 * arguments into a CompanyCarInsertBean and reports success to the view given through
 * setIVehicleEntryView. Set the view before inserting, or the success goes unheard.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.api.requestBean.CompanyCarInsertBean;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IVehicleEntryView;

import java.util.List;

/**
 * Enters a company vehicle (VehicleEntryActivity): the car types, the levels of a type, and the
 * entry itself.
 */
public class VehicleEntryPresenter extends BasePresenter {
    /**
     * This may stay null; insertCompanyCar checks it before calling back.
     */
    private IVehicleEntryView mIVehicleEntryView;

    public VehicleEntryPresenter(Context context) {
        super(context);
    }

    public void setIVehicleEntryView(IVehicleEntryView vehicleEntryView) {
        this.mIVehicleEntryView = vehicleEntryView;
    }

    /**
     * The caller's subscriber receives the car types and does its own error handling.
     */
    public void listType(ProgressSubscriber<List<String>> subscriber) {
        mRequestClient.listType().subscribe(subscriber);
    }

    /**
     * Follows the same pattern as listType: userId and type are passed through unchanged, and the
     * caller's subscriber receives the levels.
     */
    public void listLevelByType(String userId, String type, ProgressSubscriber<List<String>> subscriber) {
        mRequestClient.listLevelByType(userId, type).subscribe(subscriber);
    }

    /**
     * Argument order as VehicleEntryActivity passes it; see {@link CompanyCarInsertBean}.
     */
    public void insertCompanyCar(String area, String bodyColor, String carPhoto, String carPhotoKey, int companyId,
                                 int displaceLevel, String displacement, int driveAge, int driveAgeLevel,
                                 double fuelConsumption, double fuelConsumptionSummer, double fuelConsumptionWinter,
                                 int gasType, int gear, int isDvr, int isObd, int isOut, String license, String license2,
                                 String licensePhotoB, String licensePhotoF, String mname, String model, String note,
                                 int driveReq, int powerType, String price, String purchaseTime, int reqDriveAge,
                                 String regName, int regType, String scrapTime, int seats, String vin, String wheelBase,
                                 String workYears) {
        // A new bean is built on each call, and every argument is copied to the field of the same
        // name. Two same-typed arguments swapped at the call site, such as license and license2,
        // still compile and are sent as given.
        CompanyCarInsertBean bean = new CompanyCarInsertBean();
        bean.area = area;
        bean.bodyColor = bodyColor;
        bean.carPhoto = carPhoto;
        bean.carPhotoKey = carPhotoKey;
        bean.companyId = companyId;
        bean.displaceLevel = displaceLevel;
        bean.displacement = displacement;
        bean.driveAge = driveAge;
        bean.driveAgeLevel = driveAgeLevel;
        bean.fuelConsumption = fuelConsumption;
        bean.fuelConsumptionSummer = fuelConsumptionSummer;
        bean.fuelConsumptionWinter = fuelConsumptionWinter;
        bean.gasType = gasType;
        bean.gear = gear;
        bean.isDvr = isDvr;
        bean.isObd = isObd;
        bean.isOut = isOut;
        bean.license = license;
        bean.license2 = license2;
        bean.licensePhotoB = licensePhotoB;
        bean.licensePhotoF = licensePhotoF;
        bean.mname = mname;
        bean.model = model;
        bean.note = note;
        bean.driveReq = driveReq;
        bean.powerType = powerType;
        bean.price = price;
        bean.purchaseTime = purchaseTime;
        bean.reqDriveAge = reqDriveAge;
        bean.regName = regName;
        bean.regType = regType;
        bean.scrapTime = scrapTime;
        bean.seats = seats;
        bean.vin = vin;
        bean.wheelBase = wheelBase;
        bean.workYears = workYears;
        // Only onNext is overridden, so errors get ProgressSubscriber's own handling and the view
        // is not told. The answer body itself is ignored.
        mRequestClient.insertCompanyCar(bean).subscribe(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onNext(Object o) {
                if (mIVehicleEntryView != null) {
                    mIVehicleEntryView.onVehicleEntrySuccess();
                }
            }
        });
    }
}
