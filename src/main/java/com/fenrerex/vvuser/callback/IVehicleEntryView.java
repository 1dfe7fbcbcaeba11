/*
 * Declares one no-argument callback that signals a successful vehicle entry.
 */
package com.fenrerex.vvuser.callback;

public interface IVehicleEntryView {

    void onVehicleEntrySuccess();

}
