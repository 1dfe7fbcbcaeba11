/*
 * Read-only business card data for one employee: the person's title, department, job, work mobile
 * and phone, email and photo, together with the company's id, name, serial number and QR code.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * An employee's business card: the person (title, department, job, contacts) and the company (name, serial number, QR code).
 */
public class EmployeeCard implements Serializable {
    private int companyId;
    private String name;
    private String serialNo;
    private String title;
    private String depart;
    private String job;
    /**
     * The field and its getter keep the spelling workMobole; renaming either changes the name that
     * Java serialization and reflection-based mappers see.
     */
    private String workMobole;
    private String workPhone;
    private String email;
    private String photo;
    private String cqrcode;

    public int getCompanyId() {
        return companyId;
    }

    public String getName() {
        return name;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTitle() {
        return title;
    }

    public String getDepart() {
        return depart;
    }

    public String getJob() {
        return job;
    }

    public String getWorkMobole() {
        return workMobole;
    }

    public String getWorkPhone() {
        return workPhone;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCqrcode() {
        return cqrcode;
    }
}
