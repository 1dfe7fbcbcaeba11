/*
 * Declares callbacks for a serial-number lookup, with a result or an error, and for a company
 * application result.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.QuerySerialNoBean;

public interface ICompanyView {
    void getInfoBySerialNoNext(QuerySerialNoBean querySerialNoBean);

    void getInfoBySerialNoError();

    void applyToCompanyNext(String s);
}
