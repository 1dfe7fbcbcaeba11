/*
 * Collects a new company's registration through setters and sends nothing itself. name and
 * shortname are the only fields with getters, so only those two can be read back.
 */
package com.fenrerex.vvuser.bean;

/**
 * A company registration: names, business type, staff and car counts, rent type, contact phone and area.
 */
public class NewCompanyBean {
    /**
     * Boxed Integer, so an unset userId, like an unset rentType, is null rather than 0, which
     * keeps "not given" apart from zero.
     */
    private Integer userId;
    private String name;
    private String shortname;
    private String businessType;
    /**
     * Staff and car counts are held as text, so this class does no number parsing or range check
     * on them.
     */
    private String empNo;
    private String carNo;
    private Integer rentType;
    private String phone;
    private String province;
    private String city;
    private String district;

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setRentType(Integer rentType) {
        this.rentType = rentType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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
