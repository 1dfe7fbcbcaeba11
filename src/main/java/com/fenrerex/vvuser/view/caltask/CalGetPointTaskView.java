/*
 * Callback contract that delivers a list of strings on success, or a bare error signal, for a
 * point-task request.
 */
package com.fenrerex.vvuser.view.caltask;

import java.util.List;

public interface CalGetPointTaskView {
    void CalGetPointTaskSuccess(List<String> calGetPointTaskBeen);

    void CalGetPointTaskError();
}
