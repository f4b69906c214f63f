/*
 * Taluka id and name bound by Gson to the fld_taluka_id and fld_name keys; the public no-argument
 * constructor lets Gson create instances through it, and toString returns the name.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Taluka {
    @SerializedName("fld_taluka_id")
    @Expose
    private String fldTalukaId;
    @SerializedName("fld_name")
    @Expose
    private String fldName;

    public Taluka() {
    }

    public String getFldTalukaId() {
        return fldTalukaId;
    }

    /**
     * Null when the name was never set, since the field is returned as-is.
     */
    public String toString() {
        return fldName;
    }

    public void setFldTalukaId(String fldTalukaId) {
        this.fldTalukaId = fldTalukaId;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }
}
