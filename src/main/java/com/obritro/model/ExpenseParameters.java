/*
 * Describes one expense type with an id, a name and an image name read from JSON, plus a double
 * amount that is usually filled in by code through setAmount.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExpenseParameters {

    @SerializedName("fld_exp_id")
    @Expose
    private String fldExpId;
    @SerializedName("fld_exp_name")
    @Expose
    private String fldExpName;

    @SerializedName("fldImageName")
    @Expose
    private String fldImageName;

    public String getFldImageName() {
        return fldImageName;
    }

    public void setFldImageName(String fldImageName) {
        this.fldImageName = fldImageName;
    }

    public String getFldExpId() {
        return fldExpId;
    }

    public void setFldExpId(String fldExpId) {
        this.fldExpId = fldExpId;
    }

    public String getFldExpName() {
        return fldExpName;
    }

    public void setFldExpName(String fldExpName) {
        this.fldExpName = fldExpName;
    }

    public double getAmount() {
        return Amount;
    }

    public void setAmount(double amount) {
        Amount = amount;
    }

    private double Amount;


}
