package com.fenrerex.vvuser.bean;

/**
 * Saves the tags (comma-joined labelsName), extra phones, remark and note the user keeps for an address-book member.
 */
public class EditNoteLabelVo {
    private int userId;
    private int memberId;
    private String labelsName;
    private String note;
    private String phone;
    private String remark;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setLabelsName(String labelsName) {
        this.labelsName = labelsName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
