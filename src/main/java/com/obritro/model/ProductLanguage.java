package com.obritro.model;

/**
 * A product's name and HTML description in one language, from getProductDetailsByProductId.
 */
public class ProductLanguage {

    private String productLanguage;
    private String productName;
    private String productDescription;

    public String getProductLanguage() {
        return productLanguage;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }
}
