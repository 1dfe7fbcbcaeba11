/*
 * Pairs a User with a Company as public fields, both null until assigned.
 */
package com.fenrerex.vvuser.bean;

public class StatusResult {
    public User user;
    public Company company;
}
