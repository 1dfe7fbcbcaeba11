/*
 * Declares one callback that receives a CompanyDriverBean list when a driver query succeeds.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.CompanyDriverBean;

import java.util.List;

/**
 * Describe :查找司机信息
 */
public interface IQueryDriverView {

    void onQueryDriverSuccesss(List<CompanyDriverBean> employer);
}
