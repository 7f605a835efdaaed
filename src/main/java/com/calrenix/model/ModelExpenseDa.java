/*
 * Maps one expense record from JSON, keeping the da, designation id, head office and night halt da
 * values as strings under their snake-case keys.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelExpenseDa {

    @SerializedName("fld_da")
    @Expose
    private String fldDa;
    @SerializedName("fld_designation_id")
    @Expose
    private String fldDesignationId;
    /**
     * The keys match four of DAAmontType's five, and Gson ignores an extra key such as
     * fld_mobile_allownce when parsing into this class.
     */
    @SerializedName("fld_head_office")
    @Expose
    private String fldHeadOffice;
    @SerializedName("fld_night_halt_da")
    @Expose
    private String fldNightHaltDa;

    public String getFldDa() {
        return fldDa;
    }

    public String getFldDesignationId() {
        return fldDesignationId;
    }

    public String getFldHeadOffice() {
        return fldHeadOffice;
    }

    public String getFldNightHaltDa() {
        return fldNightHaltDa;
    }

    public void setFldDa(String fldDa) {
        this.fldDa = fldDa;
    }

    public void setFldDesignationId(String fldDesignationId) {
        this.fldDesignationId = fldDesignationId;
    }

    public void setFldHeadOffice(String fldHeadOffice) {
        this.fldHeadOffice = fldHeadOffice;
    }

    public void setFldNightHaltDa(String fldNightHaltDa) {
        this.fldNightHaltDa = fldNightHaltDa;
    }
}
