/*
 * Loads and edits the user's profile through the request client and reports each outcome to an
 * IPerMsgView. Every callback wraps its view call in try/catch and only prints what is thrown, so
 * a failing view, or one never set, does not propagate out of the subscriber. The gender and
 * address modify methods notify the view only on success. On error they leave handling to the base
 * subscriber and a printed stack trace.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.GetUserInfoAppBean;
import com.fenrerex.vvuser.callback.IPerMsgView;

/**
 * Function:个用信息
 */

public class PerMsgPersenter extends BasePresenter {

    /**
     * Set through setPerMsgView. Callbacks that run while it is null end in a caught and printed
     * exception rather than a crash.
     */
    private IPerMsgView perMsgView;

    public PerMsgPersenter(Context context) {
        super(context);
    }

    public void setPerMsgView(IPerMsgView perMsgView) {
        this.perMsgView = perMsgView;
    }

    /**
     * Requests the profile without an explicit user id. The overload below passes one.
     */
    public void getUserInfoApp() {
        mRequestClient.getUserInfoApp()
                .subscribe(new ProgressSubscriber<GetUserInfoAppBean>(mContext, false) {
                    @Override
                    public void onNext(GetUserInfoAppBean getUserInfoBean) {
                        try {

                            perMsgView.getPerMsgSuc(getUserInfoBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Adds nothing beyond the base completion handling.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The base error handling runs before getPerMsgErr. An exception from
                            // either is caught below, so if the base handling throws, the view
                            // call is skipped.
                            super.onError(e);
                            e.printStackTrace();
                            perMsgView.getPerMsgErr();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Uses the same callbacks as the no-argument version. Only the request differs, in carrying
     * userId.
     */
    public void getUserInfoApp(int userId) {

        mRequestClient.getUserInfoApp(userId)
                .subscribe(new ProgressSubscriber<GetUserInfoAppBean>(mContext, false) {
                    @Override
                    public void onNext(GetUserInfoAppBean getUserInfoBean) {
                        try {

                            perMsgView.getPerMsgSuc(getUserInfoBean);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                            e.printStackTrace();
                            perMsgView.getPerMsgErr();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }


    /**
     * key is captured and returned through ModifyPerMsgSuc so the view can tell which modification
     * succeeded.
     */
    public void modifyUserInfoApp(final String nickName, final int key) {
        mRequestClient.modifyUserInfoApp(nickName, key)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object modifyUserInfoReturnBean) {
                        // The response body is ignored, because reaching onNext is itself the
                        // success signal.
                        try {
                            perMsgView.ModifyPerMsgSuc(key);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                            e.printStackTrace();
                            perMsgView.ModifyPerMsgErr();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }


    /**
     * The int named nickName is sent as the only argument of the gender request.
     */
    public void modifyUserInfoAppCNMGender(int nickName) {
        mRequestClient.modifyUserInfoAppCNMGender(nickName)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object modifyUserInfoReturnBean) {
                        try {
                            perMsgView.ModifyGenderSuc();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike modifyUserInfoApp, no view error method is called here.
                        try {
                            super.onError(e);
                            e.printStackTrace();

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }

    /**
     * Province, City and Area are sent in that order, and success triggers ModifyCitySuc.
     */
    public void modifyUserInfoAppCNMAddress(String Province, String City, String Area) {
        mRequestClient.modifyUserInfoAppCNMAddress(Province, City, Area)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object modifyUserInfoReturnBean) {
                        try {
                            perMsgView.ModifyCitySuc();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            super.onError(e);
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                });
    }
}
