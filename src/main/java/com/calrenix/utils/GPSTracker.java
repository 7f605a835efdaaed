/*
 * Location listener that, once constructed, seeds and then keeps two separate coordinate pairs,
 * one from the network provider and one from GPS. Each provider is set up on its own, so an
 * exception for one still leaves the other working. Updates arrive on the constructing thread's
 * looper, and the getters return whatever values the last callback left.
 */
package com.calrenix.utils;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Keeps the latest network and GPS coordinates apart: the last known ones at start, then each
 * update the two providers send.
 */
public class GPSTracker implements LocationListener {

    /**
     * Each provider is asked for updates no more often than every 60 seconds and every 10 metres.
     */
    private static final long MIN_TIME_BW_UPDATES = 60 * 1000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    /**
     * Each value stays 0.0 until its provider gives a first fix.
     */
    private double networkLatitude, networkLongitude, gpsLatitude, gpsLongitude;

    public GPSTracker(Activity activity) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
            try {
                setLocation(provider, locationManager.getLastKnownLocation(provider));
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
            } catch (SecurityException | IllegalArgumentException e) {
                // SecurityException comes when location permission is missing, and
                // IllegalArgumentException when the device lacks that provider.
                e.printStackTrace();
            }
        }
    }

    private void setLocation(String provider, Location location) {
        if (location == null) {
            return;
        }
        if (LocationManager.GPS_PROVIDER.equals(provider)) {
            gpsLatitude = location.getLatitude();
            gpsLongitude = location.getLongitude();
        } else {
            networkLatitude = location.getLatitude();
            networkLongitude = location.getLongitude();
        }
    }

    public double getNetworkLatitude() {
        return networkLatitude;
    }

    public double getNetworkLongitude() {
        return networkLongitude;
    }

    public double getGPSLatitude() {
        return gpsLatitude;
    }

    public double getGPSLongitude() {
        return gpsLongitude;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The fix's own provider picks the fields: any provider other than "gps" fills the network
        // pair.
        setLocation(location.getProvider(), location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
