/*
 * Two result callbacks: success passes a FailRecord, and error passes nothing.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.FailRecord;

public interface IAmFollowPersonView {

    void iAmFollowPersonSuc(FailRecord record);

    void iAmFollowPersonErr();
}
