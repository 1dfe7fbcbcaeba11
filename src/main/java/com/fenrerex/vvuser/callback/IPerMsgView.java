/*
 * Declares callbacks for loading personal info, modifying it with an int code, and city or gender
 * changes.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.GetUserInfoAppBean;

public interface IPerMsgView {
    void ModifyPerMsgSuc(int code);

    void getPerMsgErr();

    void ModifyPerMsgErr();

    void getPerMsgSuc(GetUserInfoAppBean s);

    void ModifyCitySuc();

    void ModifyGenderSuc();
}
