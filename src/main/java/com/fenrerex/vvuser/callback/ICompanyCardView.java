package com.fenrerex.vvuser.callback;

/**
 * Declares a single callback that receives a String result when pushing a card succeeds.
 */
public interface ICompanyCardView {
    void pushCardSuc(String s);
}
