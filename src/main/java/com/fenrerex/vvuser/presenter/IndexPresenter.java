/*
 * Loads the index order list and calendar-filtered orders through the inherited request client and
 * reports them to the one IIndexView set by setiIndexView. Both requests use a ProgressSubscriber
 * that forwards results or failures to the view only when it is set; on failure, the base error
 * handling runs first.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.IndexOrder;
import com.fenrerex.vvuser.callback.IIndexView;

import java.util.List;

public class IndexPresenter extends BasePresenter {
    private IIndexView iIndexView;

    public void setiIndexView(IIndexView iIndexView) {
        this.iIndexView = iIndexView;
    }

    public IndexPresenter(Context mContext) {
        super(mContext);
    }

    /**
     * The four arguments pass straight to the request client; a successful response arrives as a
     * list of IndexOrder, which is handed unchanged to getIndexSuc.
     */
    public void getIndex(String token, int type, String key, String password) {

        mRequestClient.getIndex(token, type, key, password).subscribe(new ProgressSubscriber<List<IndexOrder>>(mContext, false) {
            @Override
            public void onNext(List<IndexOrder> list) {
                if (iIndexView != null)
                    iIndexView.getIndexSuc(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (iIndexView != null)
                    iIndexView.getIndexErr();
            }
        });
    }

    /**
     * The response is typed as a plain Object, so the view receives it untyped and must interpret
     * its shape itself.
     */
    public void getOrderByCalendar(String token, int type, String time) {
        mRequestClient.getOrderByCalendar(token, type, time)
                .subscribe(new ProgressSubscriber<Object>(mContext, false) {
                    @Override
                    public void onNext(Object o) {
                        if (iIndexView != null)
                            iIndexView.getOrderSuc(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (iIndexView != null)
                            iIndexView.getOrderErr();
                    }
                });
    }

}
