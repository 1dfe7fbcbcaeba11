// Stand-in for the zaaach CityPicker library (not served): the picker's callbacks.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface OnPickListener {

    /** A city was tapped; position is its row in the picker (0 the located city, 1 the hot row). */
    void onPick(int position, City city);

    /** The picker was closed without a choice. */
    void onCancel();

    /** The located-city row was tapped while no located city is known. */
    void onLocate();
}
