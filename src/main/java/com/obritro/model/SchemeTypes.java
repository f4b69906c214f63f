/*
 * One scheme type as an id and label pair, read from JSON by Gson through the fld_scheme_type_id
 * and fld_scheme_type keys and exposed through plain getters and setters.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemeTypes {


    @SerializedName("fld_scheme_type_id")
    @Expose
    private String fldSchemeTypeId;
    @SerializedName("fld_scheme_type")
    @Expose
    private String fldSchemeType;

    /**
     * There is no toString override, so text display of a scheme type goes through this getter.
     */
    public String getFldSchemeType() {
        return fldSchemeType;
    }

    public void setFldSchemeType(String fldSchemeType) {
        this.fldSchemeType = fldSchemeType;
    }

    public String getFldSchemeTypeId() {
        return fldSchemeTypeId;
    }

    public void setFldSchemeTypeId(String fldSchemeTypeId) {
        this.fldSchemeTypeId = fldSchemeTypeId;
    }
}
