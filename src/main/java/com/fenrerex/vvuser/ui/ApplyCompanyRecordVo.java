/*
 * A read-only record of one request to join a company, with getters only. Because it is
 * Serializable, it can be put into an Intent or Bundle to pass between screens.
 */
package com.fenrerex.vvuser.ui;

import java.io.Serializable;

/**
 * The user's request to join a company; reply 0 pending, 1 accepted, 2 refused.
 */
public class ApplyCompanyRecordVo implements Serializable {
    private int toCompany;
    private String shortname;
    private String name;
    private String serialNo;
    private String area;
    private String carNo;
    private int rentType;
    private String reason;
    private int reply;
    /**
     * Kept as the text it was built with; nothing here parses it.
     */
    private String createTime;

    public int getToCompany() {
        return toCompany;
    }

    public String getShortname() {
        return shortname;
    }

    public String getName() {
        return name;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getArea() {
        return area;
    }

    public String getCarNo() {
        return carNo;
    }

    public int getRentType() {
        return rentType;
    }

    public String getReason() {
        return reason;
    }

    public int getReply() {
        return reply;
    }

    public String getCreateTime() {
        return createTime;
    }
}
