/*
 * One state choice for a spinner: getState_id returns the id the code works with, while toString
 * supplies the label shown.
 */
package com.calrenix.model;

public class Model_Spinner_State {

    private String state_id;
    private String name;

    public Model_Spinner_State(String state_id, String name) {
        this.state_id = state_id;
        this.name = name;
    }

    public String getState_id() {
        return state_id;
    }

    /**
     * The spinner label.
     */
    @Override
    public String toString() {
        return name;
    }
}
