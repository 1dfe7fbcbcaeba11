package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of sso/pwd/forget: sets a new password for the phone, proven by an SMS code.
 */
public class SetPwdLoginParams {

    public String phone;
    public String password;
    public String vcode;

    public SetPwdLoginParams(String phone, String password, String vcode) {
        this.phone = phone;
        this.password = password;
        this.vcode = vcode;
    }
}
