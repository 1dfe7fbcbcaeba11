/*
 * Holds the detail of one arrangement message as a single flat object. It covers car fields
 * (bodyColor, brand, carCtrl, carGear, gasType, powerType, size, level, license), driver fields
 * (dname, driveLience, driveYears, driverCompany, driverId, gender, mobile, photo, language) and
 * trip fields (startAdd, endAdd, startTime, endTime, stops, routeType, routeNote, useType, useWay,
 * status, serialNo, clientNo). All state is private fields behind plain accessors, and no
 * constructor is declared. Instances therefore come from the default constructor and are filled by
 * setters. Serializable covers every field, since each one is a String or an int.
 */
package com.fenrerex.vvuser.bean.msg;

import java.io.Serializable;

public class ArrangeMsgDetail implements Serializable {
    /**
     * Car fields. carCtrl and carGear are text, unlike gear further down, which is an int.
     */
    private String bodyColor;
    private String brand;
    private String carCompany;
    private String carCtrl;
    private String carGear;
    private String clientNo;
    /**
     * Numeric ids default to 0 on an unfilled object, so a 0 here cannot be told apart from a
     * value that was never set.
     */
    private int companyCarId;
    private String crmDetail;
    /**
     * crmUser is an int, while crmDetail above is text. The class keeps the two separate and
     * derives neither from the other.
     */
    private int crmUser;
    private String dname;
    private String driveLience;
    /**
     * Whole years only, since the field is an int.
     */
    private int driveYears;
    private String driverCompany;
    private int driverId;
    private String endAdd;
    private String endTime;
    private String gasType;
    /**
     * gear is an int while carGear above is a String. Both are stored, and neither is computed
     * from the other.
     */
    private int gear;
    /**
     * An int with no allowed values defined in this class.
     */
    private int gender;
    /**
     * isCross and isNation are int flags, not booleans, so any int can be stored. The class
     * defines no meaning for particular values.
     */
    private int isCross;
    private int isNation;
    private String language;
    private String level;
    private String license;
    private String mobile;
    private String photo;
    private String powerType;
    /**
     * An int with no unit given in this class.
     */
    private int preTime;
    private String regName;
    private int routeType;
    private String serialNo;
    private String size;
    private String startAdd;
    private String startTime;
    /**
     * Status is an int code. Nothing here restricts or names its values.
     */
    private int status;
    /**
     * Stops is one string, not a list. Any separator inside it is up to whoever fills it.
     */
    private String stops;
    private String type;
    /**
     * useType and useWay are plain ints, and both default to 0 when never set.
     */
    private int useType;
    private int useWay;

    /**
     * The routeNote accessors sit before their field, which is declared just below them. Field
     * order in a Java class has no effect on this.
     */
    public String getRouteNote() {
        return routeNote;
    }

    public void setRouteNote(String routeNote) {
        this.routeNote = routeNote;
    }

    private String routeNote;

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCarCompany() {
        return carCompany;
    }

    public void setCarCompany(String carCompany) {
        this.carCompany = carCompany;
    }

    public String getCarCtrl() {
        return carCtrl;
    }

    public void setCarCtrl(String carCtrl) {
        this.carCtrl = carCtrl;
    }

    public String getCarGear() {
        return carGear;
    }

    public void setCarGear(String carGear) {
        this.carGear = carGear;
    }

    public String getClientNo() {
        return clientNo;
    }

    public void setClientNo(String clientNo) {
        this.clientNo = clientNo;
    }

    public int getCompanyCarId() {
        return companyCarId;
    }

    public void setCompanyCarId(int companyCarId) {
        this.companyCarId = companyCarId;
    }

    public String getCrmDetail() {
        return crmDetail;
    }

    public void setCrmDetail(String crmDetail) {
        this.crmDetail = crmDetail;
    }

    public int getCrmUser() {
        return crmUser;
    }

    public void setCrmUser(int crmUser) {
        this.crmUser = crmUser;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getDriveLience() {
        return driveLience;
    }

    public void setDriveLience(String driveLience) {
        this.driveLience = driveLience;
    }

    public int getDriveYears() {
        return driveYears;
    }

    public void setDriveYears(int driveYears) {
        this.driveYears = driveYears;
    }

    public String getDriverCompany() {
        return driverCompany;
    }

    public void setDriverCompany(String driverCompany) {
        this.driverCompany = driverCompany;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGasType() {
        return gasType;
    }

    public void setGasType(String gasType) {
        this.gasType = gasType;
    }

    public int getGear() {
        return gear;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    /**
     * The accessors keep the is prefix inside getIsCross and setIsCross because the field is an
     * int. Bean tools would expect isCross() only for a boolean.
     */
    public int getIsCross() {
        return isCross;
    }

    public void setIsCross(int isCross) {
        this.isCross = isCross;
    }

    public int getIsNation() {
        return isNation;
    }

    public void setIsNation(int isNation) {
        this.isNation = isNation;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    /**
     * startTime and endTime are plain strings, and nothing here orders or compares them.
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getUseWay() {
        return useWay;
    }

    public void setUseWay(int useWay) {
        this.useWay = useWay;
    }
}
