package com.fenrerex.vvuser.bean;

    /**
     * Unlike the sibling beans it is not Serializable; its fields are read directly.
     */
    public class UpLoadResult {

/**
 * tempurl  url: 用来显示图片
 * objkey   图片url
 */

public String tempurl;
public String objkey;

    }
