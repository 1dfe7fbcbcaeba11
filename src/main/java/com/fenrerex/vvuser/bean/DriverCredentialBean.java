/*
 * Public-field driver credential record; unlike the other fields, expiredDate is a long, so it
 * holds a number rather than text.
 */
package com.fenrerex.vvuser.bean;

public class DriverCredentialBean {
    public String driverUserId;
    public String driveLience;
    public String firstissue;
    public String birthday;
    public String address;
    public String language;
    public String type;
    public String fileno;
    public String effectDate;
    public long expiredDate;

    public String liencePhotoF;
    public String liencePhotoB;
    public String photoHand;
    public String photoF;
    public String photoB;
}
