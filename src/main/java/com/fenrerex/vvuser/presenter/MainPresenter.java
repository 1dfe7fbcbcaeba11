/*
 * Backs the main screen: version check, driver availability and verification status, profile photo
 * and company logo updates, submitted-order lists, account status and an invitation text. Each
 * method fires one request through the inherited request client, and most forward the outcome to
 * the IMainView set by setiMainView. Several callbacks call that view without a null check, so it
 * should be set before requests start. The photo and logo updates read the logged-in user and
 * token from the AppData singleton, so a login message must already be stored there.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.VersionBean;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.CompanyLogoBean;
import com.fenrerex.vvuser.bean.HomeListObj;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.bean.User;
import com.fenrerex.vvuser.bean.UserPhotoBean;
import com.fenrerex.vvuser.callback.IMainView;
import com.fenrerex.vvuser.view.driver.CerDriverActivity;

import java.util.Map;

import rx.Subscriber;

public class MainPresenter extends BasePresenter {
    private IMainView iMainView;

    public void setiMainView(IMainView iMainView) {
        this.iMainView = iMainView;
    }

    public MainPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * 获取apk最新版本
     */
    public void getLastVersion() {
        mRequestClient.getLastVersion()
                .subscribe(new ProgressSubscriber<VersionBean>(mContext, false) {
                    @Override
                    public void onNext(VersionBean versionBean) {
                        // Called without a null check; failures go only to the base error handling
                        // and never reach the view.
                        iMainView.getLastVersionSuccess(versionBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 司机更新接单状态
     */
    public void updateCanDrive(int i) {
        // A bare Subscriber is used, so no progress handling runs, and the outcome, success or
        // error, is not reported anywhere.
        mRequestClient.updateCanDrive(i).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {

            }
        });
    }

    //更新用户头像
    public void updateUserPhoto(String userPhotoPath) {
        // The user id comes from the stored login message and is sent together with the path
        // inside UserPhotoBean, authenticated by the stored login token.
        User user = AppData.getInstance().getLoginMessage().user;
        UserPhotoBean userPhotoBean = new UserPhotoBean(userPhotoPath, user.getId());
        String baseInfoToken = AppData.getInstance().getLoginToken();
        mRequestClient.updateUserPhoto(userPhotoBean, baseInfoToken)
                .subscribe(new ProgressSubscriber<String>(mContext, true) {
                    @Override
                    public void onNext(String replayJson) {
                        Log.i("设置成功后返回的字段", replayJson + "");
                        iMainView.onUpdateUserPhoto();
                    }
                });
    }

    //更新公司logo
    public void updateCompanyLogo(String logoUrl) {
        User user = AppData.getInstance().getLoginMessage().user;
        // The bean carries the user id, the user's company id and the new logo URL, so the logo
        // update is tied to the company of whoever is logged in.
        CompanyLogoBean companyLogoBean = new CompanyLogoBean(user.getId(), user.getCompanyId(), logoUrl);
        String baseInfoToken = AppData.getInstance().getLoginToken();
        mRequestClient.updateCompanyLogo(companyLogoBean, baseInfoToken)
                .subscribe(new ProgressSubscriber<String>(mContext, false) {
                    @Override
                    public void onNext(String replayJson) {
                        Log.i("设置成功后返回的字段", replayJson + "");
                        iMainView.onUpdateCompanyLogo();
                    }
                });
    }

    //获取已提交订单集合
    public void getListHomePageOrder(String token, Integer id, Integer userType, Integer type, String startDate) {
        mRequestClient.getListHomePageOrder(token, id, userType, type, startDate)
                .subscribe(new ProgressSubscriber<HomeListObj>(mContext, false) {
                    @Override
                    public void onNext(HomeListObj list) {
                        // A null response is ignored silently; a non-null one goes to the view
                        // before its order count is logged.
                        if (list != null) {
                            iMainView.onGetOrderOfSubmittedSuccess(list);
                            Log.i("MainActivity--->", "已提交的订单有" + list.orders.size() + "条");
                            list.orders.size();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("MainActivity--->", "请求失败" + e.getMessage());
                        // After the base error handling, onCancelProgress is also called; this
                        // method does not notify the view of the failure.
                        onCancelProgress();
                    }


                });
    }


    //查询司机认证状态
    public void getDriverById() {
        mRequestClient.getDriverById()
                .subscribe(new ProgressSubscriber<Map<String, String>>(mContext, false) {
                    @Override
                    public void onCompleted() {
                        Log.i("返回的json为", "请求已结束");
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // When the response is null, CerDriverActivity is started from mContext;
                        // otherwise the isVerify value is only logged.
                        if (map != null) {
                            try {
                                Log.i("返回的json为", map.toString() + "\n");
                                // Switching on a null String throws NullPointerException, so a
                                // missing isVerify key lands in the catch and is logged as a parse
                                // failure; values other than 0, 1 and 2 log nothing.
                                switch (map.get("isVerify")) {
                                    case "0"://等待审核
                                        Log.i("返回状态：", "认证中");
                                        break;
                                    case "1"://审核通过
                                        Log.i("返回状态：", "认证通过");
                                        break;
                                    case "2"://审核失败
                                        Log.i("返回状态：", "认证失败");
                                        break;
                                }
                            } catch (Exception e) {
                                Log.i("返回状态：", "解析失败");
                                e.printStackTrace();
                            }
                        } else {//返回空的数据时
                            Intent intent = new Intent(mContext, CerDriverActivity.class);
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.i("返回状态：", "请求失败");
                        // dismissProgressDialog is called after the base handling and a log line;
                        // the view is not told.
                        dismissProgressDialog();
                    }


                });
    }


    //获取帐户信息
    public void status() {
        mRequestClient.status()
                .subscribe(new ProgressSubscriber<LoginMessage>(mContext, false) {
                    @Override
                    public void onNext(LoginMessage o) {
                        // The account LoginMessage goes straight to the view; the view does not
                        // hear about failures, which are logged and followed by onCancelProgress.
                        iMainView.onStatusSuccess(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Log.e("MainActivity--->", "用户信息获取失败--->" + e.getMessage());
                        onCancelProgress();
                    }


                });
    }

    public void invited() {
        mRequestClient.getInvited().subscribe(new ProgressSubscriber<String>(mContext, false) {
            @Override
            public void onNext(String s) {
                Log.i("personGuide", s);
                // The invitation text is passed with a fixed second argument of 1.
                iMainView.onGetInvitedSuccess(s, 1);
            }

            @Override
            public void onError(Throwable e) {
                // This error path does not call super.onError, so the base ProgressSubscriber
                // handling is skipped and only the view's error callback runs.
                iMainView.onGetInvitedError();
            }
        });
    }


}
