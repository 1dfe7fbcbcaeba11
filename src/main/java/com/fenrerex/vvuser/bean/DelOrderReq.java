package com.fenrerex.vvuser.bean;

/**
 * Body of the order/delOrder call, which nothing makes.
 */
public class DelOrderReq {
}
