/*
 * Has the bname, logo and fletter strings of SysCarModel without extending it, plus mname, result
 * and an int id.
 */
package com.fenrerex.vvuser.bean;

public class SysCarSecondModel {


    public String bname;
    public String logo;
    public String mname;
    public String result;
    public String fletter;
    public int id;
}
