package com.fenrerex.vvuser.utils.addressutil;

/**
 * Region picking, level by level (province, city, county, street).
 */
public class AddressSelector {

    /**
     * Gets the picked region; levels below the deepest picked one are null or have a null id.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressModel province, AddressModel city, AddressModel county, AddressModel street);
    }
}
