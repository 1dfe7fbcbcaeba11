// Stand-in for AMap search SDK (com.amap.api.services.geocoder.BusinessArea): a named business area.
package com.amap.api.services.geocoder;

public class BusinessArea {

    private final String name;

    BusinessArea(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
