/*
 * Holds the tempurl and objkey strings of a photo, both public and set directly.
 */
package com.fenrerex.vvuser.bean;

public class AuthPhotoBean {

    public String tempurl;//生成的临时图片对象
    public String objkey;
}
