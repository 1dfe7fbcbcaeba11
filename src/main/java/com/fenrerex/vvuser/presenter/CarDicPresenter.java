/*
 * Loads two vehicle reference lists, sizes and levels, from the request client inherited from
 * BasePresenter and hands each list to an ICarDicView. getCarSize and getCarLevel each subscribe a
 * ProgressSubscriber. Its onNext passes the whole list to the view's success method. Its onError
 * runs the base handling first and then calls the view's error method. Both requests report to the
 * one view field, and the callbacks use it without a null check, so setCarDicView must be called
 * before either request.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.CarDicLevel;
import com.fenrerex.vvuser.bean.CarDicSize;
import com.fenrerex.vvuser.callback.ICarDicView;

import java.util.List;

//获取车辆基础数据，车型尺寸与车型
public class CarDicPresenter extends BasePresenter {

    /**
     * Shared listener for both requests; the callbacks read this field when a reply arrives, so
     * replacing it sends any reply still in flight to the new view.
     */
    private ICarDicView carDicView;

    public void setCarDicView(ICarDicView carDicView) {
        this.carDicView = carDicView;
    }

    public CarDicPresenter(Context context) {
        super(context);
    }

    public void getCarSize() {
        mRequestClient.getCarSize()
                .subscribe(new ProgressSubscriber<List<CarDicSize>>(mContext, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        carDicView.getCarSizeError();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(List<CarDicSize> carDicSizeList) {
                        carDicView.getCarSizeSuccess(carDicSizeList);
                    }
                });
    }

    public void getCarLevel() {
        mRequestClient.getCarLevel()
                .subscribe(new ProgressSubscriber<List<CarDicLevel>>(mContext,false) {
                    @Override
                    public void onError(Throwable e) {

                        super.onError(e);
                        carDicView.getCarLevelError();
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onNext(List<CarDicLevel> carDicLevelList) {
                        carDicView.getCarLevelSuccess(carDicLevelList);
                    }
                });
    }
}
