// Stand-in for AMap search SDK (com.amap.api.services.core.PoiItem): one place (POI), parcelable for intents.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.poisearch.Photo;

import java.util.ArrayList;
import java.util.List;

public class PoiItem implements Parcelable {

    /**
     * AMap's PoiItem offers getPoiId and getTypeDes, but this stub exposes no getter for the id or
     * the type; both are used only for parceling and for matching in Places.
     */
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    String tel = "";
    String typeDes = "";
    int distance = -1;
    private String provinceName = "";
    private String cityName = "";
    private String cityCode = "";
    private String adName = "";
    private String adCode = "";
    private String businessArea = "";

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /** The place list has no photos, so this is always empty. */
    public List<Photo> getPhotos() {
        return new ArrayList<>();
    }

    public String getTel() {
        return tel;
    }

    /** Metres from the centre of a bound search; -1 otherwise. */
    public int getDistance() {
        return distance;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(poiId);
        out.writeInt(latLonPoint != null ? 1 : 0);
        if (latLonPoint != null) {
            out.writeDouble(latLonPoint.getLatitude());
            out.writeDouble(latLonPoint.getLongitude());
        }
        out.writeString(title);
        out.writeString(snippet);
        out.writeString(tel);
        out.writeString(typeDes);
        out.writeInt(distance);
        out.writeString(provinceName);
        out.writeString(cityName);
        out.writeString(cityCode);
        out.writeString(adName);
        out.writeString(adCode);
        out.writeString(businessArea);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            String id = in.readString();
            LatLonPoint point = in.readInt() == 1 ? new LatLonPoint(in.readDouble(), in.readDouble()) : null;
            PoiItem p = new PoiItem(id, point, in.readString(), in.readString());
            p.tel = in.readString();
            p.typeDes = in.readString();
            p.distance = in.readInt();
            p.provinceName = in.readString();
            p.cityName = in.readString();
            p.cityCode = in.readString();
            p.adName = in.readString();
            p.adCode = in.readString();
            p.businessArea = in.readString();
            return p;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
