package com.fenrerex.vvuser.api;

/**
 * The server's answer: {"code":"200","msg":"请求成功","data":...}. Any code other than
 * {@link #SUCCESS} is a failure whose msg is shown to the user.
 */
public class HttpResult<T> {

    public static final String SUCCESS = "200";

    public String code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }
}
