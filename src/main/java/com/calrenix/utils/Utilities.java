/*
 * Helpers around stored and live locations. The context constructor gets the location-table DAO
 * from the App's DAO session, and getLocationRouteHistory and truncateDatabase need that DAO. The
 * no-argument constructor leaves the DAO unset, so only the static date converter and
 * broadcastLocation can be used then.
 */
package com.calrenix.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.calrenix.ClassGlobal;
import com.calrenix.greendaodb.DaoSession;
import com.calrenix.greendaodb.TblLocationMaster;
import com.calrenix.greendaodb.TblLocationMasterDao;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class Utilities {

    Context mContext;
    TblLocationMasterDao tblLocationMasterDao;


    public Utilities(Context mContext) {
        this.mContext = mContext;
        // The application object must be App, or this cast throws ClassCastException.
        DaoSession daoSession = ((App) this.mContext.getApplicationContext()).getDaoSession();
        tblLocationMasterDao = daoSession.getTblLocationMasterDao();
    }

    public Utilities() {

    }

    public String getLocationRouteHistory() {

        String location = "";
        // Loads every stored row, with no filter or order, and turns the rows into a JSON array
        // string. If anything fails, the empty string is returned instead.
        try {
            List<TblLocationMaster> tblLocationMasters = tblLocationMasterDao.queryBuilder().list();

            JsonElement jsonElement = new Gson().toJsonTree(tblLocationMasters, new TypeToken<List<TblLocationMaster>>() {
            }.getType());
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            location=jsonArray.toString();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

        return location;
    }


    /**
     * Turns yyyy-MM-dd into dd-MM-yyyy. Text that fails to parse comes back unchanged.
     */
    public static String getDatabaseDateFormat(String date){
        SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat dbreadable = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = displayDateFormat.format(dbreadable.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }


    public void truncateDatabase() {
        try {
            // Deletes every stored location row; any error is only printed.
            tblLocationMasterDao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Saves the position as text in the login preferences, then broadcasts it as doubles under the
     * action ClassGlobal.BROADCAST_NAME.
     */
    public void broadcastLocation(Context context, double latitudes, double longitudes) {
        try {

            SharedPreferences loginPreferences = context.getSharedPreferences("calrenix", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = loginPreferences.edit();
            editor.putString("currentLatitude", String.valueOf(latitudes));
            editor.putString("currentLongitude", String.valueOf(longitudes));
            editor.commit();

            Intent intent = new Intent();
            intent.setAction(ClassGlobal.BROADCAST_NAME);
            intent.putExtra("latitude", latitudes);
            intent.putExtra("longitude", longitudes);
            context.sendBroadcast(intent);
            // Resets the GetLocationUsingGoogleApi counters and check flag once a position has
            // been delivered.
            GetLocationUsingGoogleApi.locationCallCount = 0;
            GetLocationUsingGoogleApi.locationRequestCount = 0;
            GetLocationUsingGoogleApi.checkLocationForCount = false;

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
