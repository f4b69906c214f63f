/*
 * Links a category's id, name and image path to the list of products it contains. Everything is
 * set once in the constructor and then only read.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ProductCategory {
    String fld_category_name;
    String fld_category_path;
    String fld_category_id;
    private ArrayList<ProductDetails> product;

    /**
     * The arguments run id, name, path, which differs from the field declaration order. Callers
     * must pass values in parameter order. The list is stored by reference, not copied.
     */
    public ProductCategory(String fld_category_id, String fld_category_name, String fld_category_path, ArrayList<ProductDetails> product) {
        this.fld_category_name = fld_category_name;
        this.fld_category_path = fld_category_path;
        this.fld_category_id = fld_category_id;
        this.product = product;
    }

    public String getFld_category_name() {
        return fld_category_name;
    }

    public String getFld_category_path() {
        return fld_category_path;
    }

    public String getFld_category_id() {
        return fld_category_id;
    }

    /**
     * Returns the list passed to the constructor, so changes made through it show up in this
     * category.
     */
    public ArrayList<ProductDetails> getProduct() {
        return product;
    }
}
