package com.fenrerex.vvuser.callback.msg;

/**
 * Deleting or marking read several messages at once.
 */
public interface BatchDelMsgView {
    void batchDelMsgSuc(Object result);

    void batchDelMsgErr();

    void batchReadMsgSuc(Object result);

    void batchReadMsgErr();
}
