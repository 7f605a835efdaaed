/*
 * Holds one product line of a dispatch as Gson reads it: product name, ordered quantity, quantity
 * actually dispatched and a remark. Being Serializable, it can travel inside a Bundle or Intent.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DispatchDetailList implements Serializable {

    @SerializedName("fld_product_name")
    @Expose
    private String fld_product_name;
    @SerializedName("fld_product_qty")
    @Expose
    private int fld_product_qty;
    @SerializedName("fld_actual_dispatch_qty")
    @Expose
    private int fld_actual_dispatch_qty;
    @SerializedName("fld_remark")
    @Expose
    private String fld_remark;

    public String getFld_product_name() {
        return fld_product_name;
    }

    public int getFld_product_qty() {
        return fld_product_qty;
    }

    public int getFld_actual_dispatch_qty() {
        return fld_actual_dispatch_qty;
    }

    public String getFld_remark() {
        return fld_remark;
    }
}
