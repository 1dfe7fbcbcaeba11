package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of sso/login. A login by password sends an empty vcode; a login by SMS code sends an empty
 * password.
 */
public class LoginParams {

    public String phone;
    public int appCode;//2 = the Android app
    public String password;
    public String vcode;//SMS code
    public int branchId;
    public String deviceToken;

    public LoginParams(String phone, int appCode, String password, String vcode, int branchId, String deviceToken) {
        this.phone = phone;
        this.appCode = appCode;
        this.password = password;
        this.vcode = vcode;
        this.branchId = branchId;
        this.deviceToken = deviceToken;
    }
}
