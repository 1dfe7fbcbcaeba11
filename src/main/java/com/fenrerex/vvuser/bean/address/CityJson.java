package com.fenrerex.vvuser.bean.address;

/**
 * The city list answer of getCityList, which nothing calls; no member is read.
 */
public class CityJson {
}
