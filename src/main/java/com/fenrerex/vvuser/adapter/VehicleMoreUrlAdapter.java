package com.fenrerex.vvuser.adapter;

import android.content.Context;

/**
 * Read-only thumbnails of the vehicle pictures; the same grid cells as
 * {@link RegisterMoreUrlAdapter}.
 */
public class VehicleMoreUrlAdapter extends RegisterMoreUrlAdapter {

    public VehicleMoreUrlAdapter(Context context) {
        super(context);
    }
}
