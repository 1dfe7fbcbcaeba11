package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * A member of the user's address book; py is the pinyin of the name, used for sorting and index letters.
 */
public class Contact implements Serializable {
    private int userId;
    private String title;
    private String mobilePhone;
    private String photo;
    private String py;

    public int getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPy() {
        return py;
    }
}
