/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.fenrerex.vvuser.bean;

public class PhoneResultBean {
}
