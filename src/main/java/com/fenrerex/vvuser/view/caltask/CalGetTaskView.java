/*
 * Callback contract that delivers the fetched CalGetTaskBean list on success, or a bare error
 * signal on failure.
 */
package com.fenrerex.vvuser.view.caltask;

import java.util.List;

public interface CalGetTaskView {
    void getCalTaskSuccess(List<CalGetTaskBean> calGetTaskBeen);

    void getCalTaskError();
}
