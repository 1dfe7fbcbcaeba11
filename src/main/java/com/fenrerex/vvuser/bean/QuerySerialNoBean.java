/*
 * Read-only lookup result linking a company's id and serial number to its name, shortName, logo,
 * province, city and district.
 */
package com.fenrerex.vvuser.bean;

/**
 * A company found by its serial number.
 */
public class QuerySerialNoBean {
    /**
     * Boxed Integer, so companyId is null rather than 0 when absent, and unboxing it into an int
     * then throws NullPointerException.
     */
    private Integer companyId;
    private String serialNo;
    private String name;
    private String shortName;
    private String logo;
    private String province;
    private String city;
    private String district;

    public Integer getCompanyId() {
        return companyId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLogo() {
        return logo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
