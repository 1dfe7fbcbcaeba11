/*
 * Place found by a search, with name, address, latitude and longitude, all set once by the
 * constructor and read through getters.
 */
package com.fenrerex.vvuser.bean;

/**
 * A place found by a search; log is the longitude.
 */
public class PoiData {
    private String name;
    private String address;
    private double lat;
    private double log;

    /**
     * Latitude comes before longitude; both are double, so a swapped pair compiles and silently
     * moves the point.
     */
    public PoiData(String name, String address, double lat, double log) {
        this.name = name;
        this.address = address;
        this.lat = lat;
        this.log = log;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLog() {
        return log;
    }
}
