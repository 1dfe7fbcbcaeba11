package com.fenrerex.vvuser.events;

/**
 * Posted by a message list when a page arrives: the list's type and its total number of messages.
 */
public class CountEvent {

    private int type;
    private int count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
