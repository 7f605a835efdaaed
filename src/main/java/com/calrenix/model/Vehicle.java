/*
 * Gson data holder for one travel mode offered for the day, with its odometer readings and admin
 * rate, all kept as strings. Because toString returns the type name, a list of these can feed a
 * spinner's ArrayAdapter directly.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One travel mode. fld_opening_closing_km "0" means the mode has no odometer reading;
 * vehicle_type_id is the mode chosen for the day, fld_vehicle_type_id_admin the one the admin set.
 */
public class Vehicle {

    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicle_type_id;
    @SerializedName("fld_vehicle_type_id")
    @Expose
    private String fld_vehicle_type_id;
    @SerializedName("fld_vehicle_type_id_admin")
    @Expose
    private String fld_vehicle_type_id_admin;
    @SerializedName("fld_vehicle_type")
    @Expose
    private String fld_vehicle_type;
    /**
     * Compared as text: "0" is the no-odometer case, and a missing key leaves null here.
     */
    @SerializedName("fld_opening_closing_km")
    @Expose
    private String fld_opening_closing_km;
    /**
     * Starting and closing km are strings as received, so a day's distance needs both parsed; for
     * example, "1200" and "1275" would give 75.
     */
    @SerializedName("fld_starting_km")
    @Expose
    private String fld_starting_km;
    @SerializedName("fld_closing_km")
    @Expose
    private String fld_closing_km;
    @SerializedName("fld_vehicle_rate_admin")
    @Expose
    private String fld_vehicle_rate_admin;

    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public String getFld_vehicle_type_id() {
        return fld_vehicle_type_id;
    }

    public String getFld_vehicle_type_id_admin() {
        return fld_vehicle_type_id_admin;
    }

    public String getFld_vehicle_type() {
        return fld_vehicle_type;
    }

    public String getFld_opening_closing_km() {
        return fld_opening_closing_km;
    }

    public String getFld_starting_km() {
        return fld_starting_km;
    }

    public String getFld_closing_km() {
        return fld_closing_km;
    }

    public String getFld_vehicle_rate_admin() {
        return fld_vehicle_rate_admin;
    }

    /**
     * The spinner label.
     */
    @Override
    public String toString() {
        // ArrayAdapter labels each item with toString, so a null type shows as an empty row label.
        return fld_vehicle_type;
    }
}
