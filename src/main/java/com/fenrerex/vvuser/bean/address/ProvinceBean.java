/*
 * Holds a result flag and a province list, where each province nests its cities and each city
 * nests its area names.
 */
package com.fenrerex.vvuser.bean.address;

import java.util.List;

public class ProvinceBean {
    public boolean result;
    public List<Prov> resultData;
    public class Prov{
        public String name;
        public List<City> city;
        public class City{
            public String name;
            public List<String> area;
        }
    }
}
