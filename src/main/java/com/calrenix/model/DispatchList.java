/*
 * Holds one dispatched order as Gson reads it: order number and date, outlet name, total ordered
 * and total dispatched quantities, and the per-product DispatchDetailList lines. The totals are
 * used as sent; nothing here sums the lines.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DispatchList {

    @SerializedName("fld_order_no")
    @Expose
    private String fld_order_no;
    @SerializedName("fld_order_date")
    @Expose
    private String fld_order_date;
    @SerializedName("fld_outlet_name")
    @Expose
    private String fld_outlet_name;
    @SerializedName("fld_total_qty")
    @Expose
    private int fld_total_qty;
    @SerializedName("fld_total_dispatch_qty")
    @Expose
    private int fld_total_dispatch_qty;
    @SerializedName("dispatchDetails")
    @Expose
    private ArrayList<DispatchDetailList> dispatchDetails;

    public String getFld_order_no() {
        return fld_order_no;
    }

    public String getFld_order_date() {
        return fld_order_date;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public int getFld_total_qty() {
        return fld_total_qty;
    }

    public int getFld_total_dispatch_qty() {
        return fld_total_dispatch_qty;
    }

    public ArrayList<DispatchDetailList> getDispatchDetails() {
        return dispatchDetails;
    }
}
