/*
 * Gson data holder for one order as the server lists it, with its line items nested in
 * orderDetails; it has only getters, so it is read-only once Gson has filled it.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * fld_status is "0" to "3".
 */
public class Order {

    @SerializedName("fld_order_no")
    @Expose
    private String fld_order_no;
    @SerializedName("fld_order_date")
    @Expose
    private String fld_order_date;
    @SerializedName("fld_outlet_name")
    @Expose
    private String fld_outlet_name;
    /**
     * Quantity and grand total arrive as text, so any sum or comparison needs them parsed first.
     */
    @SerializedName("fld_total_qty")
    @Expose
    private String fld_total_qty;
    @SerializedName("fld_grand_total")
    @Expose
    private String fld_grand_total;
    @SerializedName("fld_status")
    @Expose
    private String fld_status;
    /**
     * Gson leaves this null when the key is absent from the JSON, so a caller checks it before
     * iterating.
     */
    @SerializedName("orderDetails")
    @Expose
    private ArrayList<OrderDetails> orderDetails;

    public String getFld_order_no() {
        return fld_order_no;
    }

    public String getFld_order_date() {
        return fld_order_date;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public String getFld_total_qty() {
        return fld_total_qty;
    }

    public String getFld_grand_total() {
        return fld_grand_total;
    }

    public String getFld_status() {
        return fld_status;
    }

    public ArrayList<OrderDetails> getOrderDetails() {
        return orderDetails;
    }
}
