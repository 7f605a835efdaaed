/*
 * Carries one mobile allowance value as a string, with a getter and setter that do no checks.
 */
package com.calrenix.model;

public class Validation {
    String mobileAllownce;

    public String getMobileAllownce() {
        return mobileAllownce;
    }

    public void setMobileAllownce(String mobileAllownce) {
        this.mobileAllownce = mobileAllownce;
    }
}
