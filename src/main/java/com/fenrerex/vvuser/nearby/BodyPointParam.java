package com.fenrerex.vvuser.nearby;

/**
 * Body of the charging-station search around a point.
 */
public class BodyPointParam {
    public double lat;
    public double lng;
}
