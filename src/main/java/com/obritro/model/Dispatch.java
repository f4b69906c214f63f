/*
 * Represents one dispatch parsed by Gson: the request it answers, its number, date and time, the
 * total quantity sent as a String, and its product lines as DispatchDetail objects.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Dispatch {
    /**
     * The same key appears on each DispatchDetail, so a line can be matched to its dispatch
     * through this id.
     */
    @SerializedName("fld_dispatch_request_id")
    @Expose
    private String fldDispatchRequestId;
    @SerializedName("fld_dispatch_no")
    @Expose
    private String fldDispatchNo;
    @SerializedName("fld_dispatch_date")
    @Expose
    private String fldDispatchDate;
    @SerializedName("fld_dispatch_time")
    @Expose
    private String fldDispatchTime;
    /**
     * Taken as supplied, not summed from the detail lines, and kept as text that must be parsed
     * before any arithmetic.
     */
    @SerializedName("fld_total_dispatch_qty")
    @Expose
    private String fldTotalDispatchQty;
    /**
     * The key is camel case, unlike the fld_ keys. The list stays null when the reply omits it, so
     * loops over it need a null check.
     */
    @SerializedName("dispatchDetails")
    @Expose
    private ArrayList<DispatchDetail> dispatchDetails = null;

    public String getFldDispatchRequestId() {
        return fldDispatchRequestId;
    }

    public void setFldDispatchRequestId(String fldDispatchRequestId) {
        this.fldDispatchRequestId = fldDispatchRequestId;
    }

    public String getFldDispatchNo() {
        return fldDispatchNo;
    }

    public void setFldDispatchNo(String fldDispatchNo) {
        this.fldDispatchNo = fldDispatchNo;
    }

    public String getFldDispatchDate() {
        return fldDispatchDate;
    }

    public void setFldDispatchDate(String fldDispatchDate) {
        this.fldDispatchDate = fldDispatchDate;
    }

    public String getFldDispatchTime() {
        return fldDispatchTime;
    }

    public void setFldDispatchTime(String fldDispatchTime) {
        this.fldDispatchTime = fldDispatchTime;
    }

    public String getFldTotalDispatchQty() {
        return fldTotalDispatchQty;
    }

    public void setFldTotalDispatchQty(String fldTotalDispatchQty) {
        this.fldTotalDispatchQty = fldTotalDispatchQty;
    }

    public ArrayList<DispatchDetail> getDispatchDetails() {
        return dispatchDetails;
    }

    public void setDispatchDetails(ArrayList<DispatchDetail> dispatchDetails) {
        this.dispatchDetails = dispatchDetails;
    }
}
