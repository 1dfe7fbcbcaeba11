/*
 * Callback for finished work, handed a result code.
 */
package com.fenrerex.vvuser.utils;

public interface ICallBack
{
	/**
	 * 执行完成后带的返回码
	 */
    void onCompleted(int code);
}
