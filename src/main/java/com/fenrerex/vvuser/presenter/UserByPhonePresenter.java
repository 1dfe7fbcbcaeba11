/*
 * Searches for users by phone, adds employees, and reads or updates a user's info. The search and
 * the add report to an IUserByPhoneView. updateUserInfo and getUserInfo take the caller's own
 * subscriber and only add the stored login token, so all their handling stays with the caller.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.bean.UserByPhoneSearchBean;
import com.fenrerex.vvuser.callback.IUserByPhoneView;

public class UserByPhonePresenter extends BasePresenter {

    private IUserByPhoneView mIUserByPhoneView;

    public UserByPhonePresenter(Context context) {
        super(context);
    }

    public void setIUserByPhoneView(IUserByPhoneView IUserByPhoneView) {
        this.mIUserByPhoneView = IUserByPhoneView;
    }

    /**
     * All three filters are passed as strings, including companyId, and the result arrives as one
     * UserByPhoneSearchBean.
     */
    public void getUserByPhone(String phoneNumber, String name, String companyId) {
        mRequestClient.getUserByPhone(phoneNumber, name, companyId).subscribe(new ProgressSubscriber<UserByPhoneSearchBean>(mContext, true) {

            @Override
            public void onNext(UserByPhoneSearchBean listHttpResult) {
                if (mIUserByPhoneView != null) {
                    mIUserByPhoneView.onLoadUserByPhoneSuccess(listHttpResult);
                }
            }
        });
    }


    /**
     * Sends the current login token along with the ids, phones and names of the people to add (the
     * order every caller passes and UserInfoCompanyBatchVo takes). On success the view is called
     * with no data.
     */
    public void insertUserInfo(String userIds, String userPhones, String userNames) {
        mRequestClient.insertUserInfo(AppData.getInstance().getLoginToken(),
                userIds,
                userPhones,
                userNames).subscribe(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onNext(Object httpResult) {
                if (mIUserByPhoneView != null) {
                    mIUserByPhoneView.onAddEmployeeSuccess();
                }
            }
        });
    }


    /**
     * The user object is sent as given, together with the token, and the caller's subscriber
     * receives the server's string reply.
     */
    public void updateUserInfo(User userInfoBean, ProgressSubscriber<String> stringProgressSubscriber) {
        mRequestClient.updateUserInfo(userInfoBean, AppData.getInstance().getLoginToken()).subscribe(stringProgressSubscriber);
    }

    /**
     * Here the token comes first and the id second, the reverse of the user-then-token order of
     * the client's updateUserInfo.
     */
    public void getUserInfo(String id, ProgressSubscriber<User> userProgressSubscriber) {
        mRequestClient.getUserInfo(AppData.getInstance().getLoginToken(), id).subscribe(userProgressSubscriber);
    }
}
