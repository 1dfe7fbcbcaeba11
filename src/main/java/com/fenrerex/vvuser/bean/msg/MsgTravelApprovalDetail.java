/*
 * Holds a travel plan awaiting approval and is handed to GetMsgTravelApprovalDetailView. It has
 * getters only. Times and the budget stay as strings, so a screen must parse startTime and endTime
 * before it formats them.
 */
package com.fenrerex.vvuser.bean.msg;

import java.util.List;

/**
 * A travel plan sent for approval. startTime/endTime are epoch milliseconds as strings, preTime minutes;
 * budget and current (its currency) are plain text; ordersUsers are the riders.
 */
public class MsgTravelApprovalDetail {
    private int useType;
    private int useWay;
    private int routeType;
    private int clientNo;
    /**
     * Epoch milliseconds held as text. Parse it with Long.parseLong before building a Date; for
     * example "0" is the epoch itself.
     */
    private String startTime;
    private String startAdd;
    private String endAdd;
    /**
     * Uses the same millisecond text form as startTime and needs the same parsing.
     */
    private String endTime;
    private int preTime;
    private String routeNote;
    private String reason;
    private String userDetail;
    private String userMobile;
    private String applyNote;
    private String budget;
    private String current;
    /**
     * No default is set, so this is null when the object is built without a rider list. Check it
     * before iterating.
     */
    private List<OrderUser> ordersUsers;

    public int getUseType() {
        return useType;
    }

    public int getUseWay() {
        return useWay;
    }

    public int getRouteType() {
        return routeType;
    }

    public int getClientNo() {
        return clientNo;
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

    public String getEndTime() {
        return endTime;
    }

    public int getPreTime() {
        return preTime;
    }

    public String getRouteNote() {
        return routeNote;
    }

    public String getReason() {
        return reason;
    }

    public String getUserDetail() {
        return userDetail;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getApplyNote() {
        return applyNote;
    }

    public String getBudget() {
        return budget;
    }

    public String getCurrent() {
        return current;
    }

    public List<OrderUser> getOrdersUsers() {
        return ordersUsers;
    }

    /**
     * One rider of the plan, holding only a name and a mobile number, both read-only.
     */
    public static class OrderUser {
        private String userName;
        private String userMobile;

        public String getUserName() {
            return userName;
        }

        public String getUserMobile() {
            return userMobile;
        }
    }
}
