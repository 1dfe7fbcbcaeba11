/*
 * Declares callbacks that report loaded company application info and a cancelled application.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.ApplyCompanyInfo;

public interface IApplyJoinView {

    void getUserApplyCompanyInfoSuc(ApplyCompanyInfo info);

    void cancelUserApply(String s);

}
