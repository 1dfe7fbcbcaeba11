/*
 * Loads the companies that replied to an order and sends a chosen company back. Each request
 * attaches the login token read from the AppData singleton at call time. Both requests report
 * success only to the view set by setINoticeView, and errors go through the base
 * ProgressSubscriber alone.
 */
package com.fenrerex.vvuser.presenter;

import android.content.Context;

import com.fenrerex.vvuser.AppData;
import com.fenrerex.vvuser.api.ProgressSubscriber;
import com.fenrerex.vvuser.base.BasePresenter;
import com.fenrerex.vvuser.bean.ReplyCompanyInfo;
import com.fenrerex.vvuser.callback.INoticeView;

import java.util.List;

public class NoticePresenter extends BasePresenter {
    private INoticeView mINoticeView;

    public NoticePresenter(Context context) {
        super(context);
    }

    public void setINoticeView(INoticeView noticeView) {
        mINoticeView = noticeView;
    }

    /**
     * The token is read again on every call, so a token replaced after login is used by the next
     * request.
     */
    public void listReplyCompanyInfo(long orderid) {
        mRequestClient.listReplyCompanyInfo(AppData.getInstance().getLoginToken(),orderid).
                subscribe(new ProgressSubscriber<List<ReplyCompanyInfo>>(mContext,true) {
            @Override
            public void onNext(List<ReplyCompanyInfo> replyCompanyInfos) {
                if (mINoticeView != null) {
                    mINoticeView.onLoadNoticeListSuccess(replyCompanyInfos);
                }
            }
        });
    }

    /**
     * companyInfo is sent as one opaque string, and the server's reply reaches the view as an
     * untyped Object.
     */
    public void pushPerson(String companyInfo) {
        mRequestClient.pushPerson(AppData.getInstance().getLoginToken(),companyInfo).
                subscribe(new ProgressSubscriber<Object>(mContext,true) {
            @Override
            public void onNext(Object o) {
                if (mINoticeView!=null){
                    mINoticeView.onPushPersonSuccess(o);
                }
            }
        });
    }
}
