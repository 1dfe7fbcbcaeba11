package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of user/getUserByPhone: looks a phone number up for the company.
 */
public class UserByPhoneParams {

    public String companyId;
    public String phone;

    public UserByPhoneParams(String companyId, String phone) {
        this.companyId = companyId;
        this.phone = phone;
    }
}
