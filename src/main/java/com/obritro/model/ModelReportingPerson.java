/*
 * Maps a person's fld_id and fld_adm_name through Gson's @SerializedName, and toString returns the
 * name for display.
 */
package com.obritro.model;

import com.google.gson.annotations.SerializedName;

public class ModelReportingPerson {

    @SerializedName("fld_id")
    String fldId;

    @SerializedName("fld_adm_name")
    String fldAdmName;

    public String getFldId() {
        return fldId;
    }

    public String getFldAdmName() {
        return fldAdmName;
    }

    @Override
    public String toString() {
        return fldAdmName;
    }
}
