/*
 * Declares the main view's callbacks for login status, photo and logo updates, submitted orders
 * with an error path, invitations with an error path, and a version lookup returning a
 * VersionBean.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.VersionBean;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.bean.LoginMessage;

public interface IMainView {
    void onStatusSuccess(LoginMessage loginMessage);

    void onUpdateUserPhoto();

    void onUpdateCompanyLogo();

    void onGetOrderOfSubmittedError();

    void onGetOrderOfSubmittedSuccess(HomeListObj orderOfPages);

    void onGetInvitedSuccess(String obj, int integer);

    void onGetInvitedError();

    void getLastVersionSuccess(VersionBean bean);
}
