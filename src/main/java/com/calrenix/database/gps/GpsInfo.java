/*
 * Room entity for table tbl_gps_info holding one GPS status record: an auto-assigned int id, an
 * int status and nullable date and time strings, read and written through plain getters and
 * setters.
 */
package com.calrenix.database.gps;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "tbl_gps_info")
public class GpsInfo {
    /**
     * An id of 0 marks an unsaved object; inserting it makes the database assign the key.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private int gpsStatus;
    private String date;
    private String timeInHours;

    public int getGpsStatus() {
        return gpsStatus;
    }

    public String getDate() {
        return date;
    }

    public String getTimeInHours() {
        return timeInHours;
    }

    public void setGpsStatus(int gpsStatus) {
        this.gpsStatus = gpsStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTimeInHours(String timeInHours) {
        this.timeInHours = timeInHours;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
