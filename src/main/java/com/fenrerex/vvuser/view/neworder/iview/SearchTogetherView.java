/*
 * Declares a success and a failure callback for a search; success receives a list of OBOUserBean,
 * failure receives nothing.
 */
package com.fenrerex.vvuser.view.neworder.iview;

import com.fenrerex.vvuser.bean.OBOUserBean;

import java.util.List;

public interface SearchTogetherView {
    void SearchTogetherSuccess(List<OBOUserBean> oboUserBeans);

    void SearchTogetherError();
}
