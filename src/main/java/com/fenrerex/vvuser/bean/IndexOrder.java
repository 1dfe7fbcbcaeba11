package com.fenrerex.vvuser.bean;

/**
 * A travel plan on the home calendar; startTime in epoch milliseconds, process the plan state text (待使用, 使用中, ...).
 */
public class IndexOrder {
    private int id;
    private String startAdd;
    private String endAdd;
    private long startTime;
    private String process;

    public int getId() {
        return id;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getProcess() {
        return process;
    }
}
