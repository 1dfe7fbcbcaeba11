/*
 * Shows three linked wheels over a province list: the province wheel's value picks the city list,
 * and the city wheel's value picks the county list, each read live from the wheels. Changing the
 * province refills cities and counties from their first entries, while changing the city refills
 * only the counties. Submitting copies the three wheel positions into the index fields, which the
 * next makeCenterView uses to restore the wheels, and reports the objects to the listener. Wheel
 * creation and text filling come from WheelPickerDialog.
 */
package com.fenrerex.vvuser.view.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.fenrerex.vvuser.view.pickers.entity.City;
import com.fenrerex.vvuser.view.pickers.entity.County;
import com.fenrerex.vvuser.view.pickers.entity.Province;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bottom dialog with province / city / county wheels; changing a province or city refills the
 * wheels after it. The picked three are reported to the {@link OnAddressPickListener}. The last
 * pick is shown again the next time the picker opens.
 */
public class AddressPicker extends WheelPickerDialog {
    private final List<Province> provinces;
    /**
     * Wheel positions saved at submit; all start at 0, so the first show opens on the first
     * province, city and county.
     */
    private int provinceIndex, cityIndex, countyIndex;
    private NumberPicker provinceWheel, cityWheel, countyWheel;
    private OnAddressPickListener onAddressPickListener;

    public AddressPicker(Activity activity, ArrayList<Province> provinces) {
        super(activity);
        // A null list becomes empty, so the picker shows blank wheels and submit reports nothing.
        this.provinces = provinces == null ? new ArrayList<Province>() : provinces;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        onAddressPickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = wheelRow();
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getName();
        }
        provinceWheel = textWheel(names, provinceIndex);
        // City and county wheels start empty and are filled by fillCities, which needs
        // provinceWheel to exist because cities() reads its value.
        cityWheel = textWheel(new String[0], 0);
        countyWheel = textWheel(new String[0], 0);
        addWheel(row, provinceWheel, null);
        addWheel(row, cityWheel, null);
        addWheel(row, countyWheel, null);
        fillCities(cityIndex, countyIndex);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A new province always starts at its first city and first county.
                fillCities(0, 0);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCounties(0);
            }
        });
        return row;
    }

    /**
     * Empty when there are no provinces or the chosen province has a null city list, so callers
     * can index without null checks.
     */
    private List<City> cities() {
        if (provinces.isEmpty()) {
            return Collections.emptyList();
        }
        List<City> cities = provinces.get(provinceWheel.getValue()).getCities();
        return cities == null ? Collections.<City>emptyList() : cities;
    }

    private List<County> counties() {
        List<City> cities = cities();
        if (cities.isEmpty()) {
            return Collections.emptyList();
        }
        List<County> counties = cities.get(cityWheel.getValue()).getCounties();
        return counties == null ? Collections.<County>emptyList() : counties;
    }

    private void fillCities(int selectedCity, int selectedCounty) {
        List<City> cities = cities();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        // The city wheel is set before the counties are filled, because counties() reads the city
        // wheel's new value.
        setTexts(cityWheel, names, selectedCity);
        fillCounties(selectedCounty);
    }

    private void fillCounties(int selectedCounty) {
        List<County> counties = counties();
        String[] names = new String[counties.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = counties.get(i).getName();
        }
        setTexts(countyWheel, names, selectedCounty);
    }

    @Override
    protected void onSubmit() {
        if (provinces.isEmpty()) {
            return;
        }
        // The indices are stored before cities() and counties() run; those read the wheels
        // directly, so the lists match the stored indices.
        provinceIndex = provinceWheel.getValue();
        cityIndex = cityWheel.getValue();
        countyIndex = countyWheel.getValue();
        List<City> cities = cities();
        List<County> counties = counties();
        // A place without cities or counties reports an empty one rather than null.
        City city = cities.isEmpty() ? new City() : cities.get(cityIndex);
        County county = counties.isEmpty() ? new County() : counties.get(countyIndex);
        if (onAddressPickListener != null) {
            onAddressPickListener.onAddressPicked(provinces.get(provinceIndex), city, county);
        }
    }

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }
}
