/*
 * Declares success and error callbacks for loading contact book data as a ContactBook.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.ContactBook;

public interface IGetContactBookView {

    void getBookEmployeeCardSuc(ContactBook result);

    void getBookEmployeeCardErr();
}
