/*
 * Holds one page of travel-related items as three lists of the same TravelRelated element type
 * under different names, plus a page value. TravelRelated is a non-static inner class. Each item
 * therefore carries a hidden reference to its enclosing MsgTravelRelated and can only be created
 * through an instance of it. Serializing an item also writes that enclosing object, which works
 * because the outer class is Serializable too.
 */
package com.fenrerex.vvuser.bean.msg;

import com.fenrerex.vvuser.bean.PageInfo;

import java.io.Serializable;
import java.util.List;

public class MsgTravelRelated implements Serializable {
    /**
     * The three lists share one element type. Each stays null until its setter runs, so readers
     * must check for null before iterating.
     */
    private List<TravelRelated> travelRelatedVos;
    private List<TravelRelated> vvRentLineVos;
    private List<TravelRelated> workTaskVos;
    private PageInfo page;

    public List<TravelRelated> getVvRentLineVos() {
        return vvRentLineVos;
    }

    public void setVvRentLineVos(List<TravelRelated> vvRentLineVos) {
        this.vvRentLineVos = vvRentLineVos;
    }

    public List<TravelRelated> getWorkTaskVos() {
        return workTaskVos;
    }

    public void setWorkTaskVos(List<TravelRelated> workTaskVos) {
        this.workTaskVos = workTaskVos;
    }

    public List<TravelRelated> getTravelRelatedVos() {
        return travelRelatedVos;
    }

    public void setTravelRelatedVos(List<TravelRelated> travelRelatedVos) {
        this.travelRelatedVos = travelRelatedVos;
    }

    public PageInfo getPage() {
        return page;
    }

    public void setPage(PageInfo page) {
        this.page = page;
    }

    /**
     * Being an inner class rather than a static nested one ties every item to an outer
     * MsgTravelRelated instance.
     */
    public class TravelRelated implements Serializable {
        private String content;
        private String createTime;
        private int executeStatus;
        /**
         * Defaults to false. Its accessors use the boolean style isChecked() and setChecked(), not
         * getIsChecked.
         */
        private boolean isChecked;
        /**
         * isRead is an int, unlike isChecked, so any int can be stored and 0 is its starting
         * value.
         */
        private int isRead;
        private int msgId;
        private int otherid;
        private int sstypep;
        private int status;
        private int stypep;

        public int getExecuteStatus() {
            return executeStatus;
        }

        public void setExecuteStatus(int executeStatus) {
            this.executeStatus = executeStatus;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getSstypep() {
            return sstypep;
        }

        public void setSstypep(int sstypep) {
            this.sstypep = sstypep;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter is named checked, so the assignment needs no this prefix to reach the
         * field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }

        public int getMsgId() {
            return msgId;
        }

        public void setMsgId(int msgId) {
            this.msgId = msgId;
        }

        /**
         * Returns the otherid value exactly as set, or 0 if it was never set.
         */
        public int getOtherid() {
            return otherid;
        }

        public void setOtherid(int otherid) {
            this.otherid = otherid;
        }

        public int getStypep() {
            return stypep;
        }

        public void setStypep(int stypep) {
            this.stypep = stypep;
        }
    }

}
