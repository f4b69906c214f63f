/*
 * Pairs a crop id with its name; toString returns the name, so a dropdown holding these shows crop
 * names while the id stays reachable.
 */
package com.obritro.model;

public class Crop {

    String strCropId;
    String strCropName;

    @Override
    public String toString() {
        return strCropName;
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

}
