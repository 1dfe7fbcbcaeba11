/*
 * Callbacks for the outcome of a customer confirmation, carrying no data on either success or
 * failure.
 */
package com.fenrerex.vvuser.view.neworder;

public interface ICustomerSureView {
    void CustomerSureSuc();
    void CustomerSureErr();
}
