/*
 * One line item of a sales return, read from JSON by Gson through the annotated keys;
 * fldSalesReturnId uses the same key as SalesReturn's own id. Every value, quantity included, is
 * stored as a string.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SalesReturnDetail {
    @SerializedName("fld_sales_return_det_id")
    @Expose
    private String fldSalesReturnDetId;
    @SerializedName("fld_sales_return_id")
    @Expose
    private String fldSalesReturnId;
    @SerializedName("fld_product_name")
    @Expose
    private String fldProductName;
    /**
     * Quantity and unit are separate strings, so a quantity of "5" only has meaning together with
     * fldUnit.
     */
    @SerializedName("fld_product_qty")
    @Expose
    private String fldProductQty;
    @SerializedName("fld_unit")
    @Expose
    private String fldUnit;

    public String getFldSalesReturnDetId() {
        return fldSalesReturnDetId;
    }

    public void setFldSalesReturnDetId(String fldSalesReturnDetId) {
        this.fldSalesReturnDetId = fldSalesReturnDetId;
    }

    public String getFldSalesReturnId() {
        return fldSalesReturnId;
    }

    public void setFldSalesReturnId(String fldSalesReturnId) {
        this.fldSalesReturnId = fldSalesReturnId;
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

    /**
     * fldUnit is private and has only this getter, so it gets its value through Gson's field
     * binding rather than through code.
     */
    public String getFldUnit() {
        return fldUnit;
    }

}
