/*
 * Holds one line of an employee's activity report from JSON: activity name, farmer name, time and
 * outlet name. The activity name is also what toString shows.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeReport {

    @SerializedName("fld_activity_name")
    @Expose
    private String fldActivityName;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives (string, number, object, array
     * or null). Callers must check the runtime type before casting.
     */
    @SerializedName("fld_farmer_name")
    @Expose
    private Object fldFarmerName;

    public String getFld_time() {
        return fld_time;
    }

    public void setFld_time(String fld_time) {
        this.fld_time = fld_time;
    }

    @SerializedName("fld_time")
    @Expose
    private String fld_time;
    @SerializedName("fld_outlet_name")
    @Expose
    private String fldOutletName;

    public String getFldActivityName() {
        return fldActivityName;
    }

    @Override
    public String toString() {
        return fldActivityName;
    }

    public void setFldActivityName(String fldActivityName) {
        this.fldActivityName = fldActivityName;
    }

    public Object getFldFarmerName() {
        return fldFarmerName;
    }

    public void setFldFarmerName(Object fldFarmerName) {
        this.fldFarmerName = fldFarmerName;
    }

    public String getFldOutletName() {
        return fldOutletName;
    }

    public void setFldOutletName(String fldOutletName) {
        this.fldOutletName = fldOutletName;
    }

}
