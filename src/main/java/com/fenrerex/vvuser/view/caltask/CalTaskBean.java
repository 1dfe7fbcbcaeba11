/*
 * Serializable data holder with plain getters and setters. CalTaskPresenter passes it to the
 * request client's add and update calls. The id can be set but not read back here, and toString
 * leaves it out.
 */
package com.fenrerex.vvuser.view.caltask;

import java.io.Serializable;

/**
 * 记事本-新增、修改-请求数据实体类
 */

public class CalTaskBean implements Serializable {

    private int diyNum;
    private int diyType;
    private String note;
    private int notice;
    private int recopy;
    /**
     * Stored exactly as given; nothing here checks or parses its format.
     */
    private String time;
    private int uid;
    /**
     * Boxed so that it stays null until setId is called, unlike the int fields, which default to
     * 0.
     */
    private Integer id;

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Leaves out id, so two beans that differ only in id print the same.
     */
    @Override
    public String toString() {
        return "CalTaskBean{" +
                "diyNum=" + diyNum +
                ", diyType=" + diyType +
                ", note='" + note + '\'' +
                ", notice=" + notice +
                ", recopy=" + recopy +
                ", time='" + time + '\'' +
                ", uid=" + uid +
                '}';
    }

    public int getDiyNum() {
        return diyNum;
    }

    public void setDiyNum(int diyNum) {
        this.diyNum = diyNum;
    }

    public int getDiyType() {
        return diyType;
    }

    public void setDiyType(int diyType) {
        this.diyType = diyType;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public int getRecopy() {
        return recopy;
    }

    public void setRecopy(int recopy) {
        this.recopy = recopy;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
