package com.fenrerex.vvuser.bean;

import java.util.List;

/**
 * A member's card in the user's address book: the tags the member carries and the user's notes on them.
 */
public class ContactBook {
    private List<String> userLabelName;
    private UserLableMemberDetail userLableMemberDetail;

    public List<String> getUserLabelName() {
        return userLabelName;
    }

    public UserLableMemberDetail getUserLableMemberDetail() {
        return userLableMemberDetail;
    }

    /**
     * Remark, note and comma-joined extra phones the user keeps for the member.
     */
    public static class UserLableMemberDetail {
        private String note;
        private String phone;
        private String remark;

        public String getNote() {
            return note;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }
    }
}
