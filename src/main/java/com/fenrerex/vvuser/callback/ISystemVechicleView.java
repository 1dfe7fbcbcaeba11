/*
 * Declares callbacks for a loaded SysCarModel list and for a String result after inserting a
 * temporary car model.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.SysCarModel;

import java.util.List;

/**
 * Describe :车辆型号编辑
 */
public interface ISystemVechicleView {

    void onLoadListSysCarModelSuccess(List<SysCarModel> carList);

    void oninsertTempCarModelSuccess(String obj);
}
