/*
 * A plain holder of the logged-in user's profile. Setters exist only for user name, gender, mobile
 * phone, canDrive, the WeChat openid and nickname, and company id, so every other field keeps the
 * value it was built with.
 */
package com.fenrerex.vvuser.bean;

/**
 * The logged-in user. companyId is 0 when the user belongs to no company; gender is "1"/"2" (or "0" unknown);
 * canDrive, isDriver, isSuperAdmin and hasPwd are 0/1 flags.
 */
public class User {
    private int id;
    /**
     * This is a boxed Integer, so it can be null when no value was set; getCompanyId turns that
     * null into 0.
     */
    private Integer companyId;
    private String userName;
    private String fullName;
    /**
     * Gender is a String here, unlike the int gender of MsgDriverInfo, so compare it with "1", not
     * 1.
     */
    private String gender;
    private String mobilePhone;
    private String photo;
    private int isSuperAdmin;
    private int isDriver;
    private int canDrive;
    private int hasPwd;
    private String wxOpenid;
    private String wxUname;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getPhoto() {
        return photo;
    }

    public int getIsSuperAdmin() {
        return isSuperAdmin;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public int getCanDrive() {
        return canDrive;
    }

    public void setCanDrive(int canDrive) {
        this.canDrive = canDrive;
    }

    public int getHasPwd() {
        return hasPwd;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getWxUname() {
        return wxUname;
    }

    public void setWxUname(String wxUname) {
        this.wxUname = wxUname;
    }

    public Integer getCompanyId() {
        // A null companyId reads as 0, so callers can compare the result with 0 without a null
        // check. For example, a user built with no company gives 0.
        return companyId == null ? 0 : companyId;
    }

    /**
     * The setter takes an int, so once it has been called companyId is never null again.
     */
    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }
}
