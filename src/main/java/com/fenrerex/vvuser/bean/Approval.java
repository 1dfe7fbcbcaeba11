package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * The approver's decision on a travel plan; auditTime is epoch milliseconds as a string.
 */
public class Approval implements Serializable {
    private String name;
    private String auditUser;
    private String auditTime;
    private String msg;

    public String getName() {
        return name;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getMsg() {
        return msg;
    }
}
