/*
 * Describes one product line of a dispatch. It holds the product name, the ordered quantity, the
 * quantity actually dispatched, the pending quantity and a remark. Each value is a String filled
 * by Gson.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DispatchDetail {
    @SerializedName("fld_details_id")
    @Expose
    private String fldDetailsId;
    /**
     * Same key as Dispatch's request id, which ties this line to its dispatch.
     */
    @SerializedName("fld_dispatch_request_id")
    @Expose
    private String fldDispatchRequestId;
    @SerializedName("fld_product_name")
    @Expose
    private String fldProductName;
    /**
     * Ordered, actual and pending quantities are stored separately as supplied; pending is not
     * computed from the other two. With 10 ordered and 6 dispatched, getFldPendingQty still
     * returns whatever value was sent.
     */
    @SerializedName("fld_product_qty")
    @Expose
    private String fldProductQty;
    @SerializedName("fld_actual_dispatch_qty")
    @Expose
    private String fldActualDispatchQty;
    /**
     * The remark is null when the reply carries none.
     */
    @SerializedName("fld_remark")
    @Expose
    private String fldRemark;
    @SerializedName("fld_pending_qty")
    @Expose
    private String fldPendingQty;

    public String getFldDetailsId() {
        return fldDetailsId;
    }

    public void setFldDetailsId(String fldDetailsId) {
        this.fldDetailsId = fldDetailsId;
    }

    public String getFldDispatchRequestId() {
        return fldDispatchRequestId;
    }

    public void setFldDispatchRequestId(String fldDispatchRequestId) {
        this.fldDispatchRequestId = fldDispatchRequestId;
    }

    public String getFldProductName() {
        return fldProductName;
    }

    public void setFldProductName(String fldProductName) {
        this.fldProductName = fldProductName;
    }

    public String getFldProductQty() {
        return fldProductQty;
    }

    public void setFldProductQty(String fldProductQty) {
        this.fldProductQty = fldProductQty;
    }

    public String getFldActualDispatchQty() {
        return fldActualDispatchQty;
    }

    public void setFldActualDispatchQty(String fldActualDispatchQty) {
        this.fldActualDispatchQty = fldActualDispatchQty;
    }

    public String getFldRemark() {
        return fldRemark;
    }

    public void setFldRemark(String fldRemark) {
        this.fldRemark = fldRemark;
    }

    public String getFldPendingQty() {
        return fldPendingQty;
    }

    public void setFldPendingQty(String fldPendingQty) {
        this.fldPendingQty = fldPendingQty;
    }
}
