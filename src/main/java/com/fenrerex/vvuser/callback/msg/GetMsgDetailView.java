package com.fenrerex.vvuser.callback.msg;

import com.fenrerex.vvuser.bean.ChangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ArrangeMsgDetail;
import com.fenrerex.vvuser.bean.msg.ReplyMsgDetail;
import com.fenrerex.vvuser.bean.msg.UseMsgDetail;

/**
 * The detail of one message, by kind: arranged car, changed plan, reply, car use.
 */
public interface GetMsgDetailView {
    void getArrangeMsgDetailSuc(ArrangeMsgDetail data);

    void getArrangeMsgDetailErr();

    void getChangeMsgDetailSuc(ChangeMsgDetail data);

    void getChangeMsgDetailErr();

    void getReplyMsgDetailSuc(ReplyMsgDetail data);

    void getReplyMsgDetailErr();

    void getUseMsgDetailSuc(UseMsgDetail data);

    void getUseMsgDetailErr();
}
