/*
 * Receives a message's car details and driver details, each with its own success and failure
 * callback.
 */
package com.fenrerex.vvuser.callback.msg;

import com.fenrerex.vvuser.bean.msg.MsgCarDetail;
import com.fenrerex.vvuser.bean.msg.MsgDriverInfo;

public interface GetDriveAndCarDetailView {
    void getCarInfoSuc(MsgCarDetail data);

    void getCarInfoErr();

    void getDriverInfoSuc(MsgDriverInfo data);

    void getDriverInfoErr();
}
