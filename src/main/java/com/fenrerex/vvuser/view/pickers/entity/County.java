package com.fenrerex.vvuser.view.pickers.entity;

/**
 * A county (district) in the bundled city.json ({"areaId","areaName"}).
 */
public class County {
    private String areaName;

    public String getName() {
        return areaName;
    }
}
