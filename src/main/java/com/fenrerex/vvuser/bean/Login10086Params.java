package com.fenrerex.vvuser.bean;

/**
 * Plain ints, so nothing here rejects codes outside those listed.
 */
public class Login10086Params {

    public String tk;
    public int whichEnd;//int 安卓3，iOS 1
    public int loginType;//int 1表示使用10086账号重新登录app   2表示需要和一个已有账号进行绑定登录
}
