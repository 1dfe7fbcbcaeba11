/*
 * Callback interface a screen implements to receive the results of creating a travel plan and of
 * loading suppliers.
 */
package com.fenrerex.vvuser.view.neworder;

import com.fenrerex.vvuser.bean.Customer;

import java.util.List;

/**
 * 行程申请
 */
public interface TripApplyView {


    void NewTravelPlanSuccess();

    void NewTravelPlanError();

    void getSupplierSuccess(List<Customer> supplierList);

    void getSustomerError();
}
