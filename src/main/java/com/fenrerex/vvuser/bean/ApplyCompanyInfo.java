/*
 * Carries a company's short name and serial number, readable only through getters.
 */
package com.fenrerex.vvuser.bean;

public class ApplyCompanyInfo {
    private String shortname;
    private String serialNo;

    public String getShortname() {
        return shortname;
    }

    public String getSerialNo() {
        return serialNo;
    }
}
