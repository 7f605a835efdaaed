/*
 * Holds a server response with a Boolean status, a message and a list of DAAmontType rows under
 * the JSON key result. Gson binds each field through @SerializedName, and plain getters and
 * setters expose the fields.
 */
package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseResponseDA {

    /**
     * Status is a Boolean object, so it is null when the key is missing, and unboxing it straight
     * into a boolean would then throw.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null, not empty, when result is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("result")
    @Expose
    private List<DAAmontType> result = null;

    public String getMessage() {
        return message;
    }

    public List<DAAmontType> getResult() {
        return result;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<DAAmontType> result) {
        this.result = result;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}
