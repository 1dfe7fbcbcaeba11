/*
 * Read-only record of a driver certification: identity and contact fields, licence number, file
 * number and class, three int flags, three date strings and two licence photo references. Nothing
 * in the class assigns its fields, so they keep their defaults, null or 0, unless something
 * outside fills them, for example a reflection-based JSON mapper.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * The driver certification the user sent: licence data and photos.
 * Dates are "yyyy-MM-dd..." strings; gear, ctrl and isNation are 0/1 flags.
 */
public class CerDriverInfo implements Serializable {
    private String fullName;
    private String title;
    /**
     * gender is a raw int and this class fixes no codes for it, so an absent value reads as 0.
     */
    private int gender;
    private String photo;
    private String language;
    private String mobilePhone;
    private String driveLience;
    private String fileno;
    private String type;
    private int gear;
    private int ctrl;
    private int isNation;
    /**
     * The three dates stay unparsed strings; a caller that needs a date must parse the leading
     * yyyy-MM-dd part itself.
     */
    private String firstissue;
    private String effectDate;
    private String expiredDate;
    private String liencePhotoF;
    private String liencePhotoB;

    public String getFullName() {
        return fullName;
    }

    public String getTitle() {
        return title;
    }

    public int getGender() {
        return gender;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getDriveLience() {
        return driveLience;
    }

    public String getFileno() {
        return fileno;
    }

    public String getType() {
        return type;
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

    public String getFirstissue() {
        return firstissue;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getLiencePhotoF() {
        return liencePhotoF;
    }

    public String getLiencePhotoB() {
        return liencePhotoB;
    }
}
