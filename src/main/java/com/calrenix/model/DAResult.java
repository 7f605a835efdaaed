/*
 * Holds a list of DAType entries plus total kilometres and total time, read from JSON as ints.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DAResult {
    @SerializedName("userDa")
    @Expose
    private List<DAType> userDa = null;

    /**
     * Primitive ints read 0 when the key is absent, and neither total has a setter, so only
     * deserialization fills them.
     */
    @SerializedName("total_km")
    @Expose
    private int totalKm;
    @SerializedName("total_time")
    @Expose
    private int totalTime;
    public int getTotalKm() {
        return totalKm;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public List<DAType> getUserDa() {
        return userDa;
    }

    public void setUserDa(List<DAType> userDa) {
        this.userDa = userDa;
    }
}
