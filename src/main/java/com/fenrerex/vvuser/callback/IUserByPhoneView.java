/*
 * Declares callbacks for a phone-number user lookup result and for adding or newly creating
 * employees.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;

public interface IUserByPhoneView {

    void onLoadUserByPhoneSuccess(UserByPhoneSearchBean support);

    void onAddEmployeeSuccess();

    void onNewlyEmployeeSuccess();
}
