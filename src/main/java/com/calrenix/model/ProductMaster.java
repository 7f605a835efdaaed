/*
 * Gson data holder for one product and its list of packings, plus one int of screen state,
 * selectedProductPosition, that the order row changes through its setter.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A product with its packings. selectedProductPosition is the packing shown on the order row.
 */
public class ProductMaster {

    @SerializedName("fld_product_id")
    @Expose
    private String fld_product_id;
    @SerializedName("fld_category_id")
    @Expose
    private String fld_category_id;
    @SerializedName("fld_product_name")
    @Expose
    private String fld_product_name;
    @SerializedName("fld_product_short_details")
    @Expose
    private String fld_product_short_details;
    @SerializedName("fld_product_path")
    @Expose
    private String fld_product_path;
    /**
     * Null when the key is missing from the JSON, and possibly empty, so a lookup by
     * selectedProductPosition needs both cases checked.
     */
    @SerializedName("productDetails")
    @Expose
    private ArrayList<ProductDetails> productDetails;
    /**
     * Screen state, not sent by the server.
     */
    private int selectedProductPosition;

    public String getFld_product_id() {
        return fld_product_id;
    }

    public String getFld_category_id() {
        return fld_category_id;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public String getFld_product_short_details() {
        return fld_product_short_details;
    }

    public String getFld_product_path() {
        return fld_product_path;
    }

    public ArrayList<ProductDetails> getProductDetails() {
        return productDetails;
    }

    /**
     * Starts at 0, the first packing. It is a valid index into productDetails only while it stays
     * below the list size, for example 0 to 2 for three packings.
     */
    public int getSelectedProductPosition() {
        return selectedProductPosition;
    }

    public void setSelectedProductPosition(int selectedProductPosition) {
        this.selectedProductPosition = selectedProductPosition;
    }
}
