package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of companyCar/insertCompanyCar: a company vehicle entered by a manager (VehicleEntryActivity).
 * The fields follow the order of VehicleEntryPresenter.insertCompanyCar's arguments.
 */
public class CompanyCarInsertBean {

    public String area;
    public String bodyColor;
    public String carPhoto;
    public String carPhotoKey;
    public int companyId;
    public int displaceLevel;
    public String displacement;
    public int driveAge;
    public int driveAgeLevel;//index of the minimum driving age picked
    public double fuelConsumption;
    public double fuelConsumptionSummer;
    public double fuelConsumptionWinter;
    public int gasType;
    public int gear;
    public int isDvr;
    public int isObd;
    public int isOut;
    public String license;
    public String license2;
    public String licensePhotoB;//URL of the permit's back side
    public String licensePhotoF;//URL of the permit's front side
    public String mname;//brand
    public String model;//level followed by type
    public String note;
    public int driveReq;
    public int powerType;
    public String price;
    public String purchaseTime;
    public int reqDriveAge;
    public String regName;
    public int regType;
    public String scrapTime;
    public int seats;
    public String vin;
    public String wheelBase;
    public String workYears;
}
