/*
 * Callbacks for loading a fail record: one with the result, one on error.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.FailRecord;

public interface GetFailRecordView {
    void getFailRecordSuc(FailRecord failRecord);

    void getFailRecordError();
}
