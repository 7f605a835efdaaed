/*
 * Gson data holder for one line item inside an Order's orderDetails list; it has only getters, so
 * it is read-only after parsing.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetails {

    /**
     * A key missing from the JSON leaves its field null, and the matching getter then returns
     * null.
     */
    @SerializedName("fld_product_name")
    @Expose
    private String fld_product_name;
    @SerializedName("fld_product_path")
    @Expose
    private String fld_product_path;
    @SerializedName("fld_packing")
    @Expose
    private String fld_packing;
    @SerializedName("fld_unit")
    @Expose
    private String fld_unit;
    /**
     * Both quantities and the amount are strings as received; nothing here relates fld_qty to
     * fld_total_case_quantity or checks that either is numeric.
     */
    @SerializedName("fld_qty")
    @Expose
    private String fld_qty;
    @SerializedName("fld_total_case_quantity")
    @Expose
    private String fld_total_case_quantity;
    @SerializedName("fld_product_amt")
    @Expose
    private String fld_product_amt;

    public String getFld_product_name() {
        return fld_product_name;
    }

    public String getFld_product_path() {
        return fld_product_path;
    }

    public String getFld_packing() {
        return fld_packing;
    }

    public String getFld_unit() {
        return fld_unit;
    }

    public String getFld_qty() {
        return fld_qty;
    }

    public String getFld_total_case_quantity() {
        return fld_total_case_quantity;
    }

    public String getFld_product_amt() {
        return fld_product_amt;
    }
}
