/*
 * Maps one sales-return record from JSON through Gson: each annotated field takes the value of its
 * named key, with dates, quantity and status kept as strings and never parsed here. Its line items
 * sit in a separate list of SalesReturnDetail entries, whose return-id key matches the one used
 * for this record's id, and the class only stores and hands out these values.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SalesReturn {

    @SerializedName("fld_sales_return_id")
    @Expose
    private String fldSalesReturnId;
    @SerializedName("fld_sales_return_date")
    @Expose
    private String fldSalesReturnDate;
    @SerializedName("fld_order_date")
    @Expose
    private String fldOrderDate;
    /**
     * Quantity is held as text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("fld_total_qty")
    @Expose
    private String fldTotalQty;
    @SerializedName("fld_sales_return_no")
    @Expose
    private String fldSalesReturnNo;
    @SerializedName("fld_status")
    @Expose
    private String fldStatus;
    @SerializedName("fld_outlet_name")
    @Expose
    private String fldOutletName;
    @SerializedName("fld_remark")
    @Expose
    private String fldRemark;
    @SerializedName("fld_cancel_reason")
    @Expose
    private String fldCancelReason;
    /**
     * Carries no Gson annotations, so it binds to a key literally named salesReturnDetails, and a
     * Gson set to exclude unexposed fields skips it; it stays null until setSalesReturnDetails is
     * called or such a key is read.
     */
    private ArrayList<SalesReturnDetail> salesReturnDetails = null;

    public String getFldSalesReturnId() {
        return fldSalesReturnId;
    }

    public void setFldSalesReturnId(String fldSalesReturnId) {
        this.fldSalesReturnId = fldSalesReturnId;
    }

    public String getFldSalesReturnDate() {
        return fldSalesReturnDate;
    }

    public void setFldSalesReturnDate(String fldSalesReturnDate) {
        this.fldSalesReturnDate = fldSalesReturnDate;
    }

    public String getFldOrderDate() {
        return fldOrderDate;
    }

    public void setFldOrderDate(String fldOrderDate) {
        this.fldOrderDate = fldOrderDate;
    }

    public String getFldTotalQty() {
        return fldTotalQty;
    }

    public void setFldTotalQty(String fldTotalQty) {
        this.fldTotalQty = fldTotalQty;
    }

    public String getFldSalesReturnNo() {
        return fldSalesReturnNo;
    }

    public void setFldSalesReturnNo(String fldSalesReturnNo) {
        this.fldSalesReturnNo = fldSalesReturnNo;
    }

    public String getFldStatus() {
        return fldStatus;
    }

    public void setFldStatus(String fldStatus) {
        this.fldStatus = fldStatus;
    }

    public String getFldOutletName() {
        return fldOutletName;
    }

    public void setFldOutletName(String fldOutletName) {
        this.fldOutletName = fldOutletName;
    }

    /**
     * Returns the list itself, so a caller's changes alter this record; null when never set.
     */
    public ArrayList<SalesReturnDetail> getSalesReturnDetails() {
        return salesReturnDetails;
    }

    public void setSalesReturnDetails(ArrayList<SalesReturnDetail> salesReturnDetails) {
        this.salesReturnDetails = salesReturnDetails;
    }

    public String getFldRemark() {
        return fldRemark;
    }

    public void setFldRemark(String fldRemark) {
        this.fldRemark = fldRemark;
    }

    public String getFldCancelReason() {
        return fldCancelReason;
    }

    public void setFldCancelReason(String fldCancelReason) {
        this.fldCancelReason = fldCancelReason;
    }
}
