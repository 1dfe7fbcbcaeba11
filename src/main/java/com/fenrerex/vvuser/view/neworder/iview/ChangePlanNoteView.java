/*
 * Declares a success and a failure callback for a note query: success receives a list of
 * PlanNoteBean, failure receives nothing.
 */
package com.fenrerex.vvuser.view.neworder.iview;

import com.fenrerex.vvuser.view.neworder.PlanNoteBean;

import java.util.List;

public interface ChangePlanNoteView {
    //查询成功
    void planNoteSuccess(List<PlanNoteBean> noteBeans);
    //查询失败
    void planNoteError();
}
