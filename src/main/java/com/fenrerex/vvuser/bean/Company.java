/*
 * Server-side company record: identity (id, names, serial number, logo, QR code), certification
 * status and rent type, address and area, contacts, staff and car figures, and labour and rental
 * offers with their notes. The full constructor builds a record from registration fields. Setters
 * fill in the id, status, rent type, area parts and employee number afterwards. Some fields, such
 * as userId, activated, postcode and country, have no getter and are only ever written.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * A company as the server keeps it. status is its certification state (0 none, 1 pending, 2 certified, 3 failed);
 * rentType 0 car user, 1 rental, 2 car services; isLabor/isRental are 0/1.
 */
public class Company implements Serializable {
    private int companyId;
    private String name;
    private String shortname;
    private String serialNo;
    private String logo;
    private String qrcode;
    private int status;
    private int rentType;
    private String address;
    private String country;
    private String province;
    private String city;
    private String district;
    private String contacts;
    private String phone;
    private String workPhone;
    private String fax;
    private String email;
    private String empNo;
    /**
     * cars is kept as text while drivers is an int count.
     */
    private String cars;
    private int drivers;
    private int isLabor;
    private int isRental;
    private String laborNote;
    private String rentNote;
    private String postcode;
    private int userId;
    private int activated;

    /**
     * Leaves every field at its default, 0 or null, so values arrive later through the setters or
     * from outside the class.
     */
    public Company() {
    }

    /**
     * Parameters run in near-alphabetical order rather than field order, and many neighbouring
     * ones are String, so swapped arguments compile without complaint. companyId, serialNo, logo,
     * qrcode, status, rentType, country, fax, email and empNo are not set here and stay 0 or null.
     */
    public Company(String address, String cars, String city, String contacts, String district, int drivers,
                   int isLabor, int isRental, String laborNote, String name, String phone, String postcode,
                   String province, String rentNote, String shortname, int userId, int activated, String workPhone) {
        this.address = address;
        this.cars = cars;
        this.city = city;
        this.contacts = contacts;
        this.district = district;
        this.drivers = drivers;
        this.isLabor = isLabor;
        this.isRental = isRental;
        this.laborNote = laborNote;
        this.name = name;
        this.phone = phone;
        this.postcode = postcode;
        this.province = province;
        this.rentNote = rentNote;
        this.shortname = shortname;
        this.userId = userId;
        this.activated = activated;
        this.workPhone = workPhone;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getName() {
        return name;
    }

    public String getShortname() {
        return shortname;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getLogo() {
        return logo;
    }

    public String getQrcode() {
        return qrcode;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Stores the code as given with no range check; the meaning of each value is in the class
     * comment.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getRentType() {
        return rentType;
    }

    public void setRentType(int rentType) {
        this.rentType = rentType;
    }

    public String getAddress() {
        return address;
    }

    /**
     * country can be set but not read back through this class.
     */
    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getContacts() {
        return contacts;
    }

    public String getPhone() {
        return phone;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getFax() {
        return fax;
    }

    public String getEmail() {
        return email;
    }

    public String getEmpNo() {
        return empNo;
    }

    public void setEmpNo(String empNo) {
        this.empNo = empNo;
    }

    public String getCars() {
        return cars;
    }

    public int getDrivers() {
        return drivers;
    }

    public int getIsLabor() {
        return isLabor;
    }

    public int getIsRental() {
        return isRental;
    }

    public String getLaborNote() {
        return laborNote;
    }

    public String getRentNote() {
        return rentNote;
    }
}
