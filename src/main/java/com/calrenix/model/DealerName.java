/*
 * Holds one dealer entry read by Gson: outlet id, outlet name, contact person and state code,
 * exposed only through getters. Any key missing from the JSON leaves its field null.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dealer that orders can be placed for. fld_outlet_state "0" means the profile is not filled.
 */
public class DealerName {

    @SerializedName("outlet_id")
    @Expose
    private String outlet_id;
    @SerializedName("fld_outlet_name")
    @Expose
    private String fld_outlet_name;
    @SerializedName("fld_outlet_person")
    @Expose
    private String fld_outlet_person;
    /**
     * A string, so compare it with equals("0") rather than numerically; a null state is possible
     * too.
     */
    @SerializedName("fld_outlet_state")
    @Expose
    private String fld_outlet_state;

    public String getOutlet_id() {
        return outlet_id;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public String getFld_outlet_person() {
        return fld_outlet_person;
    }

    public String getFld_outlet_state() {
        return fld_outlet_state;
    }
}
