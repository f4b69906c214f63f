/*
 * Records a product chosen for saving. The constructor takes its name, package name, id, rate and
 * discount, and setters add quantity, extra discount and amount afterwards. All of these except
 * the id are Strings. Only the name, package name, rate and discount can be read back.
 */
package com.obritro.model;

public class ProductSave {
    String productName;
    String productRate;
    String productPackageName;
    String productQty;
    String productDiscount;
    long productId;
    String productExtraDiscount;
    String productAmount;

    /**
     * The parameter order (name, package name, id, rate, discount) differs from the field order.
     * Quantity, extra discount and amount stay null until their setters are called.
     */
    public ProductSave(String productName, String productPackageName, long productId, String productRate, String productDiscount) {
        this.productName = productName;
        this.productPackageName = productPackageName;
        this.productId = productId;
        this.productRate = productRate;
        this.productDiscount = productDiscount;
    }

    public void setProductExtraDiscount(String productExtraDiscount) {
        this.productExtraDiscount = productExtraDiscount;
    }

    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public String getProductDiscount() { return productDiscount; }

    public String getProductRate() { return productRate; }

    public void setProductQty(String productQty) {
        this.productQty = productQty;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPackageName() {
        return productPackageName;
    }
}
