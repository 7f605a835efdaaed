/*
 * Holds one location point as a greenDAO entity, with a nullable Long key and latitude, longitude
 * and timestamp stored as strings. TblLocationMasterDao builds rows through the four-argument
 * constructor and writes them through the getters.
 */
package com.calrenix.greendaodb;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A point of the route history. Gson sends the rows with these field names as
 * locationHistoryString.
 */
@Entity
public class TblLocationMaster {

    /**
     * A boxed Long, so null means no row yet; the DAO's hasKey tests for null and
     * updateKeyAfterInsert fills it from the new row id.
     */
    @Id
    private Long id;
    private String latitude;
    private String longitude;
    private String dateTime;

    public TblLocationMaster(Long id, String latitude, String longitude, String dateTime) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.dateTime = dateTime;
    }

    public TblLocationMaster() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
