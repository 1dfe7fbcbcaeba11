/*
 * Carries the data for adding a driver: company and user ids, licence number, dates and photo
 * references, gear and steering flags, and the driver's personal details. Some fields are public
 * and read or written directly, others are private behind accessors, and the public dname to
 * photoHand line together with driverUserId has no accessors at all. The int-typed accessors for
 * ctrl, gear and isNation box and unbox their Integer fields, so reading them before they are set
 * throws NullPointerException, while companyId and flag keep Integer accessors and pass null
 * through.
 */
package com.fenrerex.vvuser.bean;

public class PersonAddDriverVo {


    private Integer companyId;
    public String driveLience;
    public String effectDate;
    public String expiredDate;
    public String fileno;
    public String firstissue;
    private String fullName;
    private Integer gear;
    private Integer ctrl;
    private Integer isNation;
    public String liencePhotoB;
    public String liencePhotoF;
    private Integer flag;
    private String type;
    private int userId;
    /**
     * Public fields reached directly, without getters or setters; they are not printed by
     * toString.
     */
    public String dname, birthday, address, language, nation, photoF, photoB, photoHand;
    public Integer driverUserId;

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    /**
     * Boxed return, so an unset flag comes back as null rather than 0; toString does not include
     * flag.
     */
    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * Prints the licence, company, gear, steering and user fields; driverUserId, flag and the
     * personal fields on the public multi-name line are not included.
     */
    @Override
    public String toString() {
        return "PersonAddDriverVo{" +
                "companyId=" + companyId +
                ", driveLience='" + driveLience + '\'' +
                ", effectDate='" + effectDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", fileno='" + fileno + '\'' +
                ", firstissue='" + firstissue + '\'' +
                ", fullName='" + fullName + '\'' +
                ", gear=" + gear +
                ", ctrl=" + ctrl +
                ", isNation=" + isNation +
                ", liencePhotoB='" + liencePhotoB + '\'' +
                ", liencePhotoF='" + liencePhotoF + '\'' +
                ", type='" + type + '\'' +
                ", userId=" + userId +
                '}';
    }

    /**
     * Unboxes the Integer ctrl field into an int, so calling this before setCtrl throws
     * NullPointerException; getGear and getIsNation behave the same way.
     */
    public int getCtrl() {
        return ctrl;
    }

    public void setCtrl(int ctrl) {
        this.ctrl = ctrl;
    }

    public String getDriveLience() {
        return driveLience;
    }

    public void setDriveLience(String driveLience) {
        this.driveLience = driveLience;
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

    public String getFileno() {
        return fileno;
    }

    public void setFileno(String fileno) {
        this.fileno = fileno;
    }

    public String getFirstissue() {
        return firstissue;
    }

    public void setFirstissue(String firstissue) {
        this.firstissue = firstissue;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public int getGear() {
        return gear;
    }

    /**
     * Accepts a primitive int that is boxed into the Integer field, so this setter cannot clear
     * gear back to null.
     */
    public void setGear(int gear) {
        this.gear = gear;
    }

    public int getIsNation() {
        return isNation;
    }

    public void setIsNation(int isNation) {
        this.isNation = isNation;
    }

    public String getLiencePhotoB() {
        return liencePhotoB;
    }

    public void setLiencePhotoB(String liencePhotoB) {
        this.liencePhotoB = liencePhotoB;
    }

    public String getLiencePhotoF() {
        return liencePhotoF;
    }

    public void setLiencePhotoF(String liencePhotoF) {
        this.liencePhotoF = liencePhotoF;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Primitive int field, so an unset user id reads as 0.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
