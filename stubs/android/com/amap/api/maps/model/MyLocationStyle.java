// Stand-in for AMap 3D map SDK (com.amap.api.maps.model.MyLocationStyle): how the map draws the user's position
// (icon, accuracy circle fill and outline).
package com.amap.api.maps.model;

/**
 * Only stores the style values it is given, with fixed defaults until set; each setter returns
 * this so calls chain.
 */
public class MyLocationStyle {

    private BitmapDescriptor icon;
    private int strokeColor = 0xff4aacff;
    private float strokeWidth = 1;
    private int radiusFillColor = 0x604aacff;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return icon;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
