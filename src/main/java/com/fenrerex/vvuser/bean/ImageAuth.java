package com.fenrerex.vvuser.bean;

import java.io.File;

public class ImageAuth {
    /**
     *      type 图片类型
     *      carid 车辆ID
     *      id 单据的编号
     *      file 图片文件
     *      token: token
     */
    String type;
    /**
     * Package-private fields without accessors, so only classes in this package can set them.
     */
    String carid;
    String id;
    String token;
    File file;
}
