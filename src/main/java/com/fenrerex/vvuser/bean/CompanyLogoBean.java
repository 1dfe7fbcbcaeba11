package com.fenrerex.vvuser.bean;

/**
 * Body that sets a company's logo URL.
 */
public class CompanyLogoBean {
    private int userId;
    private int companyId;
    private String logo;

    public CompanyLogoBean(int userId, int companyId, String logo) {
        this.userId = userId;
        this.companyId = companyId;
        this.logo = logo;
    }
}
