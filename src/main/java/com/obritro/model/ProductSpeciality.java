/*
 * Links a product id to a speciality id and an image value. All three are strings, and the class
 * only reads them.
 */
package com.obritro.model;

public class ProductSpeciality {
    String fld_product_speciality_id;
    String fld_product_id;
    String fld_image;

    public String getFld_product_speciality_id() {
        return fld_product_speciality_id;
    }

    public String getFld_product_id() {
        return fld_product_id;
    }

    public String getFld_image() {
        return fld_image;
    }
}
