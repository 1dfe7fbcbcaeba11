/*
 * Declares success and error callbacks for loading order message data as a SendOrderObj.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.SendOrderObj;

/**
 * Describe : 信息返回回调
 */
public interface IOrderMsgView {
    void OnGetOrderMsgSuccess(SendOrderObj sendOrderObj);
    void OnGetOrderMsgError();

}
