/*
 * Holds one cart line for a sales request, with the same thirteen fields, types and constructor
 * order as TblCartProducts. It is a distinct class, so DaoSession routes it to
 * TblCartProductsSalesRequestDao rather than to TblCartProductsDao. Every field is boxed, so null
 * marks an unset column, and no method here computes or checks a value.
 */
package com.obritro.greendaodb;

/**
 * totalAmount is kept exactly as set and is never derived from mrp, quantity or unitsPerCase.
 */
public class TblCartProductsSalesRequest {

    /**
     * Null on a new object; the no-argument and one-argument constructors differ only in whether
     * this field is set.
     */
    private Long productDetailsId;
    private Long productId;
    private String productName;
    private Integer categoryId;
    private String productImage;
    private String productDescription;
    private String packingSize;
    /**
     * mrp and totalAmount are Float, so a value such as 12.5 is held at float precision, and null
     * means no amount rather than 0.
     */
    private Float mrp;
    private Float totalAmount;
    private Integer caseQuantity;
    private Integer unitsPerCase;
    private Integer quantity;
    private String lotNo;

    /**
     * Leaves all thirteen fields null.
     */
    public TblCartProductsSalesRequest() {
    }

    public TblCartProductsSalesRequest(Long productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    /**
     * Parameters follow the same order and types as the full TblCartProducts constructor, so an
     * object can be built from a TblCartProducts by passing its getters argument by argument.
     */
    public TblCartProductsSalesRequest(Long productDetailsId, Long productId, String productName, Integer categoryId, String productImage, String productDescription, String packingSize, Float mrp, Float totalAmount, Integer caseQuantity, Integer unitsPerCase, Integer quantity, String lotNo) {
        this.productDetailsId = productDetailsId;
        this.productId = productId;
        this.productName = productName;
        this.categoryId = categoryId;
        this.productImage = productImage;
        this.productDescription = productDescription;
        this.packingSize = packingSize;
        this.mrp = mrp;
        this.totalAmount = totalAmount;
        this.caseQuantity = caseQuantity;
        this.unitsPerCase = unitsPerCase;
        this.quantity = quantity;
        this.lotNo = lotNo;
    }

    public Long getProductDetailsId() {
        return productDetailsId;
    }

    public void setProductDetailsId(Long productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getPackingSize() {
        return packingSize;
    }

    public void setPackingSize(String packingSize) {
        this.packingSize = packingSize;
    }

    public Float getMrp() {
        return mrp;
    }

    public void setMrp(Float mrp) {
        this.mrp = mrp;
    }

    public Float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getCaseQuantity() {
        return caseQuantity;
    }

    public void setCaseQuantity(Integer caseQuantity) {
        this.caseQuantity = caseQuantity;
    }

    public Integer getUnitsPerCase() {
        return unitsPerCase;
    }

    public void setUnitsPerCase(Integer unitsPerCase) {
        this.unitsPerCase = unitsPerCase;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

}
