/*
 * Wraps the total_km value from JSON as a string, so it holds whatever text arrives; parse it
 * before arithmetic.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseTotalKm {

    @SerializedName("total_km")
    @Expose
    private String totalKm;

    public String getTotalKm() {
        return totalKm;
    }

    public void setTotalKm(String totalKm) {
        this.totalKm = totalKm;
    }

}
