/*
 * Holds one daily transaction record read from JSON, with Gson mapping each server key to a field
 * through SerializedName. It is Serializable, so the whole record can travel as one serialized
 * object. Apart from plain accessors, getInPunchTime turns the stored date and time strings into a
 * Date.
 */
package com.obritro.making.fragment.in_out_fragment;

import com.google.gson.annotations.SerializedName;
import com.obritro.utils.DateTimeUtils;

import java.io.Serializable;
import java.util.Date;

public class ModelDailyTrans2 implements Serializable {
    @SerializedName("fld_daily_tran_id")
    private String fldDailyTranId;

    @SerializedName("fld_date")
    private String fldDate;

    @SerializedName("fld_time")
    private String fldTime;

    @SerializedName("fld_in_out_status")
    private String fldInOutStatus;

    @SerializedName("fld_starting_km")
    private String fldStartingKm;

    @SerializedName("fld_expense_status")
    private String fld_expense_status;

    public String getFld_expense_status() {
        return fld_expense_status;
    }

    public void setFld_expense_status(String fld_expense_status) {
        this.fld_expense_status = fld_expense_status;
    }

    public String getFldDailyTranId() {
        return fldDailyTranId;
    }

    public void setFldDailyTranId(String fldDailyTranId) {
        this.fldDailyTranId = fldDailyTranId;
    }

    public String getFldDate() {
        return fldDate;
    }

    public void setFldDate(String fldDate) {
        this.fldDate = fldDate;
    }

    public String getFldTime() {
        return fldTime;
    }

    public void setFldTime(String fldTime) {
        this.fldTime = fldTime;
    }

    public String getFldInOutStatus() {
        return fldInOutStatus;
    }

    public void setFldInOutStatus(String fldInOutStatus) {
        this.fldInOutStatus = fldInOutStatus;
    }

    public String getFldStartingKm() {
        return fldStartingKm;
    }

    public void setFldStartingKm(String fldStartingKm) {
        this.fldStartingKm = fldStartingKm;
    }

    /**
     * Joins fldDate and fldTime with a space and parses the result with the pattern. In standard
     * Java date letters, that means a year-month-day date, then a 12-hour time with seconds and an
     * AM/PM marker. A null field puts the text "null" into the string, and the result then depends
     * on how DateTimeUtils treats input it cannot parse.
     */
    public Date getInPunchTime() {
        return DateTimeUtils.getDateFromString("yyyy-MM-dd hh:mm:ss a", fldDate + " " + fldTime);
    }
}
