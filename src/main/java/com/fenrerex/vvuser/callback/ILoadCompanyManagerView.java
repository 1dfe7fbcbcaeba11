/*
 * Declares a callback for a loaded Company and one that signals the load has finished.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.Company;

/**
 * Describe :企业信息
 */
public interface ILoadCompanyManagerView {

    void onLoadCompanySuccess(Company company);

    void onFinish();
}
