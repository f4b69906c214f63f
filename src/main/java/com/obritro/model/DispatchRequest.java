/*
 * Gson maps one dispatch request record from JSON onto these fields, using the key in each
 * @SerializedName rather than the Java field name. Every scalar value, quantities included, is
 * kept as a String, so a caller must parse it before doing arithmetic. The nested "dispatch" array
 * becomes a list of Dispatch items. Some fields have only getters, so they can be set only during
 * deserialization. The rest also have setters for filling or changing the object in code.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DispatchRequest {

    @SerializedName("fld_dispatch_request_id")
    @Expose
    private String fldDispatchRequestId;
    @SerializedName("fld_total_qty")
    @Expose
    private String fldTotalQty;

    public String getFldOutletName() {
        return fldOutletName;
    }

    @SerializedName("fld_outlet_name")
    @Expose
    private String fldOutletName;

    public String getFldDispatchNo() {
        return fldDispatchNo;
    }

    @SerializedName("fld_dispatch_no")
    @Expose

    private String fldDispatchNo;
    @SerializedName("fld_dispatch_request_no")
    @Expose
    private String fldDispatchRequestNo;
    @SerializedName("fld_dispatch_request_date")
    @Expose
    private String fldDispatchRequestDate;
    @SerializedName("fld_status")
    @Expose
    private String fldStatus;
    @SerializedName("fld_dispatch_date")
    @Expose
    private String fldDispatchDate;
    @SerializedName("fld_dispatch_time")
    @Expose
    private String fldDispatchTime;
    @SerializedName("fld_total_dispatch_qty")
    @Expose
    private String fldTotalDispatchQty;
    /**
     * Stays null when the JSON has no "dispatch" key, so callers of getDispatch must check for
     * null before iterating.
     */
    @SerializedName("dispatch")
    @Expose
    private ArrayList<Dispatch> dispatch = null;

    public String getFldDispatchRequestId() {
        return fldDispatchRequestId;
    }

    public void setFldDispatchRequestId(String fldDispatchRequestId) {
        this.fldDispatchRequestId = fldDispatchRequestId;
    }

    public String getFldTotalQty() {
        return fldTotalQty;
    }

    public String getFldDispatchRequestNo() {
        return fldDispatchRequestNo;
    }

    public String getFldDispatchRequestDate() {
        return fldDispatchRequestDate;
    }

    public String getFldStatus() {
        return fldStatus;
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

    /**
     * Returns the held list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<Dispatch> getDispatch() {
        return dispatch;
    }

    public void setDispatch(ArrayList<Dispatch> dispatch) {
        this.dispatch = dispatch;
    }

}
