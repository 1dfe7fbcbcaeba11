package com.fenrerex.vvuser.bean;

/**
 * A person an order can be placed for.
 */
public class OBOUserBean {
    private int id;
    private String name;
    private String phone;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
