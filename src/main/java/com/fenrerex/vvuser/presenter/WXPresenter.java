/*
 * Both requests follow one pattern. onNext hands the answer body to the view. onError first lets
 * ProgressSubscriber handle the error, then gives the view a text from errorText. The view is
 * optional and is checked before each callback.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ApiException;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.callback.IWXView;

/**
 * Binds the logged-in account to a WeChat account (openid and nickname) and unbinds it. Errors go
 * to the view with their text after ProgressSubscriber has shown it.
 */
public class WXPresenter extends BasePresenter {
    private IWXView iwxView;

    public WXPresenter(Context context) {
        super(context);
    }

    public void setIwxView(IWXView iwxView) {
        this.iwxView = iwxView;
    }

    /**
     * Sends the openid and name to the bind request; the method name is spelled bingWX.
     */
    public void bingWX(String openid, String name) {
        mRequestClient.bindWX(openid, name).subscribe(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onNext(Object o) {
                if (iwxView != null) {
                    iwxView.bindWXSuccess(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handles the error first, and only then is the view told.
                super.onError(e);
                if (iwxView != null) {
                    iwxView.bindWXError(errorText(e));
                }
            }
        });
    }

    /**
     * Takes no arguments; the request itself decides which account is unbound.
     */
    public void unBingWX() {
        mRequestClient.unBindWX().subscribe(new ProgressSubscriber<Object>(mContext, true) {
            @Override
            public void onNext(Object o) {
                if (iwxView != null) {
                    iwxView.unBindWXSuccess(o);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iwxView != null) {
                    iwxView.unBindWXError(errorText(e));
                }
            }
        });
    }

    /**
     * An ApiException gives its detailMessage, and any other error gives its message.
     * String.valueOf turns a null message into the text "null" rather than a null string.
     */
    private static String errorText(Throwable e) {
        return e instanceof ApiException ? ((ApiException) e).detailMessage : String.valueOf(e.getMessage());
    }
}
