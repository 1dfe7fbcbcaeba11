/*
 * Read-only record of one car order as the server sends it. It holds the id and two status fields,
 * order and creation times, type, level and car type, reason and remark, and the contact person
 * and phone. The route is stored as named points, each with a latitude and longitude, together
 * with the expected duration and distance and the assigned driver's details. The class has no
 * setters and no constructor arguments, so every field keeps its default unless something outside
 * fills it.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * A car order: start (s*), destination (d*) and up to three stops (fmid, smid, tmid) with their coordinates;
 * orderTime and createTime are epoch milliseconds as strings, preGpsTime the expected seconds, preGpsKm the expected km.
 * license, userName, mobilePhone and photo describe the assigned driver.
 */
public class Order implements Serializable {
    private int orderId;
    /**
     * status is an int code and orderStatusOfSubmitted a separate text value; nothing in this
     * class keeps the two in step.
     */
    private int status;
    private String orderStatusOfSubmitted;
    /**
     * Both times must be parsed to long before use; a blank or non-numeric string makes
     * Long.parseLong throw NumberFormatException.
     */
    private String orderTime;
    private String createTime;
    private String type;
    private String level;
    private String carType;
    private String reason;
    private String remark;
    private String contact;
    private String contactTel;
    private String sname;
    private double slat;
    private double slon;
    private String dname;
    private double dlat;
    private double dlon;
    /**
     * A stop that is not set keeps a null name and 0.0 coordinates. Since 0.0 is also a valid
     * coordinate, test the name to see whether the stop exists.
     */
    private String fmidName;
    private double fmidLat;
    private double fmidLon;
    private String smidName;
    private double smidLat;
    private double smidLon;
    private String tmidName;
    private double tmidLat;
    private double tmidLon;
    /**
     * Seconds as a long; for example 5400 is 90 minutes, so divide by 60 before showing minutes.
     */
    private long preGpsTime;
    /**
     * Kilometres as a double, so a value such as 12.5 keeps its fraction.
     */
    private double preGpsKm;
    private String license;
    private String userName;
    private String mobilePhone;
    private String photo;

    public int getOrderId() {
        return orderId;
    }

    public int getStatus() {
        return status;
    }

    public String getOrderStatusOfSubmitted() {
        return orderStatusOfSubmitted;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getCarType() {
        return carType;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getContact() {
        return contact;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getSname() {
        return sname;
    }

    public double getSlat() {
        return slat;
    }

    public double getSlon() {
        return slon;
    }

    public String getDname() {
        return dname;
    }

    public double getDlat() {
        return dlat;
    }

    public double getDlon() {
        return dlon;
    }

    public String getFmidName() {
        return fmidName;
    }

    public double getFmidLat() {
        return fmidLat;
    }

    public double getFmidLon() {
        return fmidLon;
    }

    public String getSmidName() {
        return smidName;
    }

    public double getSmidLat() {
        return smidLat;
    }

    public double getSmidLon() {
        return smidLon;
    }

    public String getTmidName() {
        return tmidName;
    }

    public double getTmidLat() {
        return tmidLat;
    }

    public double getTmidLon() {
        return tmidLon;
    }

    public long getPreGpsTime() {
        return preGpsTime;
    }

    public double getPreGpsKm() {
        return preGpsKm;
    }

    public String getLicense() {
        return license;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPhoto() {
        return photo;
    }
}
