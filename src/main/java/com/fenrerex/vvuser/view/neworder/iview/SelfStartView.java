/*
 * Declares a success and a failure callback for a self start action, with no data in either.
 */
package com.fenrerex.vvuser.view.neworder.iview;

public interface SelfStartView {
    void selfStartSuccess();
    void selfStartError();
}
