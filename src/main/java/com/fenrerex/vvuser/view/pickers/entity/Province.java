package com.fenrerex.vvuser.view.pickers.entity;

import java.util.List;

/**
 * A province in the bundled city.json ({"areaId","areaName","cities":[...]}), with its cities.
 */
public class Province {
    private String areaName;
    private List<City> cities;

    public List<City> getCities() {
        return cities;
    }

    public String getName() {
        return areaName;
    }
}
