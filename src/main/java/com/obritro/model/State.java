/*
 * State id and name bound by Gson to the fld_state_id and fld_name keys; toString yields the name,
 * so the object can stand for its own label.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class State {
    @SerializedName("fld_state_id")
    @Expose
    private String fldStateId;
    @SerializedName("fld_name")
    @Expose
    private String fldName;

    /**
     * Returns the name unchanged, so this is null when fld_name was absent.
     */
    public String toString() {
        return fldName;
    }
    public String getFldStateId() {
        return fldStateId;
    }

    public void setFldStateId(String fldStateId) {
        this.fldStateId = fldStateId;
    }

    public String getFldName() {
        return fldName;
    }

    public void setFldName(String fldName) {
        this.fldName = fldName;
    }
}
