/*
 * Holds a car's licence plate text, read through getLicense.
 */
package com.fenrerex.vvuser.bean.handover;

public class Car {
    private String license;

    public String getLicense() {
        return license;
    }
}
