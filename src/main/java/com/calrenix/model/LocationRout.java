/*
 * Pairs a list of LocationDetails records with a list of LocationPoints; both are read-only here
 * and stay null until filled.
 */
package com.calrenix.model;

import java.util.ArrayList;

public class LocationRout {
    ArrayList<LocationDetails> locationDetails;
    ArrayList<LocationPoints> locationPoint;

    public ArrayList<LocationDetails> getLocationDetails() {
        return locationDetails;
    }

    public ArrayList<LocationPoints> getLocationPoint() {
        return locationPoint;
    }
}
