/*
 * Loads a company's employee address book and deletes employees, sending the AppData login token
 * with the listing calls. Results go to two listener fields, a load view and a delete view, each
 * checked for null before use, so either may be unset. Only the two-argument queryListAddressBook
 * feeds the load view. The paged overload subscribes a ProgressSubscriber whose onNext does
 * nothing.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.Employee;
import com.fenrerex.vvuser.bean.EmployeeList;
import com.fenrerex.vvuser.callback.IDeleteUserInfoView;
import com.fenrerex.vvuser.callback.ILoadEmployeeManagerView;

import java.util.List;

public class EmployeeManagerPresenter extends BasePresenter {

    private IDeleteUserInfoView mIDeleteUserInfoView;
    private ILoadEmployeeManagerView mILoadEmployeeManagerView;

    public EmployeeManagerPresenter(Context context) {
        super(context);
    }

    public void setILoadEmployeeManagerView(ILoadEmployeeManagerView mILoadEmployeeManagerView) {
        this.mILoadEmployeeManagerView = mILoadEmployeeManagerView;
    }

    public void setIDeleteUserInfoView(IDeleteUserInfoView mIDeleteUserInfoView) {
        this.mIDeleteUserInfoView = mIDeleteUserInfoView;
    }

    /**
     * Paged form: the page arguments go straight to the request client and the reply is passed to
     * no view; the onFinish override only calls the base method.
     */
    public void queryListAddressBook(String cId, int pageSize, int pageCount, String level) {
        mRequestClient.queryListAddressBook(AppData.getInstance().getLoginToken(), cId, pageSize, pageCount, level)
                .subscribe(new ProgressSubscriber<EmployeeList>(mContext, false) {
                    @Override
                    public void onFinish(String message) {
                        super.onFinish(message);
                    }

                    @Override
                    public void onNext(EmployeeList employeeList) {

                    }
                });
    }

    public void queryListAddressBook(String cId, String level) {
        mRequestClient.queryListAddressBook(AppData.getInstance().getLoginToken(), cId, level)
                .subscribe(new ProgressSubscriber<List<Employee>>(mContext, false) {
                    @Override
                    public void onNext(List<Employee> employeeList) {
                        if (null != mILoadEmployeeManagerView && null != employeeList) {
                            mILoadEmployeeManagerView.onLoadEmployeeManagerSuccess(employeeList);
                        }
                    }

                    // The view's onFinish is tied to the ProgressSubscriber onFinish hook, after
                    // the base behaviour runs, rather than to onNext; onNext skips a null list.
                    @Override
                    public void onFinish(String message) {
                        super.onFinish(message);
                        if (null != mILoadEmployeeManagerView) {
                            mILoadEmployeeManagerView.onFinish();
                        }
                    }
                });
    }

    /**
     * position is sent with the request and, being final, is also captured so the delete view
     * learns which row went; for example, position 3 yields onDeleteUserInfoSuccess(3). No login
     * token is passed here.
     */
    public void deleteUserInfo(String uId, String cId, final int position) {
        mRequestClient.deleteUserInfo(uId, cId, position)
                .subscribe(new ProgressSubscriber<Object>(mContext, true) {
                    @Override
                    public void onNext(Object o) {
                        if (null != mIDeleteUserInfoView) {
                            mIDeleteUserInfoView.onDeleteUserInfoSuccess(position);
                        }
                    }
                });
    }
}
