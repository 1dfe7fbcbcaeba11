/*
 * Declares two int constants: TYPE_IS_NEW for a newly created plan, and TYPE_IS_COM.
 */
package com.fenrerex.vvuser.view.neworder;

interface TravelPlanType {
    int TYPE_IS_NEW = 0xbc; // 新建
    int TYPE_IS_COM = 0xc6;
}
