package com.fenrerex.vvuser.bean;

/**
 * Body that sets the user's photo URL.
 */
public class UserPhotoBean {
    private String photo;
    private int id;

    public UserPhotoBean(String photo, int id) {
        this.photo = photo;
        this.id = id;
    }
}
