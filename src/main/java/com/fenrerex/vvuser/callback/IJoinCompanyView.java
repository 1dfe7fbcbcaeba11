/*
 * Declares one callback that receives the ApplyStatus reply to a join-company request.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.ApplyStatus;

public interface IJoinCompanyView {

    void getJoinReply(ApplyStatus data);
}
