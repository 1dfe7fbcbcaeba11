package com.fenrerex.vvuser.bean;

/**
 * The login answer: the user, the session token and the user's company membership (companyUserVo).
 */
public class LoginMessage {
    public User user;
    public Object companyUserVo;
    private String token;

    public String getToken() {
        return token;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
