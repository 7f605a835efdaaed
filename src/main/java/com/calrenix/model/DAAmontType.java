/*
 * Holds one row of the result list in BaseResponseDA: five strings, each bound by @SerializedName
 * to the snake-case JSON key of the same name.
 */
package com.calrenix.model;

import com.google.gson.annotations.SerializedName;

public class DAAmontType {
    @SerializedName("fld_da")
    String fld_da;
    @SerializedName("fld_designation_id")
    String fld_designation_id;
    @SerializedName("fld_head_office")
    String fld_head_office;
    /**
     * The key keeps the spelling allownce, and the JSON must match it letter for letter; renaming
     * the field alone would not change the key.
     */
    @SerializedName("fld_mobile_allownce")
    String fld_mobile_allownce;
    @SerializedName("fld_night_halt_da")
    String fld_night_halt_da;

    public String getFld_da() {
        return fld_da;
    }

    public String getFld_designation_id() {
        return fld_designation_id;
    }

    public String getFld_head_office() {
        return fld_head_office;
    }

    public String getFld_mobile_allownce() {
        return fld_mobile_allownce;
    }

    public String getFld_night_halt_da() {
        return fld_night_halt_da;
    }

    public void setFld_da(String fld_da) {
        this.fld_da = fld_da;
    }

    public void setFld_designation_id(String fld_designation_id) {
        this.fld_designation_id = fld_designation_id;
    }

    public void setFld_head_office(String fld_head_office) {
        this.fld_head_office = fld_head_office;
    }

    public void setFld_mobile_allownce(String fld_mobile_allownce) {
        this.fld_mobile_allownce = fld_mobile_allownce;
    }

    public void setFld_night_halt_da(String fld_night_halt_da) {
        this.fld_night_halt_da = fld_night_halt_da;
    }
}
