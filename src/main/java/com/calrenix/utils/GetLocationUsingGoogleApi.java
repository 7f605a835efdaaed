/*
 * Wraps the fused location client. The constructor seeds the latest fix from the last known
 * location, and mRequestLocationUpdates starts high-accuracy updates whose callback stores each
 * fix and may broadcast it. The counting fields are static, so every instance shares them, and the
 * accuracy gate and its counter act across the whole process.
 */
package com.calrenix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

/**
 * Fused location: the last known fix, and updates that are broadcast through Utilities.
 */
public class GetLocationUsingGoogleApi {

    // Set at login from the server: the accuracy in metres that is good enough, and how many
    // fixes to wait for one while checkLocationForCount is on.
    public static int MIN_LOCATION_RADIUS;
    public static int MIN_LOCATION_CHECK_COUNT;
    /**
     * Rises with each non-null fix from any instance, and the gate compares it with
     * MIN_LOCATION_CHECK_COUNT.
     */
    public static int locationCallCount = 0;
    /**
     * Counts calls to mRequestLocationUpdates across all instances.
     */
    public static int locationRequestCount = 0;
    public static boolean checkLocationForCount = false;

    private static final long UPDATE_INTERVAL_IN_MIL = 10 * 1000;

    private final Context mContext;
    private final FusedLocationProviderClient mFusedLocationProviderClient;
    private Location mLocation;

    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location == null) {
                return;
            }
            // mLocation takes every fix, including one that is held back from broadcast.
            mLocation = location;
            locationCallCount++;
            // While counting, a fix is sent once it is accurate enough or enough fixes came.
            if (!checkLocationForCount || location.getAccuracy() <= MIN_LOCATION_RADIUS
                    || locationCallCount >= MIN_LOCATION_CHECK_COUNT) {
                // With counting off, every fix goes out. Example with counting on, radius 20 and
                // count 3, starting from 0: fixes of 50 m and 40 m are held back, and a third of
                // 35 m goes out because the count has reached 3; a first fix of 15 m would go out
                // at once.
                new Utilities(mContext).broadcastLocation(mContext, location.getLatitude(), location.getLongitude());
            }
        }
    };

    public GetLocationUsingGoogleApi(Context context, Activity activity) {
        mContext = context;
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext);
        if (canGetLocation()) {
            try {
                // The result arrives later on its listener, so getLocation can still return null
                // right after construction.
                mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
                    if (location != null) {
                        mLocation = location;
                    }
                });
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean canGetLocation() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void mRequestLocationUpdates() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(UPDATE_INTERVAL_IN_MIL);
        locationRequest.setFastestInterval(UPDATE_INTERVAL_IN_MIL);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequestCount++;
        try {
            // Fixes come every 10 seconds on the main looper, so the callback runs on the main
            // thread; without permission the SecurityException is only printed.
            mFusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
}
