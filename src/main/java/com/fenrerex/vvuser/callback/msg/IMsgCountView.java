/*
 * Receives the message counts, or is told that fetching them failed.
 */
package com.fenrerex.vvuser.callback.msg;

import com.fenrerex.vvuser.bean.msg.MsgCount;

public interface IMsgCountView {
    void getMsgCountSuc(MsgCount msgCount);

    void getMsgCountErr();
}
