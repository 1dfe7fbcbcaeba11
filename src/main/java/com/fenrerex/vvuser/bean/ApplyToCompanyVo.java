package com.fenrerex.vvuser.bean;

/**
 * A request to join a company, with the reason the user gives.
 */
public class ApplyToCompanyVo {
    private Integer companyId;
    private String reason;
    private int userId;
    private int createType;

    public ApplyToCompanyVo(Integer companyId, String reason, int userId) {
        this.companyId = companyId;
        this.reason = reason;
        this.userId = userId;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }
}
