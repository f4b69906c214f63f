/*
 * Describes one category by id and name, with the subcategories and products nested under it.
 * toString gives the name, so adapters built from these show category names.
 */
package com.obritro.model;

import java.util.ArrayList;

public class Category {
    int fld_category_id;
    String fld_category_name;
    ArrayList<Subcategory> subcategories;

    public ArrayList<Product> getProducts() {
        return products;
    }

    ArrayList<Product> products;

    public ArrayList<Subcategory> getSubcategories() {
        return subcategories;
    }

    public int getFld_category_id() {
        return fld_category_id;
    }

    public String getFld_category_name() {
        return fld_category_name;
    }

    @Override
    public String toString() {
        return fld_category_name;
    }

}
