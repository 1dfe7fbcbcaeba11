/*
 * Holds bname, logo and fletter strings as public fields, with no logic.
 */
package com.fenrerex.vvuser.bean;

public class SysCarModel {
    public String bname;
    public String logo;
    public String fletter;//首字母
}
