package com.fenrerex.vvuser.bean;

/**
 * A travel plan in a list. startTime is epoch milliseconds as a string; bookUserInfo is the booker as a JSON
 * object ({"id","name","phone"}); pstatus the approval state; checked is the selection on screen.
 */
public class TripPlanBean {
    private String id;
    private int routeType;
    private int useWay;
    private String startTime;
    private String startAdd;
    private String endAdd;
    private String bookUserInfo;
    private int pstatus;
    private int isEditable;
    private boolean checked;

    public String getId() {
        return id;
    }

    public int getRouteType() {
        return routeType;
    }

    public int getUseWay() {
        return useWay;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public String getBookUserInfo() {
        return bookUserInfo;
    }

    public int getPstatus() {
        return pstatus;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * 1 when the plan may still be edited.
     */
    public int isEditable() {
        return isEditable;
    }
}
