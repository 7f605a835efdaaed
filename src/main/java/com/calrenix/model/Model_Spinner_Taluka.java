/*
 * One taluka choice for a spinner: getTaluka_id returns the id the code works with, while toString
 * supplies the label shown.
 */
package com.calrenix.model;

public class Model_Spinner_Taluka {

    private String taluka_id;
    private String name;

    public Model_Spinner_Taluka(String taluka_id, String name) {
        this.taluka_id = taluka_id;
        this.name = name;
    }

    public String getTaluka_id() {
        return taluka_id;
    }

    /**
     * The spinner label.
     */
    @Override
    public String toString() {
        return name;
    }
}
