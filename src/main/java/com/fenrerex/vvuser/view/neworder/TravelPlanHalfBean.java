/*
 * Collects the fields of an approval request for plans already saved: their ids joined with
 * commas, the reason and note, use type, editable flag, car type, provider, budget with its
 * currency, and the user with detail and mobile. It offers setters only, so nothing in it reads
 * the fields back, and each field stays null until its setter runs.
 */
package com.fenrerex.vvuser.view.neworder;

/**
 * Submits saved plans (comma-joined ids) for approval with the application data.
 */
public class TravelPlanHalfBean {
    private String ids;
    private String reason;
    private String applyNote;
    /**
     * Boxed Integer, like isEditable and user, so an unset value stays null instead of becoming 0.
     */
    private Integer useType;
    private Integer isEditable;
    private String carType;
    private String provider;
    private String budget;
    private String currency;
    private Integer user;
    private String userDetail;
    private String userMobile;

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setApplyNote(String applyNote) {
        this.applyNote = applyNote;
    }

    public void setUseType(Integer useType) {
        this.useType = useType;
    }

    public void setIsEditable(Integer isEditable) {
        this.isEditable = isEditable;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setUser(Integer user) {
        this.user = user;
    }

    public void setUserDetail(String userDetail) {
        this.userDetail = userDetail;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}
