package com.fenrerex.vvuser.view.neworder;

/**
 * Callbacks for a plan-again request: a result on success, or an error.
 */
public interface AgainPlanView {
    void againPlanSuc(Object o);
    void againErr();
}
