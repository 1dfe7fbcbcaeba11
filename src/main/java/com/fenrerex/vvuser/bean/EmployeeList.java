/*
 * Serializable page of employees: a total count and the list of EmployeeManagerBean entries.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.List;

public class EmployeeList implements Serializable{
    private int Total;
    private List<EmployeeManagerBean> list;

    public List<EmployeeManagerBean> getList() {
        return list;
    }

    public void setList(List<EmployeeManagerBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int total) {
        // Assigns the capitalized field Total; the lowercase parameter name does not shadow it.
        Total = total;
    }
}
