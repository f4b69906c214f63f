/*
 * Describes a crop picked for a record. Its id and name are fixed when it is built, while the area
 * (acer) and the irrigation id are set afterwards. toString gives the crop name.
 */
package com.obritro.model;

public class CropDetails {
    String fld_crop_id;
    String fld_crop_name;
    String acer;

    public String getAcer() {
        return acer;
    }

    public void setAcer(String acer) {
        this.acer = acer;
    }

    /**
     * Only id and name are required here; acer and fld_irrigation_id stay null until their setters
     * run.
     */
    public CropDetails(String fld_crop_id, String fld_crop_name) {
        this.fld_crop_id = fld_crop_id;
        this.fld_crop_name = fld_crop_name;
    }

    public String getFld_crop_id() {
        return fld_crop_id;
    }

    public String getFld_crop_name() {
        return fld_crop_name;
    }

    public String getFld_irrigation_id() {
        return fld_irrigation_id;
    }

    public void setFld_irrigation_id(String fld_irrigation_id) {
        this.fld_irrigation_id = fld_irrigation_id;
    }

    String fld_irrigation_id;

    @Override
    public String toString() {
        return fld_crop_name;
    }
}
