/*
 * Describes one trip row for a statistics list: order id, start and end addresses with
 * coordinates, the three point slots fmid, smid and tmid, start and end times, distance, contact
 * and driver details, the first executing company, an execution status and a gpsLog string. Every
 * accessor only reads or writes its own field. TravelStatisticsOfPages holds a page of these rows.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class TravelStatistics implements Serializable {

    /**
     * An int, so a missing order id reads as 0.
     */
    private int orderId;
    private String addressStart;
    /**
     * Coordinates here are Strings, not the doubles used in TravelPlanDetailBean, so callers must
     * parse them. An unset coordinate is null, not 0.0.
     */
    private String addressStartLat;
    private String addressStartLon;
    /**
     * fmid, smid and tmid each form a name, lat and lon group of Strings. A point that was never
     * set leaves all three of its fields null.
     */
    private String fmidName;
    private String fmidLat;
    private String fmidLon;
    private String smidName;
    private String smidLat;
    private String smidLon;
    private String tmidLon;
    private String tmidLat;
    private String tmidName;
    /**
     * Times are kept as plain Strings, and no format is checked here.
     */
    private String timeStart;
    private String timeEnd;
    private String addressEnd;
    private String addressEndLat;
    private String addressEndLon;
    /**
     * A float, so an unset distance reads 0.0; this class does not fix the unit.
     */
    private float distance;
    //联系人
    private String contact;
    //联系电话
    private String contactTel;
    //司机名字
    private String driverName;
    //司机头像
    private String photo;
    //司机电话
    private String driverTel;
    //车牌号
    private String license;
    //首程执行公司ID
    private String firstExecCompanyId;
    //首程执行公司名称
    private String firstExeccompanyName;
    //执行状态
    private int stExecute;

    /**
     * Stored as one raw String, which this class never parses or splits.
     */
    private String gpsLog;

    public String getGpsLog() {
        return gpsLog;
    }

    public void setGpsLog(String gpsLog) {
        this.gpsLog = gpsLog;
    }

    public String getAddressStart() {
        return addressStart;
    }

    public void setAddressStart(String addressStart) {
        this.addressStart = addressStart;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }


    public String getAddressStartLat() {
        return addressStartLat;
    }

    public void setAddressStartLat(String addressStartLat) {
        this.addressStartLat = addressStartLat;
    }

    public String getAddressStartLon() {
        return addressStartLon;
    }

    public void setAddressStartLon(String addressStartLon) {
        this.addressStartLon = addressStartLon;
    }


    public String getFmidName() {
        return fmidName;
    }

    public void setFmidName(String fmidName) {
        this.fmidName = fmidName;
    }

    public String getFmidLat() {
        return fmidLat;
    }

    public void setFmidLat(String fmidLat) {
        this.fmidLat = fmidLat;
    }

    public String getFmidLon() {
        return fmidLon;
    }

    public void setFmidLon(String fmidLon) {
        this.fmidLon = fmidLon;
    }

    public String getSmidName() {
        return smidName;
    }

    public void setSmidName(String smidName) {
        this.smidName = smidName;
    }

    public String getSmidLat() {
        return smidLat;
    }

    public void setSmidLat(String smidLat) {
        this.smidLat = smidLat;
    }

    public String getSmidLon() {
        return smidLon;
    }

    public void setSmidLon(String smidLon) {
        this.smidLon = smidLon;
    }

    public String getTmidName() {
        return tmidName;
    }

    public void setTmidName(String tmidName) {
        this.tmidName = tmidName;
    }

    public String getTmidLat() {
        return tmidLat;
    }

    public void setTmidLat(String tmidLat) {
        this.tmidLat = tmidLat;
    }

    public String getTmidLon() {
        return tmidLon;
    }

    public void setTmidLon(String tmidLon) {
        this.tmidLon = tmidLon;
    }


    public String getAddressEnd() {
        return addressEnd;
    }

    public void setAddressEnd(String addressEnd) {
        this.addressEnd = addressEnd;
    }

    public String getAddressEndLat() {
        return addressEndLat;
    }

    public void setAddressEndLat(String addressEndLat) {
        this.addressEndLat = addressEndLat;
    }

    public String getAddressEndLon() {
        return addressEndLon;
    }

    public void setAddressEndLon(String addressEndLon) {
        this.addressEndLon = addressEndLon;
    }


    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }


    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }


    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * The company id is a String here, not an int as in TravelPlanDetailBean.fromCompany, so
     * compare it as text or parse it first.
     */
    public String getFirstExecCompanyId() {
        return firstExecCompanyId;
    }

    public void setFirstExecCompanyId(String firstExecCompanyId) {
        this.firstExecCompanyId = firstExecCompanyId;
    }

    public String getFirstExeccompanyName() {
        return firstExeccompanyName;
    }

    public void setFirstExeccompanyName(String firstExeccompanyName) {
        this.firstExeccompanyName = firstExeccompanyName;
    }

    /**
     * stExecute is an int and reads 0 when no status was given, so a status of 0 cannot be told
     * apart from an absent one.
     */
    public int getStExecute() {
        return stExecute;
    }

    public void setStExecute(int stExecute) {
        this.stExecute = stExecute;
    }
}
