/*
 * Declares one no-argument callback that signals a successful SMS code request.
 */
package com.fenrerex.vvuser.callback;

/**
 * Describe : 验证码
 */
public interface IGetSmsCodeView {

    void onGetSmsCodeSuccess();
}
