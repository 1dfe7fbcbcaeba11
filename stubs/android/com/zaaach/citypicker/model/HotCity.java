// Stand-in for the zaaach CityPicker library (not served): a city shown in the picker's hot row.
package com.zaaach.citypicker.model;

public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
