/*
 * Declares one callback that receives the SysCarSecondModel list loaded for a vehicle model
 * selection.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.SysCarSecondModel;

import java.util.List;

/**
 * Describe :车辆型号选择
 */
public interface ISystemSelectVechicleView {

    void onLoadlListSysCarModelByMnameSuccess(List<SysCarSecondModel> list);
}
