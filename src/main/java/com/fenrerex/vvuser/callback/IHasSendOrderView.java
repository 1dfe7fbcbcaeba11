/*
 * Declares one callback that receives a HomeListObj when loading sent orders succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.HomeListObj;

public interface IHasSendOrderView {
   void onGetOrderOfHasSendSuccess(HomeListObj orderOfPages);
}
