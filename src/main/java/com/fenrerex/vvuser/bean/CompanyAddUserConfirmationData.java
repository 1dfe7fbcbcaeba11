/*
 * Public fields for one company-to-user request: reply and status codes, long ids, and the
 * company's logo, names, phone and address parts.
 */
package com.fenrerex.vvuser.bean;

public class CompanyAddUserConfirmationData {

    public int reply;
    public int status;
    public long id;
    public long fromCompanyId;
    public long toUserId;
    public String logo;
    public String name;
    public String shortname;
    public String phone;
    public String address;
    public String city;
    public String district;
    public String province;

}
