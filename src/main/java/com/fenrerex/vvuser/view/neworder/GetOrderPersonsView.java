/*
 * Callbacks for loading order persons: one with the result, one on error.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.OrderPersons;

public interface GetOrderPersonsView {
    void getOrderPersonsSuc(OrderPersons orderPersons);

    void getOrderPersonsErr();
}
