package com.fenrerex.vvuser.bean;

/**
 * An employee in the company address book; py is the pinyin of the name, "#" when it has none.
 */
public class Employee {
    private int userId;
    private String title;
    private String jobNo;
    private String py;
    private String mobilePhone;
    private String ephoto;

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getPy() {
        return py;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEphoto() {
        return ephoto;
    }
}
