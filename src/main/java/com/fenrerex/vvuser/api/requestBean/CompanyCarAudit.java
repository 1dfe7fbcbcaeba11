package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of car/companyCar/insertCompanyCarC: a vehicle a person enters for audit
 * (PersonVehicleEntryActivity), with the "more information" fields of {@link CompanyCarAuditMoreInfo}.
 * The fields follow the order of RequestClient.insertCompanyCarC's arguments.
 */
public class CompanyCarAudit {

    public String area;
    public String bodyColor;
    public String carPhoto;
    public String ctrl;//steering side
    public String isCross;
    public String city;
    public String companyId;
    public String createTime;
    public String createUserId;
    public String createUserName;
    public String createUserPhone;
    public String cretifiDate;
    public int displaceLevel;
    public String engineNo;
    public String oil;
    public String gear;
    public String license;
    public String licensePhoto;
    public String carType;
    public String power;
    public String prodDate;
    public String province;
    public String regDate;
    public String regName;
    public String regPhoto;
    public int regType;
    public int seat;
    public String showPhoto;
    public int status;
    public String space;
    public String vin;
    public String wheelBase;
}
