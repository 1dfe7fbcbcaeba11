/*
 * Holds an apply status and a company id, read by Gson from JSON keys that end with a colon:
 * companyId: and status:.
 */
package com.fenrerex.vvuser.bean;

import com.google.gson.annotations.SerializedName;

public class ApplyStatus {
    @SerializedName("companyId:")
    private int companyId;
    @SerializedName("status:")
    private int status;

    public int getStatus() {
        return status;
    }

    public int getCompanyId() {
        return companyId;
    }

    /**
     * Reads and writes the same field as getStatus, just as the _$ accessors below do for
     * companyId.
     */
    public int get_$Status31() {
        return status;
    }

    public void set_$Status31(int status) {
        this.status = status;
    }

    public int get_$CompanyId243() {
        return companyId;
    }

    public void set_$CompanyId243(int companyId) {
        this.companyId = companyId;
    }
}
