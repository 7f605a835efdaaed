/*
 * Holds one daily transaction entry with every field a string, mapping snake-case JSON keys to
 * camel-case fields. It also derives a punch-in Date by joining the date and time fields. The
 * class is Serializable, so instances can also go through Java serialization.
 */
package com.calrenix.model;

import com.calrenix.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ModelDailyTrans implements Serializable{

    @SerializedName("fld_daily_tran_id")
    private String fldDailyTranId;
    @SerializedName("fld_date")
    private String fldDate;
    @SerializedName("fld_in_out_status")
    private String fldInOutStatus;
    /**
     * The starting kilometer is a string, so convert it before any arithmetic.
     */
    @SerializedName("fld_starting_km")
    private String fldStartingKm;
    @SerializedName("fld_time")
    private String fldTime;


    /**
     * Joins fldDate and fldTime with one space and parses them with yyyy-MM-dd hh:mm:ss a, so the
     * time must be on a 12-hour clock with its marker, as in 09:15:00 AM. A null field becomes the
     * text null in the joined string, and that string is passed on unchanged.
     */
    public Date getInPunchTime(){
       return DateTimeUtils.getDateFromString("yyyy-MM-dd hh:mm:ss a",fldDate+" "+fldTime);
    }

    public String getFldDailyTranId() {
        return fldDailyTranId;
    }

    public String getFldDate() {
        return fldDate;
    }

    public String getFldInOutStatus() {
        return fldInOutStatus;
    }

    public String getFldStartingKm() {
        return fldStartingKm;
    }

    public String getFldTime() {
        return fldTime;
    }

    public void setFldDailyTranId(String fldDailyTranId) {
        this.fldDailyTranId = fldDailyTranId;
    }

    public void setFldDate(String fldDate) {
        this.fldDate = fldDate;
    }

    public void setFldInOutStatus(String fldInOutStatus) {
        this.fldInOutStatus = fldInOutStatus;
    }

    public void setFldStartingKm(String fldStartingKm) {
        this.fldStartingKm = fldStartingKm;
    }

    public void setFldTime(String fldTime) {
        this.fldTime = fldTime;
    }
}
