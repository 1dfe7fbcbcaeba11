/*
 * Holds one station's detail: location, charger counts, contact number and the nested fee table
 * that the fee adapters display.
 */
package com.fenrerex.vvuser.nearby;

import java.util.List;

public class VVZLSiteStationDetailInfoData {
    public String address;
    public String availableFastChargers;
    public String availableSlowChargers;
    public String code;
    public int fastChargers;
    public int id;
    public String name;
    public double lat;
    public double lng;
    public int occupy;
    public int slowChargers;
    public String tel;
    /**
     * The outer index is the tariff period that VVZLFeeAdapter reads by position; each inner list
     * holds that period's entries for VVZLChildFeeAdapter.
     */
    public List<List<FeePriceBean>> feePrice;

    public static class FeePriceBean {
        /**
         * The child adapter adds feeDelay, feePower and feeService together to get an entry's
         * shown price.
         */
        public double feeDelay;
        public String endTime;
        public double feePower;
        public double feeService;
        public String startTime;
        public int statusType;
        public int type;
    }
}
