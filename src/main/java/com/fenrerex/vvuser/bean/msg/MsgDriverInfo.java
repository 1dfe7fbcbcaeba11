/*
 * Holds one driver's details for a message screen. Every field has a getter and none has a setter,
 * so the values are fixed once the object is built.
 */
package com.fenrerex.vvuser.bean.msg;

/**
 * A driver's details in a message: gender 1 male; driveYears in months; gear, ctrl, isNation 0/1 flags.
 */
public class MsgDriverInfo {
    private String dname;
    /**
     * Gender is an int here, unlike the String gender of User, so compare it with 1, not "1".
     */
    private int gender;
    private String mobile;
    private String photo;
    private String language;
    private String type;
    /**
     * The field and getter are both spelled driveLience, and any code that reads them must use
     * that spelling.
     */
    private String driveLience;
    private int driveYears;
    private int gear;
    private int ctrl;
    private int isNation;
    private String nation;
    private String company;

    public String getDname() {
        return dname;
    }

    public int getGender() {
        return gender;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLanguage() {
        return language;
    }

    public String getType() {
        return type;
    }

    public String getDriveLience() {
        return driveLience;
    }

    public int getDriveYears() {
        return driveYears;
    }

    public int getGear() {
        return gear;
    }

    public int getCtrl() {
        return ctrl;
    }

    public int getIsNation() {
        return isNation;
    }

    public String getNation() {
        return nation;
    }

    public String getCompany() {
        return company;
    }
}
