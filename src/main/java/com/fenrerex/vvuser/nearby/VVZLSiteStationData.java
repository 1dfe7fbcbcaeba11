/*
 * Holds one page of a station list result: paging counters plus pageList, whose entries carry each
 * station's address, coordinates, charger totals and contact number.
 */
package com.fenrerex.vvuser.nearby;

import java.util.List;

public class VVZLSiteStationData {
    public boolean hasNext;
    public int pageNo;
    public int pageSize;
    public int totalCount;
    public int totalPage;
    public List<PageListBean> pageList;

    public static class PageListBean {
        public String address;
        public String businessCode;
        public String city;
        /**
         * Available counts are strings while the totals below are ints, so comparing them needs
         * parsing first.
         */
        public String availableFastChargers;
        public String availableSlowChargers;
        public String district;
        public int fastChargers;
        public int id;
        public String label;
        public double lat;
        public double lng;
        public String name;
        public String province;
        public int slowChargers;
        public String tel;
    }
}
