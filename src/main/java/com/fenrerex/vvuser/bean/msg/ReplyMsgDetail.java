/*
 * Holds one detail record as plain Serializable data: each value is a private field with a get/set
 * pair, and there is no logic or validation. Setters store exactly what they are given, so String
 * fields stay null and numeric fields stay zero until they are set. Times use two forms: startTime
 * and endTime are long values while operateTime is a String, so any code that compares or formats
 * them must handle each form on its own. Java serialization of an instance works because every
 * field is a primitive or a String.
 */
package com.fenrerex.vvuser.bean.msg;

import java.io.Serializable;

public class ReplyMsgDetail implements Serializable{
    private int approval;
    private int useType;
    private int useWay;
    private int routeType;
    /**
     * Held as a long, unlike the String startTime in UseMsgDetail, so values copied between the
     * two classes need a conversion that neither class performs.
     */
    private long startTime;
    private int clientNo;
    private String startAdd;
    private String routeNote;
    private String stops;
    private String endAdd;
    private int preTime;
    private long endTime;
    private String operator;
    /**
     * Kept as a String although startTime and endTime are long values; nothing here parses it or
     * checks its format.
     */
    private String operateTime;
    private String advice;
    private String serialNo;

    public int getApproval() {
        return approval;
    }

    public void setApproval(int approval) {
        this.approval = approval;
    }

    public int getUseType() {
        return useType;
    }

    public void setUseType(int useType) {
        this.useType = useType;
    }

    public int getUseWay() {
        return useWay;
    }

    public void setUseWay(int useWay) {
        this.useWay = useWay;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getClientNo() {
        return clientNo;
    }

    public void setClientNo(int clientNo) {
        this.clientNo = clientNo;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    public String getRouteNote() {
        return routeNote;
    }

    public void setRouteNote(String routeNote) {
        this.routeNote = routeNote;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
