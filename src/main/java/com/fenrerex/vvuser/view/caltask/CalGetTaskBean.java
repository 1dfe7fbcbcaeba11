package com.fenrerex.vvuser.view.caltask;

import java.io.Serializable;

/**
 * A memo as the server returns it: time in epoch milliseconds, notice the reminder choice, recopy the repeat choice
 * (5 = custom, every diyNum units of diyType).
 */
public class CalGetTaskBean implements Serializable {
    private int id;
    private long time;
    private String note;
    private int notice;
    private int recopy;
    private int diyNum;
    private int diyType;

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getNote() {
        return note;
    }

    public int getNotice() {
        return notice;
    }

    public int getRecopy() {
        return recopy;
    }

    public int getDiyNum() {
        return diyNum;
    }

    public int getDiyType() {
        return diyType;
    }
}
