/*
 * Declares a pair of no-argument callbacks for a send that succeeds or fails.
 */
package com.fenrerex.vvuser.callback;

public interface IOBOSendView {

    void sendSuc();
    void sendEro();
}
