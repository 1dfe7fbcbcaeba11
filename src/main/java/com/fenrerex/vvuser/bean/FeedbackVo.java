/*
 * Builds a feedback body through setters. photo is the only field that can be read back, so the
 * other fields are write-only from the caller's side.
 */
package com.fenrerex.vvuser.bean;

/**
 * User feedback: type, text and comma-joined photo URLs, with the sender's contacts.
 */
public class FeedbackVo {
    private String userId;
    private String userName;
    private String userPhone;
    private String userWechat;
    private String type;
    private int source;
    private String msg;
    private String photo;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserWechat(String userWechat) {
        this.userWechat = userWechat;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Takes the whole comma-joined URL list; to add one photo, append a comma and the URL to the
     * current value instead of replacing it.
     */
    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
