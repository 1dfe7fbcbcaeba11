package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of sso/register. Named after what the registering screens pass (ValidateCodeActivity,
 * SettingPasswordActivity), not after RegisterPresenter's parameter names.
 */
public class RegisterParams {

    public int gender;//1 or 2, the picked sex
    public String phone;
    public int userType;//0 from every caller
    public int whichEnd;//2 = Android
    public String password;
    public String userName;
    public String vcode;//SMS code already checked by sms/common/sms/check
    public String photo;

    public RegisterParams(int gender, String phone, int userType, int whichEnd, String password, String userName, String vcode, String photo) {
        this.gender = gender;
        this.phone = phone;
        this.userType = userType;
        this.whichEnd = whichEnd;
        this.password = password;
        this.userName = userName;
        this.vcode = vcode;
        this.photo = photo;
    }
}
