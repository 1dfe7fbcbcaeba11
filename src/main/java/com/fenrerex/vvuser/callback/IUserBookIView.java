/*
 * Declares a success and an error callback for each contact book operation on members and labels.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.Contact;
import com.fenrerex.vvuser.bean.Label;

import java.util.List;

public interface IUserBookIView {

    void insertMemberSuc(Object result);

    void insertMemberErr();

    void insertLabelSuc(Object result);

    void insertLabelErr();

    void insertDefaultLabelSuc(Object result);

    void insertDefaultLabelErr();

    void deleteLabelSuc(Object result);

    void deleteLabelErr();

    void listLabelNameSuc(Object result);

    void listLabelNameErr();

    /**
     * Member lists arrive typed as a List of Contact and label lists as a List of Label. Insert,
     * delete, name, existence and card results arrive as untyped Objects that the implementer must
     * cast.
     */
    void listLabelMemberSuc(List<Contact> result);

    void listLabelMemberErr();

    void listUserMemberSuc(List<Contact> result);

    void listUserMemberErr();

    void isExistLabelSuc(Object result);

    void isExistLabelErr();

    void listLabelSuc(List<Label> result);

    void listLabelErr();

    void getBookEmployeeCardSuc(Object result);

    void getBookEmployeeCardErr();
}
