/*
 * Declares success and error callbacks for loading company member info as an InCompanyMsgBean.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.InCompanyMsgBean;

/**
 * Describe : 公司成员信息
 */
public interface IinMyCompanyMsgView {
    void getInMyCompanyMsgSuc(InCompanyMsgBean s);

    void getInMyCompanyMsgErr();
}
