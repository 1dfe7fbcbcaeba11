package com.fenrerex.vvuser.bean;

/**
 * Changes to the user's profile; only the fields set are meant to change.
 */
public class ModifyUserInfoAppBean {
    private int id;
    private int gender;
    private String province;
    private String city;
    private String district;

    public void setId(int id) {
        this.id = id;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
