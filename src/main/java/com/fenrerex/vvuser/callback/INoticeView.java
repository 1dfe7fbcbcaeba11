/*
 * Declares callbacks for a loaded ReplyCompanyInfo list and for an untyped person push result.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.ReplyCompanyInfo;

import java.util.List;

/**
 * Describe :推送
 */
public interface INoticeView {

    void onLoadNoticeListSuccess(List<ReplyCompanyInfo> replyCompanyInfo);

    void onPushPersonSuccess(Object pushPerson);
}
