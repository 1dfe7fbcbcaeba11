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

    /**
     * The same member (by user id), so a contact passed between screens or loaded again counts as selected.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Contact && ((Contact) o).userId == userId;
    }

    @Override
    public int hashCode() {
        return userId;
    }
}
