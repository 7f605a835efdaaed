/*
 * Gson data holder for one product packing, filled from JSON and afterwards changed only through
 * setQuantity and setTotalAmount while it sits in the cart. Being Serializable, it can travel as
 * an Intent or Bundle extra; each of its fields is a String, a boxed Long or a primitive.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One class for two uses: a catalogue product (getProductList), and a packing of a ProductMaster
 * with its rate (getProductDetailRates). fld_product_details_id is the cart key; quantity counts
 * cases.
 */
public class ProductDetails implements Serializable {

    @SerializedName("fld_product_id")
    @Expose
    private String fld_product_id;
    @SerializedName("fld_product_name")
    @Expose
    private String fld_product_name;
    @SerializedName("fld_product_path")
    @Expose
    private String fld_product_path;
    @SerializedName("fld_product_name_marathi")
    @Expose
    private String fld_product_name_marathi;
    @SerializedName("fld_product_content_marathi")
    @Expose
    private String fld_product_content_marathi;
    /**
     * A boxed Long, so it is null when the key is absent, and unboxing it to long then throws
     * NullPointerException.
     */
    @SerializedName("fld_product_details_id")
    @Expose
    private Long fld_product_details_id;
    @SerializedName("fld_packing")
    @Expose
    private String fld_packing;
    @SerializedName("fld_unit")
    @Expose
    private String fld_unit;
    /**
     * Primitive numbers default to 0 when their key is missing, so a rate of 0 can mean either a
     * zero price or no value sent.
     */
    @SerializedName("fld_rate_with_gst")
    @Expose
    private float fld_rate_with_gst;
    @SerializedName("fld_units_per_case")
    @Expose
    private int fld_units_per_case;
    /**
     * Neither setter updates the other value: setQuantity leaves totalAmount as it was, so code
     * that changes one must set the other itself.
     */
    @SerializedName("quantity")
    @Expose
    private int quantity;
    @SerializedName("totalAmount")
    @Expose
    private float totalAmount;

    public String getFld_product_id() {
        return fld_product_id;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public String getFld_product_path() {
        return fld_product_path;
    }

    public String getFld_product_name_marathi() {
        return fld_product_name_marathi;
    }

    public String getFld_product_content_marathi() {
        return fld_product_content_marathi;
    }

    public Long getFld_product_details_id() {
        return fld_product_details_id;
    }

    public String getFld_packing() {
        return fld_packing;
    }

    public String getFld_unit() {
        return fld_unit;
    }

    public float getFld_rate_with_gst() {
        return fld_rate_with_gst;
    }

    public int getFld_units_per_case() {
        return fld_units_per_case;
    }

    public int getQuantity() {
        return quantity;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
