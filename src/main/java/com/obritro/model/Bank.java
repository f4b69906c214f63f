/*
 * Holds one bank's name and id as read from JSON; toString returns the name, so an adapter built
 * from these shows bank names.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bank {
    String fld_bank_name;

    public String getFld_bank_name() {
        return fld_bank_name;
    }

    @Override
    public String toString() {
        return fld_bank_name;
    }
    @SerializedName("fld_bank_id")
    @Expose
    private String fldBankId;

    public String getFldBankId() {
        return fldBankId;
    }

    public void setFldBankId(String fldBankId) {
        this.fldBankId = fldBankId;
    }

}
