/*
 * Holds one page of TravelStatistics rows together with its PageInfo.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelStatisticsOfPages implements Serializable {
    private PageInfo page;
    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list until a setter call
     * replaces it, possibly with null. page stays null until it is set.
     */
    private List<TravelStatistics> listTravelStatisticsResps = new ArrayList<>();

    public List<TravelStatistics> getListTravelStatisticsResps() {
        return listTravelStatisticsResps;
    }

    public void setListTravelStatisticsResps(List<TravelStatistics> listTravelStatisticsResps) {
        this.listTravelStatisticsResps = listTravelStatisticsResps;
    }


    public PageInfo getPage() {
        return page;
    }

    public void setPage(PageInfo page) {
        this.page = page;
    }

}
