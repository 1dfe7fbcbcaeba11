/*
 * Callbacks that report success or failure of adding and modifying a task.
 */
package com.fenrerex.vvuser.view.caltask;

public interface CalTaskView {

    void addCalTaskSuccess();

    void addCalTaskError();

    void modifySuccess();

    void modifyError();
}
