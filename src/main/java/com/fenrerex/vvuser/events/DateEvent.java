package com.fenrerex.vvuser.events;

/**
 * Posted when the user picks a date range for the lists.
 */
public class DateEvent {

    private final String start;
    private final String end;

    public DateEvent(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }
}
