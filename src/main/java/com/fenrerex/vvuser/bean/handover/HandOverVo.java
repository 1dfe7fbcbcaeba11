/*
 * Carries one vehicle handover record: address and time, who joined and who supervised, fuel,
 * mileage, belongings and operation errors, a score, and a scratch string plus a picture string
 * for each of five body sides and five wheels. Every field is private behind a plain getter and
 * setter. A record is either built empty and filled through setters, or mostly filled at once by
 * the long constructor. That constructor sets neither id, the join user and supervisor fields, nor
 * any scratch field, so those stay null until their setters run. Java serialization covers every
 * field here, since each one is a String, int or double.
 */
package com.fenrerex.vvuser.bean.handover;

import java.io.Serializable;

/**
 * 交接车信息
 */

public class HandOverVo implements Serializable {
    /**
     * Record key. Only setId writes it, because neither constructor takes it.
     */
    private String id;
    private String address;             //地址
    private String joinUserName;        //加入交接车的用户用户名
    private String joinUserPhoneNum;    //加入交接车的用户电话
    private String supervisorName;      //监察人员姓名
    private String supervisorPhoneNum;  //监察人员电话
    private String belongings;          //物品移交情况
    /**
     * Scratch strings, one per body side and wheel, matching the picture fields below one to one.
     * Only their own setters fill them.
     */
    private String scratchBodyEnd;
    private String scratchBodyFront;
    private String scratchBodyLeft;
    private String scratchBodyRight;
    private String scratchBodyUpon;
    private String scratchWheelLeftBack;
    private String scratchWheelLeftFront;
    private String scratchWheelRightBack;
    private String scratchWheelRightFront;
    private String scratchWheelSpare;           //划痕备胎
    /**
     * Primitive, so an empty record reads 0 here rather than null.
     */
    private int companyId;
    /**
     * Kept as text. No date parsing or comparison happens in this class.
     */
    private String createTime;
    private String createUser;
    /**
     * Numeric error field kept beside errorBelongingsItemIds. The class sets and reads the two
     * independently, and nothing keeps them in step.
     */
    private int errorBelongings;
    private String errorBelongingsItemIds;//错误移交项
    /**
     * Paired with errorOperateItemIds the same way as the belongings error fields: two separate
     * values with no check between them.
     */
    private int errorOperate;
    private String errorOperateItemIds;
    /**
     * Stored as text, not a number, so no range is enforced.
     */
    private String gasLeft;
    /**
     * Coordinates are strings, so callers must parse them before doing any math. Lat and lon are
     * set separately, and nothing checks that both are present.
     */
    private String lat;
    private String lon;
    private String license;
    /**
     * Double here, but the long constructor takes an int. A record built that way always holds a
     * whole number, for example 12345 becomes 12345.0. Only setMileage can store a fraction.
     */
    private double mileage;//里程
    private String note;//备注
    /**
     * Picture strings for the five body sides, then the five wheels including the spare.
     */
    private String picBodyEnd;
    private String picBodyFront;
    private String picBodyLeft;
    private String picBodyRight;
    private String picBodyUpon;
    private String picWheelLeftBack;
    private String picWheelLeftFront;
    private String picWheelRightBack;
    private String picWheelRightFront;
    private String picWheelSpare;           //图片备胎
    private String reason;
    private String score;         //评分
    private String time;          //交接时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getJoinUserName() {
        return joinUserName;
    }

    public void setJoinUserName(String joinUserName) {
        this.joinUserName = joinUserName;
    }

    public String getJoinUserPhoneNum() {
        return joinUserPhoneNum;
    }

    public void setJoinUserPhoneNum(String joinUserPhoneNum) {
        this.joinUserPhoneNum = joinUserPhoneNum;
    }

    public String getSupervisorName() {
        return supervisorName;
    }

    public void setSupervisorName(String supervisorName) {
        this.supervisorName = supervisorName;
    }

    public String getSupervisorPhoneNum() {
        return supervisorPhoneNum;
    }

    public void setSupervisorPhoneNum(String supervisorPhoneNum) {
        this.supervisorPhoneNum = supervisorPhoneNum;
    }

    public String getBelongings() {
        return belongings;
    }

    public void setBelongings(String belongings) {
        this.belongings = belongings;
    }


    /**
     * Assigns picWheelSpare. setPicWheelSpace further down assigns the same field.
     */
    public void setPicWheelSpare(String picWheelSpare) {
        this.picWheelSpare = picWheelSpare;
    }

    /**
     * Scratch accessors return whatever a setter stored, or null when nothing was set, since the
     * constructors never touch these fields.
     */
    public String getScratchBodyEnd() {
        return scratchBodyEnd;
    }

    public void setScratchBodyEnd(String scratchBodyEnd) {
        this.scratchBodyEnd = scratchBodyEnd;
    }

    public String getScratchBodyFront() {
        return scratchBodyFront;
    }

    public void setScratchBodyFront(String scratchBodyFront) {
        this.scratchBodyFront = scratchBodyFront;
    }

    public String getScratchBodyLeft() {
        return scratchBodyLeft;
    }

    public void setScratchBodyLeft(String scratchBodyLeft) {
        this.scratchBodyLeft = scratchBodyLeft;
    }

    public String getScratchBodyRight() {
        return scratchBodyRight;
    }

    public void setScratchBodyRight(String scratchBodyRight) {
        this.scratchBodyRight = scratchBodyRight;
    }

    public String getScratchBodyUpon() {
        return scratchBodyUpon;
    }

    public void setScratchBodyUpon(String scratchBodyUpon) {
        this.scratchBodyUpon = scratchBodyUpon;
    }

    public String getScratchWheelLeftBack() {
        return scratchWheelLeftBack;
    }

    public void setScratchWheelLeftBack(String scratchWheelLeftBack) {
        this.scratchWheelLeftBack = scratchWheelLeftBack;
    }

    public String getScratchWheelLeftFront() {
        return scratchWheelLeftFront;
    }

    public void setScratchWheelLeftFront(String scratchWheelLeftFront) {
        this.scratchWheelLeftFront = scratchWheelLeftFront;
    }

    public String getScratchWheelRightBack() {
        return scratchWheelRightBack;
    }

    public void setScratchWheelRightBack(String scratchWheelRightBack) {
        this.scratchWheelRightBack = scratchWheelRightBack;
    }

    public String getScratchWheelRightFront() {
        return scratchWheelRightFront;
    }

    public void setScratchWheelRightFront(String scratchWheelRightFront) {
        this.scratchWheelRightFront = scratchWheelRightFront;
    }

    public String getScratchWheelSpare() {
        return scratchWheelSpare;
    }

    public void setScratchWheelSpare(String scratchWheelSpare) {
        this.scratchWheelSpare = scratchWheelSpare;
    }

    /**
     * Returns 0 for a record made by the empty constructor whose setter was never called.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getErrorBelongings() {
        return errorBelongings;
    }

    public void setErrorBelongings(int errorBelongings) {
        this.errorBelongings = errorBelongings;
    }

    public String getErrorBelongingsItemIds() {
        return errorBelongingsItemIds;
    }

    public void setErrorBelongingsItemIds(String errorBelongingsItemIds) {
        this.errorBelongingsItemIds = errorBelongingsItemIds;
    }

    public int getErrorOperate() {
        return errorOperate;
    }

    public void setErrorOperate(int errorOperate) {
        this.errorOperate = errorOperate;
    }

    public String getErrorOperateItemIds() {
        return errorOperateItemIds;
    }

    public void setErrorOperateItemIds(String errorOperateItemIds) {
        this.errorOperateItemIds = errorOperateItemIds;
    }

    public String getGasLeft() {
        return gasLeft;
    }

    public void setGasLeft(String gasLeft) {
        this.gasLeft = gasLeft;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    /**
     * Returns the stored double. After the long constructor it carries no fraction.
     */
    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPicBodyEnd() {
        return picBodyEnd;
    }

    public void setPicBodyEnd(String picBodyEnd) {
        this.picBodyEnd = picBodyEnd;
    }

    public String getPicBodyFront() {
        return picBodyFront;
    }

    public void setPicBodyFront(String picBodyFront) {
        this.picBodyFront = picBodyFront;
    }

    public String getPicBodyLeft() {
        return picBodyLeft;
    }

    public void setPicBodyLeft(String picBodyLeft) {
        this.picBodyLeft = picBodyLeft;
    }

    public String getPicBodyRight() {
        return picBodyRight;
    }

    public void setPicBodyRight(String picBodyRight) {
        this.picBodyRight = picBodyRight;
    }

    public String getPicBodyUpon() {
        return picBodyUpon;
    }

    public void setPicBodyUpon(String picBodyUpon) {
        this.picBodyUpon = picBodyUpon;
    }

    public String getPicWheelLeftBack() {
        return picWheelLeftBack;
    }

    public void setPicWheelLeftBack(String picWheelLeftBack) {
        this.picWheelLeftBack = picWheelLeftBack;
    }

    public String getPicWheelLeftFront() {
        return picWheelLeftFront;
    }

    public void setPicWheelLeftFront(String picWheelLeftFront) {
        this.picWheelLeftFront = picWheelLeftFront;
    }

    public String getPicWheelRightBack() {
        return picWheelRightBack;
    }

    public void setPicWheelRightBack(String picWheelRightBack) {
        this.picWheelRightBack = picWheelRightBack;
    }

    public String getPicWheelRightFront() {
        return picWheelRightFront;
    }

    public void setPicWheelRightFront(String picWheelRightFront) {
        this.picWheelRightFront = picWheelRightFront;
    }

    public String getPicWheelSpare() {
        return picWheelSpare;
    }

    /**
     * Either this or setPicWheelSpare may be called. Whichever runs last decides what
     * getPicWheelSpare returns.
     */
    public void setPicWheelSpace(String picWheelSpare) {
        this.picWheelSpare = picWheelSpare;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Score is text, and no range or format is checked.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Builds a record from its stored data in one call. The parameters follow an order different
     * from the field declarations, and most of them are Strings, so a swapped pair still compiles.
     * Callers must therefore match positions carefully.
     */
    public HandOverVo(String address, String belongings, int companyId,
                      String createTime, String createUser, int errorBelongings,
                      String errorBelongingsItemIds, int errorOperate, String errorOperateItemIds,
                      String gasLeft, String lat, String lon, String license, int mileage,
                      String note, String picBodyEnd, String picBodyFront, String picBodyLeft,
                      String picBodyRight, String picBodyUpon, String picWheelLeftBack,
                      String picWheelLeftFront, String picWheelRightBack, String picWheelRightFront,
                      String picWheelSpare, String reason, String score, String time) {
        // Each parameter is copied straight into its field with no null or range checks, so a null
        // argument leaves that field null.
        this.address = address;
        this.belongings = belongings;
        this.companyId = companyId;
        this.createTime = createTime;
        this.createUser = createUser;
        this.errorBelongings = errorBelongings;
        this.errorBelongingsItemIds = errorBelongingsItemIds;
        this.errorOperate = errorOperate;
        this.errorOperateItemIds = errorOperateItemIds;
        this.gasLeft = gasLeft;
        this.lat = lat;
        this.lon = lon;
        this.license = license;
        // The int mileage parameter widens to double here, exactly for every int value.
        this.mileage = mileage;
        this.note = note;
        this.picBodyEnd = picBodyEnd;
        this.picBodyFront = picBodyFront;
        this.picBodyLeft = picBodyLeft;
        this.picBodyRight = picBodyRight;
        this.picBodyUpon = picBodyUpon;
        this.picWheelLeftBack = picWheelLeftBack;
        this.picWheelLeftFront = picWheelLeftFront;
        this.picWheelRightBack = picWheelRightBack;
        this.picWheelRightFront = picWheelRightFront;
        this.picWheelSpare = picWheelSpare;
        this.reason = reason;
        this.score = score;
        this.time = time;
    }

    /**
     * Creates an empty record for code that fills it through setters. Every String starts null,
     * and companyId, errorBelongings, errorOperate and mileage start at zero.
     */
    public HandOverVo() {
        super();
    }
}
