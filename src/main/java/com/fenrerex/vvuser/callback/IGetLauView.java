/*
 * Declares one callback that receives a list of ApplyCompanyRecordVo entries on success.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.ui.ApplyCompanyRecordVo;

import java.util.List;

public interface IGetLauView {
    void getLauSuc(List<ApplyCompanyRecordVo> listBean);
}
