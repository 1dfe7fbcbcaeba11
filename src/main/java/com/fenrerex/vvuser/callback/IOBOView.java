/*
 * Declares success and error callbacks for several lookups: user checks, customers, suppliers,
 * user lists and person searches.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.Customer;
import com.fenrerex.vvuser.bean.OBOUserBean;

import java.util.List;

public interface IOBOView {
    void checkOBOUserSuccess();

    void checkOBOUserError();

    /**
     * Customer and supplier lookups both deliver a List of Customer, so only the callback name
     * tells the two results apart.
     */
    void getCustomerSuccess(List<Customer> suppliers);

    void getCustomerError();

    void getSupplierSuccess(List<Customer> suppliers);

    void getSustomerError();

    void getOBOUserSuccess(List<OBOUserBean> userId);

    void getOBOUserError();

    void checkYUDINGRENError();

    void checkYUDINGRENSuccess();

    /**
     * Both search callbacks return OBOUserBean lists, the same type used by getOBOUserSuccess and
     * getMyCompanyManSuccess.
     */
    void searchYuDingRenSuccess(List<OBOUserBean> personList);
    void searchYuDingRenError();

    void searchYongCheRenError();

    void searchYongCheRenSuccess(List<OBOUserBean> personList);

    void getMyCompanyManError();

    void getMyCompanyManSuccess(List<OBOUserBean> personList);
}
