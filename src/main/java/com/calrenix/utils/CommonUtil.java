package com.calrenix.utils;

import android.content.Context;
import android.location.Location;

import com.calrenix.database.MyDataBase;
import com.calrenix.database.location.LocationDao;
import com.calrenix.database.location.MyLocation;

public class CommonUtil {

    /**
     * Stores a fix taken now. Runs on a background thread (Room refuses the main thread).
     */
    public static void saveLocationInDb(Context context, Location location) {
        MyLocation myLocation = new MyLocation();
        myLocation.setLatitude(location.getLatitude());
        myLocation.setLongitude(location.getLongitude());
        myLocation.setAccuracy(location.getAccuracy());
        myLocation.setDate(System.currentTimeMillis());
        saveLocationInDb(context, myLocation);
    }

    /**
     * Stores the location with its distance in metres from the last stored one (0 for the first).
     */
    public static void saveLocationInDb(Context context, MyLocation myLocation) {
        LocationDao locationDao = MyDataBase.getInstance(context).locationDao();
        MyLocation lastLocation = locationDao.getLastLocation();
        if (lastLocation != null) {
            float[] results = new float[1];
            Location.distanceBetween(lastLocation.getLatitude(), lastLocation.getLongitude(),
                    myLocation.getLatitude(), myLocation.getLongitude(), results);
            myLocation.setDistance(results[0]);
        }
        locationDao.insertLocation(myLocation);
    }
}
