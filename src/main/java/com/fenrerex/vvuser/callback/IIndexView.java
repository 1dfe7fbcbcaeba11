/*
 * Declares paired callbacks: an untyped order result or its error, and an IndexOrder list or its
 * error.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.IndexOrder;

import java.util.List;

public interface IIndexView {
    void getOrderSuc(Object s);

    void getOrderErr();

    void getIndexErr();

    void getIndexSuc(List<IndexOrder> indexOrderList);
}
