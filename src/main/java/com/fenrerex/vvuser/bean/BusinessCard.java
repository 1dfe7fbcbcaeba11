/*
 * Serializable pair of a getBookCount number and an EmployeeCard; because of the field's name, its
 * getter is getGetBookCount.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class BusinessCard implements Serializable{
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
