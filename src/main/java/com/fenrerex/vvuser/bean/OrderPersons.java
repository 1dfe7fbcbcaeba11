/*
 * Groups the people on an order: one user and one booker as Person values plus a list of
 * TravelPlanDetailBean.Users entries, all null until set, alongside whatever BaseBean supplies.
 */
package com.fenrerex.vvuser.bean;

import java.util.List;

public class OrderPersons extends BaseBean {

    private Person user;
    private List<TravelPlanDetailBean.Users> users;
    private Person book;

    public Person getUser() {
        return user;
    }

    public void setUser(Person user) {
        this.user = user;
    }

    public List<TravelPlanDetailBean.Users> getUsers() {
        return users;
    }

    public void setUsers(List<TravelPlanDetailBean.Users> users) {
        this.users = users;
    }

    public Person getBook() {
        return book;
    }

    public void setBook(Person book) {
        this.book = book;
    }
}
