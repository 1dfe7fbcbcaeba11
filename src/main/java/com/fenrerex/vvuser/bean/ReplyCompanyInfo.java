/*
 * Holds a company's ids, names, logo, phone and address with int reply and status codes, all as
 * public fields with no accessors.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class ReplyCompanyInfo implements Serializable {

    public int id;
    public int toUserId;
    public int fromCompanyId;
    public String name;
    public String shortname;
    public String logo;
    public String phone;
    public String province;
    public String city;
    public String district;
    public String address;
    public int reply;
    public int status;
}
