package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of sso/pwd/update (sent without a token): the account's phone, its new password and, to change a set one, the old.
 */
public class UpdatePwdParams {

    public String phone;
    public String password;
    public String oldPassword;

    public UpdatePwdParams(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

    public UpdatePwdParams(String phone, String oldPassword, String password) {
        this(phone, password);
        this.oldPassword = oldPassword;
    }
}
