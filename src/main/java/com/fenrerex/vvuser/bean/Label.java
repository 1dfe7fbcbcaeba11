package com.fenrerex.vvuser.bean;

/**
 * An address-book tag with its member count; checked is the selection on screen.
 */
public class Label {
    private int id;
    private String name;
    private int count;
    private boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
