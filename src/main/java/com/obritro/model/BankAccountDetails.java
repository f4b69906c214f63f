/*
 * Carries a bank account number and its account type, filled by Gson from the keys fld_acc_no and
 * fld_acc_type. toString gives the bare number, so lists built from these show numbers only.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountDetails {

    @SerializedName("fld_acc_no")
    @Expose
    private String fldAccNo;
    @SerializedName("fld_acc_type")
    @Expose
    private String fldAccType;

    public String getFldAccNo() {
        return fldAccNo;
    }

    @Override
    public String toString() {
        return fldAccNo;
    }

    public void setFldAccNo(String fldAccNo) {
        this.fldAccNo = fldAccNo;
    }

    public String getFldAccType() {
        return fldAccType;
    }

    public void setFldAccType(String fldAccType) {
        this.fldAccType = fldAccType;
    }

}
