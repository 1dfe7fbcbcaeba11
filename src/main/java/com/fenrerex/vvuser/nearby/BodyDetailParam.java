package com.fenrerex.vvuser.nearby;

/**
 * Body of the charging-station detail query.
 */
public class BodyDetailParam {
    public int siteId;
}
