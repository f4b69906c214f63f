/*
 * Links a district id and name to its list of ModelSpinnerTaluka entries, forming the middle level
 * under ModelSpinnerState; toString returns the name.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ModelSpinnerDistrict {
    private String district_id;
    private String district_name;
    private ArrayList<ModelSpinnerTaluka> talukaList;

    public ModelSpinnerDistrict(String district_id, String district_name, ArrayList<ModelSpinnerTaluka> talukaList) {
        this.district_id = district_id;
        this.district_name = district_name;
        // Keeps the caller's list itself, so later changes to that list show through
        // getTalukaList.
        this.talukaList = talukaList;
    }

    public ArrayList<ModelSpinnerTaluka> getTalukaList() {
        return talukaList;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public String getDistrict_name() {
        return district_name;
    }

    @Override
    public String toString() {
        return district_name;
    }
}
