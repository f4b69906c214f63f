/*
 * Maps a product JSON object's id and name through Gson and adds a local selection flag that the
 * JSON does not define.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelProducts {
    @SerializedName("fld_product_id")
    @Expose
    private String fldProductId;
    @SerializedName("fld_product_name")
    @Expose
    private String fldProductName;
    private boolean isSelectedProduct;


    public boolean isSelectedProduct() {
        return isSelectedProduct;
    }

    public void setSelectedProduct(boolean selectedProduct) {
        isSelectedProduct = selectedProduct;
    }

    public String getFldProductId() {
        return fldProductId;
    }

    public void setFldProductId(String fldProductId) {
        this.fldProductId = fldProductId;
    }

    public String getFldProductName() {
        return fldProductName;
    }

    public void setFldProductName(String fldProductName) {
        this.fldProductName = fldProductName;
    }

}
