/*
 * Drives one-key login: it reads the phone number for a token, logs in with prepared params, and
 * binds an account before logging in. Three optional views receive the results, each set by its
 * own setter and null-checked before use. Only success is forwarded, since none of these
 * subscribers overrides onError.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.Login10086Params;
import com.fenrerex.vvuser.bean.LoginMessage;
import com.fenrerex.vvuser.callback.IVV10086BindView;
import com.fenrerex.vvuser.callback.IVV10086LoginView;
import com.fenrerex.vvuser.callback.IVV10086PhoneView;

import rx.Observable;
import rx.functions.Func1;

/**
 * 10086一键登录相关
 */
public class LoginOnekeyPresenter extends BasePresenter {
    private IVV10086PhoneView mIVV10086PhoneView;
    private IVV10086LoginView mIVV10086LoginView;
    private IVV10086BindView mIVV10086BindView;

    public void setIVV10086BindView(IVV10086BindView mIVV10086BindView) {
        this.mIVV10086BindView = mIVV10086BindView;
    }

    public void setIVV10086LoginView(IVV10086LoginView mIVV10086LoginView) {
        this.mIVV10086LoginView = mIVV10086LoginView;
    }

    public void setIVV10086PhoneView(IVV10086PhoneView mIVV10086PhoneView) {
        this.mIVV10086PhoneView = mIVV10086PhoneView;
    }

    public LoginOnekeyPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * 获取10086的用户信息手机号
     */
    public void get10086Phone(String vtoken) {
        // Only the success value is forwarded to the phone view; failure is left entirely to
        // ProgressSubscriber's default handling.
        mRequestClient.get10086Phone(vtoken)
                .subscribe(new ProgressSubscriber<String>(mContext, false) {
                    @Override
                    public void onNext(String o) {
                        if (mIVV10086PhoneView != null)
                            mIVV10086PhoneView.onVV10086LoginSuccess(o);
                    }
                });
    }

    /**
     * 10086 免密登录
     */
    public void onkeyLogin(final Login10086Params params) {
        mRequestClient.Login10086App(params).subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
            @Override
            public void onNext(LoginMessage o) {
                if (mIVV10086LoginView != null)
                    mIVV10086LoginView.onVV10086LoginSuccess(o);
            }
        });
    }

    /**
     * 绑定账号后 10086 免密登录
     */
    public void bind10086Login(String account, final String tk) {
        // The bind call and the login are chained with flatMap, so the login request is sent only
        // after binding emits a value, and its LoginMessage is what reaches the subscriber.
        mRequestClient.bind10086App(account, tk).flatMap(new Func1<Object, Observable<LoginMessage>>() {
            @Override
            public Observable<LoginMessage> call(Object o) {
                // The follow-up login is only built when a bind view is set, although the final
                // result goes to the login view, not the bind view.
                if (mIVV10086BindView != null) {
                    // The params are fixed here: loginType 2 and whichEnd 2, with the token passed
                    // into bind10086Login reused as tk.
                    Login10086Params params = new Login10086Params();
                    params.loginType = 2;
                    params.tk = tk;
                    params.whichEnd = 2;
                    return mRequestClient.Login10086App(params);
                }
                return null;
            }
        }).subscribe(new ProgressSubscriber<LoginMessage>(mContext, true) {
            @Override
            public void onNext(LoginMessage o) {
                if (mIVV10086LoginView != null)
                    mIVV10086LoginView.onVV10086LoginSuccess(o);
            }
        });
    }
}
