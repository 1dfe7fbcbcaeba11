package com.fenrerex.vvuser.utils.addressutil;

/**
 * One picked region (province, city, county or street); the id is null for a level not picked.
 */
public class AddressModel {

    private final String id;
    private final String name;

    public AddressModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
