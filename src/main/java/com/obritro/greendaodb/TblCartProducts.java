/*
 * Holds one row of the TBL_CART_PRODUCTS table as a plain mutable object that TblCartProductsDao
 * reads and writes. Every field is a boxed type, so null stands for a NULL column: the DAO skips
 * binding a null field, and it sets the field to null when a column reads as NULL. No method here
 * computes or checks anything. Values such as totalAmount are stored as given and are never
 * derived from mrp or quantity.
 */
package com.obritro.greendaodb;

/**
 * Entity mapped to table "TBL_CART_PRODUCTS".
 */
public class TblCartProducts {

    /**
     * Primary key; it stays null on a new object until an insert, after which
     * TblCartProductsDao.updateKeyAfterInsert sets it to the new row id.
     */
    private Long productDetailsId;
    private Long productId;
    private String productName;
    private Integer categoryId;
    private String productImage;
    private String productDescription;
    private String packingSize;
    /**
     * Float amounts are bound as double and read back with getFloat, so they keep only float
     * precision.
     */
    private Float mrp;
    private Float totalAmount;
    private Integer caseQuantity;
    private Integer unitsPerCase;
    private Integer quantity;
    private String lotNo;

    /**
     * Leaves every field null, so an entity built this way inserts with no key and a NULL in each
     * column.
     */
    public TblCartProducts() {
    }

    /**
     * Sets only the key and leaves the other twelve columns null.
     */
    public TblCartProducts(Long productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    /**
     * The argument order matches the column order 0 to 12 that TblCartProductsDao.readEntity
     * passes in; reordering these parameters would shift values into the wrong fields.
     */
    public TblCartProducts(Long productDetailsId, Long productId, String productName, Integer categoryId, String productImage, String productDescription, String packingSize, Float mrp, Float totalAmount, Integer caseQuantity, Integer unitsPerCase, Integer quantity, String lotNo) {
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

    /**
     * The DAO's getKey and hasKey read this value, so setting it decides whether the entity counts
     * as already having a key.
     */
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
