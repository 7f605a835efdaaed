/*
 * Holds two ints, allow_day and exp_status, with plain getters and setters; both read 0 until set.
 */
package com.calrenix.model;

public class ExpenseDate {
    int allow_day;
    int exp_status;

    public int getAllow_day() {
        return allow_day;
    }

    public int getExp_status() {
        return exp_status;
    }

    public void setAllow_day(int allow_day) {
        this.allow_day = allow_day;
    }

    public void setExp_status(int exp_status) {
        this.exp_status = exp_status;
    }
}
