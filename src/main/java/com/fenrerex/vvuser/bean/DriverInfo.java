package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * The driver assigned to a plan; gender 1 male, 2 female; driveAge in months; type is the licence class.
 */
public class DriverInfo implements Serializable {
    private String dname;
    private int gender;
    private String language;
    private int driveAge;
    private String type;
    private String mobile;
    private String photo;

    public String getDname() {
        return dname;
    }

    public int getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public int getDriveAge() {
        return driveAge;
    }

    public String getType() {
        return type;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }
}
