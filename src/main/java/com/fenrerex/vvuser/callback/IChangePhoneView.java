/*
 * Declares one callback that receives the raw HttpResult when a phone change succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.api.HttpResult;

public interface IChangePhoneView {
    void changePhoneSuc(HttpResult<Object> dicCarLevel);
}
