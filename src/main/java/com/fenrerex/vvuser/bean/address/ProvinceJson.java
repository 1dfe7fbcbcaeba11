package com.fenrerex.vvuser.bean.address;

import java.util.List;

/**
 * The province list answer: result and the provinces with their cities and areas.
 */
public class ProvinceJson extends ProvinceBean {
    public List<Prov> getResultData() {
        return resultData;
    }
}
