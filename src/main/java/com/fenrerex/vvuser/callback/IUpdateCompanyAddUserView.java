/*
 * Declares one callback that receives an int result after a company user update succeeds.
 */
package com.fenrerex.vvuser.callback;

public interface IUpdateCompanyAddUserView {

    void onUpdateCompanyAddUserSuccess(int i);
}
