package com.obritro.greendaodb;

/**
 * Entity mapped to table "TBL_STOCK_PRODUCTS".
 */
public class TblStockProducts {

    /**
     * Every field is a wrapper type, so null can stand for a value that was never set, where a
     * primitive would read as 0.
     */
    private Long stockId;
    private Integer productId;
    private Integer productDetailsId;
    private Integer categoryId;
    private String productName;
    /**
     * Float keeps about seven significant digits: 1234567.89 is stored as 1234567.875, so large
     * quantities or values lose their fractions.
     */
    private Float openingStock;
    private Float closingStock;
    private Float closingStockCases;
    private Float closingStockUnits;
    private Float unitsPerCase;
    private Float unitsRate;
    private Float closingStockValue;

    public TblStockProducts() {
    }

    /**
     * The arguments are positional, and seven Floats sit side by side from openingStock to
     * closingStockValue. The compiler cannot catch two of them swapped, so callers must keep this
     * exact order.
     */
    public TblStockProducts(Long stockId, Integer productId, Integer productDetailsId, Integer categoryId, String productName, Float openingStock, Float closingStock, Float closingStockCases, Float closingStockUnits, Float unitsPerCase, Float unitsRate, Float closingStockValue) {
        this.stockId = stockId;
        this.productId = productId;
        this.productDetailsId = productDetailsId;
        this.categoryId = categoryId;
        this.productName = productName;
        this.openingStock = openingStock;
        this.closingStock = closingStock;
        this.closingStockCases = closingStockCases;
        this.closingStockUnits = closingStockUnits;
        this.unitsPerCase = unitsPerCase;
        this.unitsRate = unitsRate;
        this.closingStockValue = closingStockValue;
    }

    public Long getStockId() {
        return stockId;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getProductDetailsId() {
        return productDetailsId;
    }

    public void setProductDetailsId(Integer productDetailsId) {
        this.productDetailsId = productDetailsId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Float getOpeningStock() {
        return openingStock;
    }

    public void setOpeningStock(Float openingStock) {
        this.openingStock = openingStock;
    }

    public Float getClosingStock() {
        return closingStock;
    }

    public void setClosingStock(Float closingStock) {
        this.closingStock = closingStock;
    }

    public Float getClosingStockCases() {
        return closingStockCases;
    }

    public void setClosingStockCases(Float closingStockCases) {
        this.closingStockCases = closingStockCases;
    }

    public Float getClosingStockUnits() {
        return closingStockUnits;
    }

    public void setClosingStockUnits(Float closingStockUnits) {
        this.closingStockUnits = closingStockUnits;
    }

    public Float getUnitsPerCase() {
        return unitsPerCase;
    }

    public void setUnitsPerCase(Float unitsPerCase) {
        this.unitsPerCase = unitsPerCase;
    }

    public Float getUnitsRate() {
        return unitsRate;
    }

    public void setUnitsRate(Float unitsRate) {
        this.unitsRate = unitsRate;
    }

    public Float getClosingStockValue() {
        return closingStockValue;
    }

    public void setClosingStockValue(Float closingStockValue) {
        this.closingStockValue = closingStockValue;
    }

}
