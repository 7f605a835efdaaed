/*
 * Declares Room operations on tbl_gps_info: a single-row insert that returns the new row id,
 * delete, update, a clear-all, a blocking read of every row, and an observable read of one row by
 * id.
 */
package com.calrenix.database.gps;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface GpsDao {
    @Insert()
    Long insertGpsInfo(GpsInfo gpsInfo);

    @Delete()
    void deleteGpsInfo(GpsInfo gpsInfo);

    @Update()
    Void updateGpsInfo(GpsInfo gpsInfo);

    @Query("Delete from tbl_gps_info")
    void removeAllGpsInfo();

    @Query("Select * from tbl_gps_info")
    List<GpsInfo> fetchAllGpsInfo();

    @Query("Select * from tbl_gps_info where id=:id")
    LiveData<GpsInfo> getGpsInfo(int id);
}
