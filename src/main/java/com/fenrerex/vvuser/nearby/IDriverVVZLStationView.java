/*
 * Callback through which the station presenter delivers search results.
 */
package com.fenrerex.vvuser.nearby;

public interface IDriverVVZLStationView {
    /**
     * 搜索附近充电站
     *
     * @param stationData
     */
    void onSearchVVZLStationSuccess(VVZLSiteStationData stationData);
}
