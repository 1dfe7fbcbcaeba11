/*
 * Holds three int message counters, countPersonMsg, countTravelRelated and countWorkTas, each with
 * a plain getter and setter.
 */
package com.fenrerex.vvuser.bean.msg;

import java.io.Serializable;

public class MsgCount implements Serializable{
    /**
     * Primitive counters start at 0, so an object that was never filled reports zero rather than
     * null.
     */
    private int countPersonMsg;
    private int countTravelRelated;
    private int countWorkTas;

    public int getCountPersonMsg() {
        return countPersonMsg;
    }

    public void setCountPersonMsg(int countPersonMsg) {
        this.countPersonMsg = countPersonMsg;
    }

    public int getCountTravelRelated() {
        return countTravelRelated;
    }

    public void setCountTravelRelated(int countTravelRelated) {
        this.countTravelRelated = countTravelRelated;
    }

    public int getCountWorkTas() {
        return countWorkTas;
    }

    public void setCountWorkTas(int countWorkTas) {
        this.countWorkTas = countWorkTas;
    }
}
