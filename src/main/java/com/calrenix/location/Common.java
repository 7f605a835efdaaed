/*
 * Shared static helpers for the location service: notification texts built from the app name
 * resource, and a boolean in the default shared preferences recording whether location updates are
 * wanted. The service sets the boolean when it requests or removes updates and reads it when its
 * last client unbinds.
 */
package com.calrenix.location;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.calrenix.R;

public class Common {

    public static final String KEY_REQUESTING_LOCATION_UPDATES = "LocationUpdates";

    public static String getLocationText(Context context, Location mLocation) {
        return "Welcome to " + context.getString(R.string.app_name);
    }

    public static CharSequence getNotificationTitle(Context context) {
        return context.getString(R.string.app_name);
    }

    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }

    public static boolean requestingLocationUpdates(Context context) {
        // Reads false when the flag was never written.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }
}
