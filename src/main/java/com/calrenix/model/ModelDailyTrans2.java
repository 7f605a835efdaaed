/*
 * Carries the same daily transaction fields as ModelDailyTrans plus an expense status string, each
 * bound to its JSON key by @SerializedName. It derives a punch-in Date the same way and is
 * Serializable.
 */
package com.calrenix.model;

import com.calrenix.utils.DateTimeUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ModelDailyTrans2 implements Serializable{

    @SerializedName("fld_daily_tran_id")
    private String fldDailyTranId;
    @SerializedName("fld_date")
    private String fldDate;
    @SerializedName("fld_in_out_status")
    private String fldInOutStatus;
    @SerializedName("fld_starting_km")
    private String fldStartingKm;
    @SerializedName("fld_time")
    private String fldTime;
    /**
     * Unlike the other fields this one keeps its snake-case name, so its getter and setter do too,
     * while the JSON key stays fld_expense_status.
     */
    @SerializedName("fld_expense_status")
    private String fld_expense_status;




    /**
     * Builds the text fldDate, a space and fldTime, and reads it with yyyy-MM-dd hh:mm:ss a.
     * Because hh runs from 01 to 12 and a needs the marker, a 24-hour time such as 14:30:00 does
     * not fit the pattern.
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

    public String getFld_expense_status() {
        return fld_expense_status;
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

    public void setFld_expense_status(String fld_expense_status) {
        this.fld_expense_status = fld_expense_status;
    }
}
