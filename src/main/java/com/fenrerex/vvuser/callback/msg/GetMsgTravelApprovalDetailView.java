/*
 * Receives a travel-approval message's detail, or a failure that carries no error data.
 */
package com.fenrerex.vvuser.callback.msg;

import com.fenrerex.vvuser.bean.msg.MsgTravelApprovalDetail;

public interface GetMsgTravelApprovalDetailView {
    void getMsgTravelApprovalDetailSuc(MsgTravelApprovalDetail data);

    void getMsgTravelApprovalDetailErr();
}
