package com.fenrerex.vvuser.api.requestBean;

import java.io.Serializable;

/**
 * A car order as the user fills it in (ApplyForOrderActivity): saved with order/saveMyOrder or order/changeOrder,
 * passed on to ApplyOrderConfirmationActivity, and read back from order/sendOrderDetail. Coordinates are strings.
 */
public class SaveMyOrderReqBean implements Serializable {

    private Integer id;//set when an existing order is changed
    private Integer companyId;
    private String userId;
    private int isSelfSubmit;//0 = for oneself, 1 = for someone else
    private String contact;
    private String contactTel;
    private String orderTime;//"yyyy-MM-dd HH:mm" when sent; the server answers a millisecond timestamp
    private String reason;
    private String remark;
    private String type;//car size
    private String level;//car levels, comma-joined
    private String applyPhoto;
    private String applyPhotoAliyun;
    private String slat;//start
    private String slon;
    private String sname;
    private String fmidLat;//first stop
    private String fmidLon;
    private String fmidName;
    private String smidLat;//second stop
    private String smidLon;
    private String smidName;
    private String tmidLat;//third stop
    private String tmidLon;
    private String tmidName;
    private String dlat;//destination
    private String dlon;
    private String dname;

    /**
     * Fills in what the form holds besides the car choice and the stops (note: destination before start).
     */
    public void initData(Integer companyId, String contact, String contactTel, String dlat, String dlon, String dname,
                         String reason, String remark, String slat, String slon, String sname, String userId, String orderTime) {
        this.companyId = companyId;
        this.contact = contact;
        this.contactTel = contactTel;
        this.dlat = dlat;
        this.dlon = dlon;
        this.dname = dname;
        this.reason = reason;
        this.remark = remark;
        this.slat = slat;
        this.slon = slon;
        this.sname = sname;
        this.userId = userId;
        this.orderTime = orderTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public int getIsSelfSubmit() {
        return isSelfSubmit;
    }

    public void setIsSelfSubmit(int isSelfSubmit) {
        this.isSelfSubmit = isSelfSubmit;
    }

    public String getContact() {
        return contact;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setApplyPhoto(String applyPhoto) {
        this.applyPhoto = applyPhoto;
    }

    public String getApplyPhotoAliyun() {
        return applyPhotoAliyun;
    }

    public void setApplyPhotoAliyun(String applyPhotoAliyun) {
        this.applyPhotoAliyun = applyPhotoAliyun;
    }

    public String getSlat() {
        return slat;
    }

    public String getSlon() {
        return slon;
    }

    public String getSname() {
        return sname;
    }

    public String getFmidLat() {
        return fmidLat;
    }

    public void setFmidLat(String fmidLat) {
        this.fmidLat = fmidLat;
    }

    public String getFmidLon() {
        return fmidLon;
    }

    public void setFmidLon(String fmidLon) {
        this.fmidLon = fmidLon;
    }

    public String getFmidName() {
        return fmidName;
    }

    public void setFmidName(String fmidName) {
        this.fmidName = fmidName;
    }

    public String getSmidLat() {
        return smidLat;
    }

    public void setSmidLat(String smidLat) {
        this.smidLat = smidLat;
    }

    public String getSmidLon() {
        return smidLon;
    }

    public void setSmidLon(String smidLon) {
        this.smidLon = smidLon;
    }

    public String getSmidName() {
        return smidName;
    }

    public void setSmidName(String smidName) {
        this.smidName = smidName;
    }

    public String getTmidLat() {
        return tmidLat;
    }

    public void setTmidLat(String tmidLat) {
        this.tmidLat = tmidLat;
    }

    public String getTmidLon() {
        return tmidLon;
    }

    public void setTmidLon(String tmidLon) {
        this.tmidLon = tmidLon;
    }

    public String getTmidName() {
        return tmidName;
    }

    public void setTmidName(String tmidName) {
        this.tmidName = tmidName;
    }

    public String getDlat() {
        return dlat;
    }

    public String getDlon() {
        return dlon;
    }

    public String getDname() {
        return dname;
    }
}
