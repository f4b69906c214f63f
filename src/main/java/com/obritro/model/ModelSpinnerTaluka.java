/*
 * Forms the lowest level of the location hierarchy: a taluka id and name set by the constructor,
 * with toString returning the name for display.
 */
package com.obritro.model;

public class ModelSpinnerTaluka {
    private String taluka_id;
    private String taluka_name;

    public ModelSpinnerTaluka(String taluka_id, String taluka_name) {
        this.taluka_id = taluka_id;
        this.taluka_name = taluka_name;
    }

    public String getTaluka_id() {
        return taluka_id;
    }

    public String getTaluka_name() {
        return taluka_name;
    }

    @Override
    public String toString() {
        return taluka_name;
    }
}
