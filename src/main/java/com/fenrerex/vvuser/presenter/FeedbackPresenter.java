/*
 * Sends a FeedbackVo through the request client and, on success, passes the raw reply to
 * iFeedbackView if one is set. The listener field is public, so it can be assigned directly as
 * well as through setiFeedbackView. Errors fall to the base ProgressSubscriber handling, since
 * onError is not overridden.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.FeedbackVo;
import com.fenrerex.vvuser.callback.IFeedbackView;

public class FeedbackPresenter extends BasePresenter {
    public IFeedbackView iFeedbackView;
    public FeedbackPresenter(Context context) {
        super(context);
    }
    public void setiFeedbackView(IFeedbackView iFeedbackView) {
        this.iFeedbackView = iFeedbackView;
    }

    public void feedback(FeedbackVo v) {

        mRequestClient.feedback(v)
                .subscribe(new ProgressSubscriber<Object>(mContext,false) {
                    @Override
                    public void onNext(Object o) {
                        if (null!=iFeedbackView){
                            iFeedbackView.FeedbackSuc(o);
                        }
                    }
                });
    }
}
