/*
 * Receives the outcome of an order cancellation: the untyped response on success, or a bare error
 * callback.
 */
package com.fenrerex.vvuser.view.neworder;

public interface CancelOrderView {

    void cancelOrderSuc(Object object);

    void cancelOrderErr();
}
