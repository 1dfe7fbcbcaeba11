package com.fenrerex.vvuser.callback.msg;

import com.fenrerex.vvuser.bean.msg.MsgTravelRelated;

/**
 * One page of a message list (travel related, VV rent line or work task).
 */
public interface GetTravelRelatedView {
    void getTravelRelatedSuc(MsgTravelRelated data);

    void getTravelRelatedErr();
}
