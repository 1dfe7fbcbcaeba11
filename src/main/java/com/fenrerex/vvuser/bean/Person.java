/*
 * Read-only person record: a string id with a name and phone, each exposed only through a getter.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class Person implements Serializable {
    private String id;
    private String name;
    private String phone;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
