/*
 * Declares a callback for a loaded Employee list and one that signals the load has finished.
 */
package com.fenrerex.vvuser.callback;

import com.fenrerex.vvuser.bean.Employee;

import java.util.List;

/**
 * Describe :员工信息
 */
public interface ILoadEmployeeManagerView {

    void onLoadEmployeeManagerSuccess(List<Employee> employee);

    void onFinish();
}
