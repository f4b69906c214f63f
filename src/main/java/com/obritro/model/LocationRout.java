/*
 * Pairs a list of LocationDetails records with a list of LocationPoints; either list is null
 * unless it is filled from outside.
 */
package com.obritro.model;

import java.util.ArrayList;

public class LocationRout {
    ArrayList<LocationDetails> locationDetails;
    ArrayList<LocationPoints> locationPoint;

    public ArrayList<LocationPoints> getLocationPoint() {
        return locationPoint;
    }

    public ArrayList<LocationDetails> getLocationDetails() {
        return locationDetails;
    }
}
