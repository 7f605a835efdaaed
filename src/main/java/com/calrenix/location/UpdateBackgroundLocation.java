/*
 * Static entry points that build a LocationHelper and start its upload; the second form adds an
 * out-punch timestamp, which changes the fetch only when it is above zero.
 */
package com.calrenix.location;

import android.content.Context;

public class UpdateBackgroundLocation {
    public static void updateBackgroundLocation(Context context, String dailyTranId) {
        new LocationHelper(context, dailyTranId).getAllLocations();
    }

    public static void updateBackgroundLocation(Context context, String dailyTranId,long lastOutPunchTimeStamp) {
        new LocationHelper(context, dailyTranId,lastOutPunchTimeStamp).getAllLocations();
    }
}
