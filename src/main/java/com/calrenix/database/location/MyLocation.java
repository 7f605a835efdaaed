package com.calrenix.database.location;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored fix. date is epoch milliseconds; distance is metres from the previous fix. Gson sends
 * the rows with these field names as strAllLocations.
 */
@Entity(tableName = "my_locations")
public class MyLocation {
    /**
     * Leave id at 0 for new rows so the insert generates it.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private double latitude;
    private double longitude;
    private float accuracy;
    private long date;
    private float distance;

    public int getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getDate() {
        return date;
    }

    public float getDistance() {
        return distance;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
}
