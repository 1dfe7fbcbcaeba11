/*
 * Read-only car level entry: a numeric id paired with its level text.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class CarDicLevel implements Serializable {
    private int id;
    private String level;

    public int getId() {
        return id;
    }

    public String getLevel() {
        return level;
    }
}
