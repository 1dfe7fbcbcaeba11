/*
 * Declares callbacks for saving driver certification details and for loading them, each with a
 * success or an error path.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.CerDriverInfo;

/**
 * Describe :认证司机
 */
public interface IDriverView {

    void onSetCerDriverMsgSuccess();

    void onGetCerDriverMsgSuccess(CerDriverInfo cerInfo);

    void onGetCerDriverMsgError();
}
