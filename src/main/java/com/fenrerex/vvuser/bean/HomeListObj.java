/*
 * Serializable holder of a list of orders and a Page of paging counts.
 */
package com.fenrerex.vvuser.bean;

import java.io.Serializable;
import java.util.List;

public class HomeListObj implements Serializable {

    public List<Order> orders;
    public Page page;

    @Override
    public String toString() {
        // page is dereferenced directly, so toString throws a NullPointerException when page is
        // null, while a null orders prints as null.
        return "HomeListObj{" +
                "orders=" + orders +
                ", page=" + page.toString() +
                '}';
    }

    /**
     * Non-static inner class, so a Page instance needs an enclosing HomeListObj; its toString
     * gives, for example, Page{pageNum=1, pageSize=50, pages=3, total=120}.
     */
    public class Page {
        public int pageNum;
        public int pageSize;
        public int pages;
        public int total;

        @Override
        public String toString() {
            return "Page{" +
                    "pageNum=" + pageNum +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    ", total=" + total +
                    '}';
        }
    }
}
