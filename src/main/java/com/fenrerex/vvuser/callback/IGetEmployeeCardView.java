/*
 * Declares success and error callbacks for loading the user's own BusinessCard.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.BusinessCard;

public interface IGetEmployeeCardView {

    void getMyEmployeeCardSuc(BusinessCard result);

    void getMyEmployeeCardErr();
}
