/*
 * Base for presenters, keeping the context passed in and the RequestClient from
 * RequestClient.getInstance() for subclasses to use.
 */
package com.fenrerex.vvuser.base;

import android.content.Context;

import com.fenrerex.vvuser.api.RequestClient;

/*
    target: 基础presenter
 */
public class BasePresenter {

    protected RequestClient mRequestClient;
    protected Context mContext;

    public BasePresenter(Context context) {
        this.mContext = context;
        mRequestClient = RequestClient.getInstance();
    }
}
