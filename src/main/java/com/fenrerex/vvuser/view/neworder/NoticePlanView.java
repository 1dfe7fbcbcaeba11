/*
 * Callbacks for a plan notice request: success with a result object, or an error.
 */
package com.fenrerex.vvuser.view.neworder;

public interface NoticePlanView {
    void noticePlanSuc(Object o);
    void noticeErr();
}
