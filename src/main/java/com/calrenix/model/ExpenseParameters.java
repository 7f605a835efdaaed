/*
 * Describes one expense entry: an id, a name and an image name mapped from JSON, plus an amount
 * that only code sets.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseParameters {

    @SerializedName("fld_exp_id")
    @Expose
    private String fldExpId;

    @SerializedName("fldImageName")
    @Expose
    private String fldImageName;

    public double getAmount() {
        return Amount;
    }

    @SerializedName("fld_exp_name")
    @Expose
    private String fldExpName;

    private double Amount;
    public String getFldExpId() {
        return fldExpId;
    }

    public String getFldExpName() {
        return fldExpName;
    }

    public String getFldImageName() {
        return fldImageName;
    }

    /**
     * Accepts any double, since no rounding or sign check happens here.
     */
    public void setAmount(double amount) {
        Amount = amount;
    }

    public void setFldExpId(String fldExpId) {
        this.fldExpId = fldExpId;
    }

    public void setFldExpName(String fldExpName) {
        this.fldExpName = fldExpName;
    }

    public void setFldImageName(String fldImageName) {
        this.fldImageName = fldImageName;
    }
}
