/*
 * Declares one callback that receives a DriverCredentialBean when a driver credential query
 * succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.DriverCredentialBean;

/**
 * Describe :查找司机身份
 */
public interface IQueryDriverCredentialView {

    void onQueryDriverCredentialSuccess(DriverCredentialBean dr);
}
