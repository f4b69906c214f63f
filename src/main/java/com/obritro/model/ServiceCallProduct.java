/*
 * Product id and name pair set by its constructor and shown as text through toString.
 */
package com.obritro.model;

public class ServiceCallProduct {
    String fld_product_name;

    public String getFld_product_id() {
        return fld_product_id;
    }

    String fld_product_id;

    public ServiceCallProduct(String fld_product_id, String fld_product_name) {
        this.fld_product_id = fld_product_id;
        this.fld_product_name = fld_product_name;

    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    /**
     * Maps a null name to an empty string, so this never returns null.
     */
    public String toString() {

        return fld_product_name == null ? "" : fld_product_name ;
    }
}
