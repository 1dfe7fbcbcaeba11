package com.fenrerex.vvuser.db;

import org.litepal.crud.DataSupport;

/**
 * An address the user picked before, kept in the local LitePal database so the address list can
 * offer it again. Only the place (coordinates, name, address) is stored; uiStatus (1 start, 2 end,
 * 3 waypoint, 0 none) and checked are the list screen's row state.
 */
public class HistoryAddress extends DataSupport {
    private float lng;
    private float lat;
    private String address_title;
    private String address_address;
    private transient int uiStatus;
    private transient boolean checked;

    public HistoryAddress() {
    }

    public HistoryAddress(float lng, float lat, String address_title, String address_address) {
        this.lng = lng;
        this.lat = lat;
        this.address_title = address_title;
        this.address_address = address_address;
    }

    public float getLng() {
        return lng;
    }

    public float getLat() {
        return lat;
    }

    public String getAddress_title() {
        return address_title;
    }

    public String getAddress_address() {
        return address_address;
    }

    public int getUiStatus() {
        return uiStatus;
    }

    public void setUiStatus(int uiStatus) {
        this.uiStatus = uiStatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
