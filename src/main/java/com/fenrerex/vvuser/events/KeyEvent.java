package com.fenrerex.vvuser.events;

/**
 * Posted when the search key of the lists changes.
 */
public class KeyEvent {

    private final String key;

    public KeyEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
