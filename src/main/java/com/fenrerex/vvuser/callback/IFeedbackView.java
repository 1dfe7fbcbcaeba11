/*
 * Declares one callback that receives the untyped result of a successful feedback submission.
 */
package com.fenrerex.vvuser.callback;

/**
 * Describe : 反馈
 */
public interface IFeedbackView {

    void FeedbackSuc(Object result);
}
