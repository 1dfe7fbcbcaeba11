/*
 * Declares one callback that receives an int result after personal information is deleted.
 */
package com.fenrerex.vvuser.callback;

/**
 * Describe : 删除个人信息
 */
public interface IDeleteUserInfoView {

    void onDeleteUserInfoSuccess(int obj);
}
