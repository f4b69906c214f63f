/*
 * Subcategory id and name with a list of Product entries; toString gives the name, so the object
 * displays as its label.
 */
package com.obritro.model;

import java.util.ArrayList;

public class Subcategory {
    String fld_subcategory_id,fld_subcategory_name;

    /**
     * Returns the stored list itself, or null when none was assigned.
     */
    public ArrayList<Product> getProducts() {
        return products;
    }

    ArrayList<Product> products;
    public String getFld_subcategory_id() {
        return fld_subcategory_id;
    }




    public String getFld_subcategory_name() {
        return fld_subcategory_name;
    }

    public String toString() {
        return fld_subcategory_name;
    }
}
