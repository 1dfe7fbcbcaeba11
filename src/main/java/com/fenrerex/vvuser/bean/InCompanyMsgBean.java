/*
 * Read-only view of the user's place in one company: personal details, company and socialCompany
 * names, department, job and position, work contacts and leader name. It also holds five int codes
 * for employee type and for the rent, audit, manager and driver permissions. Each code has its own
 * getter, so callers check one permission at a time.
 */
package com.fenrerex.vvuser.bean;

/**
 * The user's record in a company; empType and the is* permission flags are 0/1 codes.
 */
public class InCompanyMsgBean {
    private String title;
    private String engName;
    private String jobNo;
    private String photo;
    private String mobilePhone;
    private String companyName;
    private String socialCompany;
    private String depart;
    private String job;
    private String position;
    /**
     * workMobole keeps this spelling in both the field and its getter; renaming it changes the
     * property name that a reflection-based mapper reads.
     */
    private String workMobole;
    private String wechat;
    private String email;
    private String leaderName;
    /**
     * As plain ints, all five codes read 0 when the data leaves them out, and that cannot be told
     * apart from an explicit 0.
     */
    private int empType;
    private int isRent;
    private int isAudit;
    private int isManager;
    private int isDriver;

    public String getTitle() {
        return title;
    }

    public String getEngName() {
        return engName;
    }

    public String getJobNo() {
        return jobNo;
    }

    public String getPhoto() {
        return photo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSocialCompany() {
        return socialCompany;
    }

    public String getDepart() {
        return depart;
    }

    public String getJob() {
        return job;
    }

    public String getPosition() {
        return position;
    }

    public String getWorkMobole() {
        return workMobole;
    }

    public String getWechat() {
        return wechat;
    }

    public String getEmail() {
        return email;
    }

    public String getLeaderName() {
        return leaderName;
    }

    public int getEmpType() {
        return empType;
    }

    public int getIsRent() {
        return isRent;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getIsManager() {
        return isManager;
    }

    public int getIsDriver() {
        return isDriver;
    }
}
