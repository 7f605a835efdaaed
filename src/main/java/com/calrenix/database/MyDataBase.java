package com.calrenix.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.calrenix.database.gps.GpsDao;
import com.calrenix.database.gps.GpsInfo;
import com.calrenix.database.location.LocationDao;
import com.calrenix.database.location.MyLocation;

/**
 * The app's Room database. Room finds MyDataBase_Impl by name, which is kept as source like
 * GpsDao_Impl.
 */
@Database(entities = {GpsInfo.class, MyLocation.class}, version = 1, exportSchema = false)
public abstract class MyDataBase extends RoomDatabase {
    private static volatile MyDataBase instance;

    public abstract GpsDao gpsDao();

    public abstract LocationDao locationDao();

    /**
     * One database per process, opened on the application context.
     */
    public static MyDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MyDataBase.class, "calrenix_room_db").build();
                }
            }
        }
        return instance;
    }
}
