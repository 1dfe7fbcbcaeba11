/*
 * Notice item holding an int urlImg, a company name and a status code, all set by the constructor.
 */
package com.fenrerex.vvuser.bean;

public class NoticeBean {
    public int urlImg;
    public String companyName;
    public int status;// 0 申请中  1  拒绝  2  同意
    public NoticeBean(int urlImg, String companyName, int status) {
        this.urlImg = urlImg;
        this.companyName = companyName;
        this.status = status;
    }
}
