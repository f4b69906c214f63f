/*
 * Holds a crop variety's id, name and a selected flag; ModelCrop keeps a list of these, and
 * toString returns the name.
 */
package com.obritro.model;

public class ModelVariety {
    String strVarietyId;
    String strVarietyName;
    /**
     * Starts unselected, and setVarietySelected is the only way to change it.
     */
    boolean isVarietySelected = false;

    public boolean isVarietySelected() {
        return isVarietySelected;
    }

    public void setVarietySelected(boolean varietySelected) {
        isVarietySelected = varietySelected;
    }

    public String getStrVarietyId() {
        return strVarietyId;
    }

    public void setStrVarietyId(String strVarietyId) {
        this.strVarietyId = strVarietyId;
    }

    public String getStrVarietyName() {
        return strVarietyName;
    }

    public void setStrVarietyName(String strVarietyName) {
        this.strVarietyName = strVarietyName;
    }

    @Override
    public String toString() {
        return strVarietyName;
    }
}
