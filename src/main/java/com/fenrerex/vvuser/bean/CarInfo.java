/*
 * Read-only car description: licence plate, brand and body colour, all strings with getters and no
 * setters.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class CarInfo implements Serializable {
    private String license;
    private String brand;
    private String bodyColor;

    public String getLicense() {
        return license;
    }

    public String getBrand() {
        return brand;
    }

    public String getBodyColor() {
        return bodyColor;
    }
}
