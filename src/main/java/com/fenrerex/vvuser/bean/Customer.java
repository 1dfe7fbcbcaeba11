/*
 * Read-only pairing of a company id with its company name.
 */
package com.fenrerex.vvuser.bean;

public class Customer {
    private int companyId;
    private String companyName;

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }
}
