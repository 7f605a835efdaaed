/*
 * Room data access interface for my_locations: insert, delete, update, clear, list every row or
 * only those at one date, observe one row by id, and read the row with the greatest date.
 */
package com.calrenix.database.location;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface LocationDao {
    @Insert()
    Long insertLocation(MyLocation myLocation);

    @Delete()
    void deleteLocation(MyLocation myLocation);

    @Update()
    void updateLocation(MyLocation myLocation);

    @Query("delete from my_locations")
    void removeAllLocations();

    @Query("Select * from my_locations")
    List<MyLocation> fetchAllLocation();

    /**
     * Exact match on the date column, so only rows stored with this precise millisecond value are
     * returned.
     */
    @Query("Select * from my_locations where date=:dateInMilis")
    List<MyLocation> fetchAllLocation(long dateInMilis);

    @Query("Select * from my_locations where id=:id")
    LiveData<MyLocation> getLocation(int id);

    /**
     * Returns null when the table is empty.
     */
    @Query("SELECT * FROM my_locations ORDER BY date DESC LIMIT 1")
    MyLocation getLastLocation();
}
