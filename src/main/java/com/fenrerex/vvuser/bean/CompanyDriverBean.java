/*
 * Driver entry whose fields are all strings, including id and the isEnable, isDriver, isManager
 * and isSuperAdmin flags.
 */
package com.fenrerex.vvuser.bean;

public class CompanyDriverBean {

    public String userName;
    public String id;
    public String mobilePhone;
    public String gender;
    public String photo;
    public String isEnable;
    public String isDriver;
    public String isManager;
    public String isSuperAdmin;
}
