/*
 * Pairs an EmployeeCard with an int counter named getBookCount, which defaults to 0; its accessors
 * read getGetBookCount and setGetBookCount because the field name already starts with get.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class PersonalEmployeeCard implements Serializable {

    private int getBookCount;
    private EmployeeCard employeeCard;

    public int getGetBookCount() {
        return getBookCount;
    }

    public void setGetBookCount(int getBookCount) {
        this.getBookCount = getBookCount;
    }

    public EmployeeCard getEmployeeCard() {
        return employeeCard;
    }

    public void setEmployeeCard(EmployeeCard employeeCard) {
        this.employeeCard = employeeCard;
    }
}
