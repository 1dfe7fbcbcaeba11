/*
 * Serializable record of a driver's documents and personal details, such as birthday, address,
 * nation, language, validity dates and photos. Every field is a String and has a getter and a
 * setter. Each photo field has a twin with a 1 suffix, for example photoF and photoF1, and the two
 * are stored independently. toString prints most fields.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class DriverCerMsg implements Serializable{
    /**
     * Being strings, dates such as birthday, effectDate and expiredDate stay unparsed text, and no
     * check here ties them to any format.
     */
    private String driverUserId;
    private String driveLience;
    private String firstissue;
    private String birthday;
    private String address;
    private String nation;
    private String language;
    private String type;
    private String fileno;
    /**
     * effectDate and expiredDate are strings here, while DriverCredentialBean keeps expiredDate as
     * a long, so moving data between the two needs a conversion.
     */
    private String effectDate;
    private String expiredDate;
    private String liencePhotoF;
    private String liencePhotoB;
    private String photoHand;
    private String photoF;
    private String photoB;
    private String mobilePhone;
    /**
     * The 1-suffixed photo fields are separate values from the unsuffixed ones; setting photoF
     * does not change photoF1.
     */
    private String liencePhotoF1;
    private String liencePhotoB1;
    private String photoF1;
    private String photoB1;
    private String photoHand1;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getLiencePhotoF1() {
        return liencePhotoF1;
    }

    public void setLiencePhotoF1(String liencePhotoF1) {
        this.liencePhotoF1 = liencePhotoF1;
    }

    public String getLiencePhotoB1() {
        return liencePhotoB1;
    }

    public void setLiencePhotoB1(String liencePhotoB1) {
        this.liencePhotoB1 = liencePhotoB1;
    }

    public String getPhotoF1() {
        return photoF1;
    }

    public void setPhotoF1(String photoF1) {
        this.photoF1 = photoF1;
    }

    public String getPhotoB1() {
        return photoB1;
    }

    public void setPhotoB1(String photoB1) {
        this.photoB1 = photoB1;
    }

    public String getPhotoHand1() {
        return photoHand1;
    }

    public void setPhotoHand1(String photoHand1) {
        this.photoHand1 = photoHand1;
    }

    public String getDriverUserId() {
        return driverUserId;
    }

    public void setDriverUserId(String driverUserId) {
        this.driverUserId = driverUserId;
    }

    public String getDriveLience() {
        return driveLience;
    }

    public void setDriveLience(String driveLience) {
        this.driveLience = driveLience;
    }

    public String getFirstissue() {
        return firstissue;
    }

    public void setFirstissue(String firstissue) {
        this.firstissue = firstissue;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileno() {
        return fileno;
    }

    public void setFileno(String fileno) {
        this.fileno = fileno;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getLiencePhotoF() {
        return liencePhotoF;
    }

    public void setLiencePhotoF(String liencePhotoF) {
        this.liencePhotoF = liencePhotoF;
    }

    public String getLiencePhotoB() {
        return liencePhotoB;
    }

    public void setLiencePhotoB(String liencePhotoB) {
        this.liencePhotoB = liencePhotoB;
    }

    public String getPhotoHand() {
        return photoHand;
    }

    public void setPhotoHand(String photoHand) {
        this.photoHand = photoHand;
    }

    public String getPhotoF() {
        return photoF;
    }

    public void setPhotoF(String photoF) {
        this.photoF = photoF;
    }

    public String getPhotoB() {
        return photoB;
    }

    public void setPhotoB(String photoB) {
        this.photoB = photoB;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    /**
     * Declared after its accessors, which Java allows; dname is serialized like the other fields
     * but is not printed by toString.
     */
    private String dname;

    @Override
    public String toString() {
        // Lists every field except mobilePhone and dname, each in quotes, so a null driverUserId
        // prints as driverUserId='null'.
        return "DriverCerMsg{" +
                "driverUserId='" + driverUserId + '\'' +
                ", driveLience='" + driveLience + '\'' +
                ", firstissue='" + firstissue + '\'' +
                ", birthday='" + birthday + '\'' +
                ", address='" + address + '\'' +
                ", nation='" + nation + '\'' +
                ", language='" + language + '\'' +
                ", type='" + type + '\'' +
                ", fileno='" + fileno + '\'' +
                ", effectDate='" + effectDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", liencePhotoF='" + liencePhotoF + '\'' +
                ", liencePhotoB='" + liencePhotoB + '\'' +
                ", photoHand='" + photoHand + '\'' +
                ", photoF='" + photoF + '\'' +
                ", photoB='" + photoB + '\'' +
                ", liencePhotoF1='" + liencePhotoF1 + '\'' +
                ", liencePhotoB1='" + liencePhotoB1 + '\'' +
                ", photoF1='" + photoF1 + '\'' +
                ", photoB1='" + photoB1 + '\'' +
                ", photoHand1='" + photoHand1 + '\'' +
                '}';
    }
}
