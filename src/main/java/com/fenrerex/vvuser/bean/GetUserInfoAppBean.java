/*
 * Read-only profile of the current user: name, vvId, photo, gender code, wxUname, mobile phone,
 * language, signNote and area, all strings except gender.
 */
package com.fenrerex.vvuser.bean;

/**
 * The user's own profile; gender 1 male, 2 female.
 */
public class GetUserInfoAppBean {
    private String userName;
    private String vvId;
    private String photo;
    /**
     * Values other than 1 or 2 have no meaning here; an absent gender reads as 0 because the field
     * is a plain int.
     */
    private int gender;
    private String wxUname;
    private String mobilePhone;
    private String language;
    private String signNote;
    private String area;

    public String getUserName() {
        return userName;
    }

    public String getVvId() {
        return vvId;
    }

    public String getPhoto() {
        return photo;
    }

    public int getGender() {
        return gender;
    }

    public String getWxUname() {
        return wxUname;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getLanguage() {
        return language;
    }

    public String getSignNote() {
        return signNote;
    }

    public String getArea() {
        return area;
    }
}
