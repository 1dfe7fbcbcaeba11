/*
 * Serializable holder of one route's details, with a plain getter and setter for each field. It
 * keeps start and end addresses and times, stops and a route note as strings. It also keeps the
 * integers clientNo, isEdit, preTime, routeType, useType and useWay, plus an untyped
 * logOrderEdits.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;

public class ChangeMsgDetail implements Serializable{
    private int clientNo;
    private String endAdd;
    /**
     * Times, like addresses and stops, are kept as unparsed strings.
     */
    private String endTime;
    /**
     * isEdit is an int, not a boolean, so callers compare it against the codes they expect.
     */
    private int isEdit;
    /**
     * Typed as Object, so readers must cast it; for Java serialization to succeed, whatever is
     * stored here must itself be serializable.
     */
    private Object logOrderEdits;
    private int preTime;
    private String routeNote;
    private int routeType;
    private String startAdd;
    private String startTime;
    private String stops;
    private int useType;
    private int useWay;

    public int getClientNo() {
        return clientNo;
    }

    public void setClientNo(int clientNo) {
        this.clientNo = clientNo;
    }

    public String getEndAdd() {
        return endAdd;
    }

    public void setEndAdd(String endAdd) {
        this.endAdd = endAdd;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public Object getLogOrderEdits() {
        return logOrderEdits;
    }

    public void setLogOrderEdits(Object logOrderEdits) {
        this.logOrderEdits = logOrderEdits;
    }

    public int getPreTime() {
        return preTime;
    }

    public void setPreTime(int preTime) {
        this.preTime = preTime;
    }

    public String getRouteNote() {
        return routeNote;
    }

    public void setRouteNote(String routeNote) {
        this.routeNote = routeNote;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getStartAdd() {
        return startAdd;
    }

    public void setStartAdd(String startAdd) {
        this.startAdd = startAdd;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStops() {
        return stops;
    }

    public void setStops(String stops) {
        this.stops = stops;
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
}
