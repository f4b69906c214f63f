/*
 * Forms the top level of a state, district and taluka hierarchy: a state id and name with an
 * optional list of ModelSpinnerDistrict entries; toString returns the name.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ModelSpinnerState {
    private String state_id;
    private String state_name;
    private ArrayList<ModelSpinnerDistrict> districtsList;

    public ModelSpinnerState(String state_id, String state_name, ArrayList<ModelSpinnerDistrict> districtsList) {
        this.state_id = state_id;
        this.state_name = state_name;
        this.districtsList = districtsList;
    }

    /**
     * Leaves districtsList null, so getDistrictsList on a state built this way returns null.
     */
    public ModelSpinnerState(String state_id, String state_name ) {
        this.state_id = state_id;
        this.state_name = state_name;
    }

    public String getState_id() {
        return state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public ArrayList<ModelSpinnerDistrict> getDistrictsList() {
        return districtsList;
    }

    @Override
    public String toString() {
        return state_name;
    }
}
