/*
 * Callbacks for the outcome of a rider request: success hands over a FailRecord, while failure
 * carries no details.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.FailRecord;

public interface IAmUsePersonView {
    void iAmUsePersonSuc(FailRecord failRecord);
    void iAmUsePersonErr();
}
