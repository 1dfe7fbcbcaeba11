package com.fenrerex.vvuser.bean;

import java.io.Serializable;

/**
 * A stop on a travel plan's route.
 */
public class TravelPlanStop implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
