package com.fenrerex.vvuser.bean;

/**
 * A company certification request and its state (status 0/1 pending, 2 certified, other failed).
 */
public class CompanyCertifiVo {
    public String companyId;
    public String userId;
    public String companyName;
    public String taxNumber;
    public String invoiceBank;
    public String bankAccount;
    public String invoiceAddress;
    public String invoicePhone;
    public String businessLicense;
    public String organizationCode;
    public Long createTime;
    public int status;
}
