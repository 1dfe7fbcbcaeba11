package com.fenrerex.vvuser.events;

/**
 * Posted when the list screen enters (true) or leaves (false) edit mode.
 */
public class EditEvent {

    private final boolean edit;

    public EditEvent(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }
}
