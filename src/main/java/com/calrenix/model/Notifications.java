/*
 * Gson data holder for one notification read from a JSON response. Each field is filled from the
 * key in its @SerializedName, and @Expose lets it through when Gson is set to keep only exposed
 * fields. Every value, the date and time included, stays a string, so nothing here parses or
 * validates them.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notifications {

    @SerializedName("fld_notification_id")
    @Expose
    private String fld_notification_id;
    @SerializedName("fld_title")
    @Expose
    private String fld_title;
    @SerializedName("fld_message")
    @Expose
    private String fld_message;
    @SerializedName("notificationDate")
    @Expose
    private String notificationDate;
    @SerializedName("notificationTime")
    @Expose
    private String notificationTime;

    public String getFld_title() {
        return fld_title;
    }

    public String getFld_message() {
        return fld_message;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    /**
     * The id can be set but has no getter, so nothing outside this class reads it back.
     */
    public void setFld_notification_id(String fld_notification_id) {
        this.fld_notification_id = fld_notification_id;
    }

    public void setFld_title(String fld_title) {
        this.fld_title = fld_title;
    }

    public void setFld_message(String fld_message) {
        this.fld_message = fld_message;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }
}
