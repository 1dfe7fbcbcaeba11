package com.fenrerex.vvuser.bean;

/**
 * A company an order can be submitted to; isCheck is 1 when picked in the list.
 */
public class CanSubmitCompany {
    private int companyId;
    private String companyName;
    private String logo;
    private int isCheck;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
