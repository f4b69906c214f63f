/*
 * Describes a crop with its id, its name, a checked flag for selection and its list of
 * ModelVariety entries.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ModelCrop {
    String strCropId;
    String strCropName;
    /**
     * Starts unchecked, and only setCropChecked changes it.
     */
    boolean isCropChecked = false;
    ArrayList<ModelVariety> varietyList;

    public boolean isCropChecked() {
        return isCropChecked;
    }

    public void setCropChecked(boolean cropChecked) {
        isCropChecked = cropChecked;
    }

    public String getStrCropId() {
        return strCropId;
    }

    public void setStrCropId(String strCropId) {
        this.strCropId = strCropId;
    }

    public String getStrCropName() {
        return strCropName;
    }

    public void setStrCropName(String strCropName) {
        this.strCropName = strCropName;
    }

    public ArrayList<ModelVariety> getVarietyList() {
        return varietyList;
    }

    public void setVarietyList(ArrayList<ModelVariety> varietyList) {
        this.varietyList = varietyList;
    }

    /**
     * Returns the name alone, so anything that renders the crop as text shows the name, or null if
     * no name was set.
     */
    @Override
    public String toString() {
        return strCropName;
    }
}
