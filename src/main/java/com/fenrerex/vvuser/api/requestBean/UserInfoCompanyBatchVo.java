package com.fenrerex.vvuser.api.requestBean;

/**
 * Body of userInfoCompany/insertUserInfo: adds people to the company. userIds, phones and names are
 * comma-joined lists in the same order.
 */
public class UserInfoCompanyBatchVo {

    public String companyId;
    public String userIds;
    public String phones;
    public String names;

    public UserInfoCompanyBatchVo(String companyId, String userIds, String phones, String names) {
        this.companyId = companyId;
        this.userIds = userIds;
        this.phones = phones;
        this.names = names;
    }
}
