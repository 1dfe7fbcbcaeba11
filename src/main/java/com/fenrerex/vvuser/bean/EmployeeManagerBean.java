/*
 * Serializable holder with public, directly mutable fields for an employee's title, py, mobile
 * phone and photo.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class EmployeeManagerBean implements Serializable {
    public String title;
    public String py;
    public String mobilePhone;
    public String photo;
}
