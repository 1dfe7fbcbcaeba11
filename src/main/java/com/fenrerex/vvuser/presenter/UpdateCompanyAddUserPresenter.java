/*
 * Updates a user's role and status within a company and tells the view which list position
 * succeeded.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IUpdateCompanyAddUserView;

public class UpdateCompanyAddUserPresenter extends BasePresenter {
    private IUpdateCompanyAddUserView mIUpdateCompanyAddUserView;

    public UpdateCompanyAddUserPresenter(Context context) {
        super(context);
    }

    public void setIUpdateCompanyAddUserView(IUpdateCompanyAddUserView IUpdateCompanyAddUserView) {
        this.mIUpdateCompanyAddUserView = IUpdateCompanyAddUserView;
    }

    /**
     * position is never sent to the server; it is captured (hence final) only so the success
     * callback can hand the same index back to the view. This subscriber uses the one-argument
     * ProgressSubscriber constructor, unlike the other presenters here.
     */
    public void updateCompanyAddUser(final int position, int companyId, int userId, int roleId, int status) {
        mRequestClient.updateCompanyAddUser(companyId, userId, roleId, status).subscribe(new ProgressSubscriber<Object>(mContext) {
            @Override
            public void onNext(Object s) {
                if (mIUpdateCompanyAddUserView != null) {
                    mIUpdateCompanyAddUserView.onUpdateCompanyAddUserSuccess(position);
                }
            }
        });
    }
}
