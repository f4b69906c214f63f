/*
 * Holds one scheme line: product name, amount, discount, minimum quantity, other-scheme text and
 * an image path, all as strings with getters only, so nothing here parses any value.
 */
package com.obritro.model;

public class ModelSchemeDetails {
    String productName;
    String Amount;
    String discount;
    String minQty;
    String otherScheme;
    String imagePath;

    public String getProductName() {
        return productName;
    }

    public String getAmount() {
        return Amount;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMinQty() {
        return minQty;
    }

    public String getOtherScheme() {
        return otherScheme;
    }

    public String getImagePath() {
        return imagePath;
    }
}
