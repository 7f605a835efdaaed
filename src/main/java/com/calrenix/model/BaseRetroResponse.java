package com.calrenix.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper of every Retrofit answer: the generic form of BaseResponseDA. status is a boxed
 * Boolean, so a missing key leaves it null.
 */
public class BaseRetroResponse<T> {

    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("result")
    @Expose
    private T result;

    public Boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
