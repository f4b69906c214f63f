/*
 * Maps a category JSON object through Gson: the id and name, plus a nested productDetails array
 * that Gson turns into ModelProducts entries.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModelCategory {

    @SerializedName("fld_category_id")
    @Expose
    private String fldCategoryId;
    @SerializedName("fld_category_name")
    @Expose
    private String fldCategoryName;
    /**
     * Starts as null, not empty, so a response without productDetails leaves getProductDetails
     * returning null; callers must check before iterating.
     */
    @SerializedName("productDetails")
    @Expose
    private List<ModelProducts> productDetails = null;

    public String getFldCategoryId() {
        return fldCategoryId;
    }

    public void setFldCategoryId(String fldCategoryId) {
        this.fldCategoryId = fldCategoryId;
    }

    public String getFldCategoryName() {
        return fldCategoryName;
    }

    public void setFldCategoryName(String fldCategoryName) {
        this.fldCategoryName = fldCategoryName;
    }

    public List<ModelProducts> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ModelProducts> productDetails) {
        this.productDetails = productDetails;
    }

}
