/*
 * Car size entry holding an id, a size label, capacity text and the capMin to capMax rider range,
 * all read back through getters.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * A car size with the rider count it takes, from capMin to capMax.
 */
public class CarDicSize implements Serializable {
    private int id;
    private String size;
    private String capacity;
    private int capMin;
    private int capMax;

    /**
     * Sets only size and the range, so for objects built this way id stays 0 and capacity stays
     * null.
     */
    public CarDicSize(String size, int capMin, int capMax) {
        this.size = size;
        this.capMin = capMin;
        this.capMax = capMax;
    }

    public int getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public String getCapacity() {
        return capacity;
    }

    public int getCapMin() {
        return capMin;
    }

    public int getCapMax() {
        return capMax;
    }
}
