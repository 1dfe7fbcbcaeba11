/*
 * Callback contract through which a caller reports whether deleting a calendar task succeeded or
 * failed.
 */
package com.fenrerex.vvuser.view.caltask;

public interface CalDelTaskView {
    void delCalTaskSuccess();

    void delCalTaskError();
}
