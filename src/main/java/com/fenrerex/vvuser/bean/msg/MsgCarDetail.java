/*
 * Describes one car inside a message: bodyColor, bodyPic, brand, ctrl, gear, gasType, powerType,
 * level, license, ownerType, regName and size. Each field has a plain getter and setter, and only
 * the default constructor exists.
 */
package com.fenrerex.vvuser.bean.msg;

import java.io.Serializable;

public class MsgCarDetail implements Serializable{
    private String bodyColor;
    /**
     * A picture kept as a string. The class does not load or check it.
     */
    private String bodyPic;
    private String brand;
    private String ctrl;
    private String gasType;
    /**
     * gear is a String here, while ArrangeMsgDetail keeps gear as an int and carGear as a String.
     * Code that copies between the two classes must convert.
     */
    private String gear;
    /**
     * The only numeric field. It defaults to 0 when never set.
     */
    private int isCross;
    private String level;
    private String license;
    private String ownerType;
    private String powerType;
    private String regName;
    private String size;

    public String getBodyColor() {
        return bodyColor;
    }

    public void setBodyColor(String bodyColor) {
        this.bodyColor = bodyColor;
    }

    public String getBodyPic() {
        return bodyPic;
    }

    public void setBodyPic(String bodyPic) {
        this.bodyPic = bodyPic;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCtrl() {
        return ctrl;
    }

    public void setCtrl(String ctrl) {
        this.ctrl = ctrl;
    }

    public String getGasType() {
        return gasType;
    }

    public void setGasType(String gasType) {
        this.gasType = gasType;
    }

    public String getGear() {
        return gear;
    }

    public void setGear(String gear) {
        this.gear = gear;
    }

    public int getIsCross() {
        return isCross;
    }

    public void setIsCross(int isCross) {
        this.isCross = isCross;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getPowerType() {
        return powerType;
    }

    public void setPowerType(String powerType) {
        this.powerType = powerType;
    }

    public String getRegName() {
        return regName;
    }

    public void setRegName(String regName) {
        this.regName = regName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
