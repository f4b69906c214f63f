/*
 * Holds one district's id and name as read from JSON keys fld_dist_id and fld_dist_name, with
 * accessors for both.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class District {

    @SerializedName("fld_dist_id")
    @Expose
    private String fldDistId;
    @SerializedName("fld_dist_name")
    @Expose
    private String fldDistName;

    /**
     * Returning only the name makes list adapters that call toString show the district name. It
     * returns null when no name was set.
     */
    @Override
    public String toString() {
        return  fldDistName;
    }

    public String getFldDistId() {
        return fldDistId;
    }

    public void setFldDistId(String fldDistId) {
        this.fldDistId = fldDistId;
    }

    public String getFldDistName() {
        return fldDistName;
    }

    public void setFldDistName(String fldDistName) {
        this.fldDistName = fldDistName;
    }
}
