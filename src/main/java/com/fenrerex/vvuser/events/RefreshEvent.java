package com.fenrerex.vvuser.events;

/**
 * Asks the lists to reload with their current filters.
 */
public class RefreshEvent {
}
