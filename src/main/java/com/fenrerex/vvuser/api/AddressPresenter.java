/*
 * Hands the address picker the region list fetched from an absolute URL, delivered on the main
 * thread.
 */
package com.fenrerex.vvuser.api;

import android.content.Context;

import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.address.ProvinceJson;

import rx.Observable;

/**
 * Loads the province/city/district list for the company address picker.
 */
public class AddressPresenter extends BasePresenter {

    public AddressPresenter(Context context) {
        super(context);
    }

    /**
     * The answer is not in HttpResult form, so no code check applies to it.
     */
    public Observable<ProvinceJson> getAllDistrict(String url) {
        return mRequestClient.getAllDistrict(url);
    }
}
