// Stand-in for the zaaach CityPicker library (not served): the city the app located the user in.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
