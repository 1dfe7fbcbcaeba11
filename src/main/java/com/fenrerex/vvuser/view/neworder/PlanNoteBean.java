package com.fenrerex.vvuser.view.neworder;

/**
 * A note in a plan's change log: typeWho 0 for the user's own side, time in epoch milliseconds.
 */
public class PlanNoteBean {
    private int typeWho;
    private long time;
    private String note;

    public int getTypeWho() {
        return typeWho;
    }

    public long getTime() {
        return time;
    }

    public String getNote() {
        return note;
    }
}
