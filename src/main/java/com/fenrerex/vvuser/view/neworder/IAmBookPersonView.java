/*
 * Callbacks for the result of a booker request: success with a FailRecord, or failure.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.FailRecord;

public interface IAmBookPersonView {

    void  iAmBookPersonSuc(FailRecord failRecord);
    void  iAmBookPersonErr();
}
