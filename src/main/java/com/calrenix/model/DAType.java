/*
 * Holds one element of DAResult's userDa list: a local value and two night stay values, one for
 * own state and one for other state. Each is kept as a string under its snake-case JSON key.
 */
package com.calrenix.model;

import com.google.gson.annotations.SerializedName;

public class DAType {
    @SerializedName("fld_local_da")
    String fld_local_da;
    /**
     * Own-state and other-state values come from separate keys and are never combined here; parse
     * the chosen string before using it as a number.
     */
    @SerializedName("fld_night_stay_da_other_state")
    String fld_night_stay_da_other_state;
    @SerializedName("fld_night_stay_da_own_state")
    String fld_night_stay_da_own_state;

    public String getFld_local_da() {
        return fld_local_da;
    }

    public String getFld_night_stay_da_other_state() {
        return fld_night_stay_da_other_state;
    }

    public String getFld_night_stay_da_own_state() {
        return fld_night_stay_da_own_state;
    }

    public void setFld_local_da(String fld_local_da) {
        this.fld_local_da = fld_local_da;
    }

    public void setFld_night_stay_da_other_state(String fld_night_stay_da_other_state) {
        this.fld_night_stay_da_other_state = fld_night_stay_da_other_state;
    }

    public void setFld_night_stay_da_own_state(String fld_night_stay_da_own_state) {
        this.fld_night_stay_da_own_state = fld_night_stay_da_own_state;
    }
}
