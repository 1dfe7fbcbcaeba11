/*
 * Declares one no-argument callback that signals a successful password reset.
 */
package com.fenrerex.vvuser.callback;

/**
 * Describe :重置密码
 */
public interface IUpdatePwdView {

    void onUpdatePwdSuccess();
}
