// Stand-in for AMap location SDK (com.amap.api.location.AMapLocation): a fix with AMap's error code (0 = success) and
// address parts. Unlike AMap's, it doesn't extend android.location.Location: the app stores it with Gson, which on
// a JVM can't reflect into Location's fields (a Bundle, hence a Parcel and java.lang internals).
package com.amap.api.location;

public class AMapLocation {

    private final String provider;
    private double latitude;
    private double longitude;
    float accuracy;
    private int errorCode;
    private String errorInfo = "success";
    private String province = "";
    private String city = "";
    private String cityCode = "";
    private String district = "";
    private String adCode = "";
    private String street = "";
    private String address = "";
    private String poiName = "";
    private String description = "";
    private String buildingId = "";

    public AMapLocation(String provider) {
        this.provider = provider;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Metres; 0 when unknown. */
    public float getAccuracy() {
        return accuracy;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Nothing here sets buildingId, so this always returns "", while the SDK fills the building id
     * for indoor fixes.
     */
    public String getBuildingId() {
        return buildingId;
    }

    @Override
    public String toString() {
        return "latitude=" + getLatitude() + "#longitude=" + getLongitude() + "#province=" + province + "#city="
                + city + "#district=" + district + "#cityCode=" + cityCode + "#adCode=" + adCode + "#address="
                + address + "#errorCode=" + errorCode + "#errorInfo=" + errorInfo;
    }
}
