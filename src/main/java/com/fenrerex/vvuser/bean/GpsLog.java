package com.fenrerex.vvuser.bean;

/**
 * One recorded position of a trip, as decimal-degree strings.
 */
public class GpsLog {
    private String lat;
    private String lon;

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
