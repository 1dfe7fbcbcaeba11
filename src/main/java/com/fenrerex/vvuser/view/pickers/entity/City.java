package com.fenrerex.vvuser.view.pickers.entity;

import java.util.List;

/**
 * A city in the bundled city.json ({"areaId","areaName","counties":[...]}), with its counties.
 */
public class City {
    private String areaName;
    private List<County> counties;

    public List<County> getCounties() {
        return counties;
    }

    public String getName() {
        return areaName;
    }
}
