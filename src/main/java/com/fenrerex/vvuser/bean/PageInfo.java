package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * Paging info: number of pages and total number of rows.
 */
public class PageInfo implements Serializable {
    private int pages;
    private int total;

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }
}
