package com.fenrerex.vvuser.utils;

/**
 * A tap on a list row.
 */
public interface OnItemClickLisenter {
    void onItemClick(int position);
}
