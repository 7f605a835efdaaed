package com.calrenix.model;

import java.util.ArrayList;

/**
 * A district with the talukas its spinner offers once it is chosen.
 */
public class Model_Spinner_District {

    private String district_id;
    private String name;
    private ArrayList<Model_Spinner_Taluka> talukaList;

    public Model_Spinner_District(String district_id, String name, ArrayList<Model_Spinner_Taluka> talukaList) {
        this.district_id = district_id;
        this.name = name;
        this.talukaList = talukaList;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public ArrayList<Model_Spinner_Taluka> getTalukaList() {
        return talukaList;
    }

    /**
     * The spinner label.
     */
    @Override
    public String toString() {
        return name;
    }
}
