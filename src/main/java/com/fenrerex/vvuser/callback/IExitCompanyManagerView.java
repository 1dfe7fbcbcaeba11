/*
 * Declares success, error and finish callbacks for exiting a company and for a status block
 * request.
 */
package com.fenrerex.vvuser.callback;

/**
 * Describe :退出企业
 */
public interface IExitCompanyManagerView {

    void exitCompanySuc(Object result);

    void onExitFinish();

    void statsuBlockSuc(Object result);

    void statusBlockErr();

    void statusFinish();
}
