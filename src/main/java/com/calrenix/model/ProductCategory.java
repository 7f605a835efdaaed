/*
 * Gson data holder for one product category, an id and a name. The id stays a String, so matching
 * it against ProductMaster's fld_category_id is a text comparison.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * fld_category_id is numeric text.
 */
public class ProductCategory {

    @SerializedName("fld_category_id")
    @Expose
    private String fld_category_id;
    @SerializedName("fld_category_name")
    @Expose
    private String fld_category_name;

    public String getFld_category_id() {
        return fld_category_id;
    }

    public String getFld_category_name() {
        return fld_category_name;
    }
}
