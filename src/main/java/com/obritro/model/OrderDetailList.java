/*
 * Holds one line of an order as read-only strings: product identity, quantity, amount, name, image
 * path, case quantity, unit and packing. The fields are package-private and have no setters or
 * constructor, so values can only come from code in this package or from reflection.
 */
package com.obritro.model;

public class OrderDetailList {
    String  fld_details_id;
    String  fld_product_id;
    String  fld_product_qty;
    String  fld_product_amt;
    String  fld_product_name;
    String  fld_product_path;
    String  fld_total_case_quantity;
    String  fld_unit;
    String fld_packing;

    /**
     * Returns the same field as getFld_details_id, so either getter can be used for the detail row
     * id.
     */
    public String getFld_order_details_id() {
        return fld_details_id;
    }

    public String getFld_product_id() {
        return fld_product_id;
    }

    /**
     * Returns the same field as getFld_product_qty. The quantity stays a string, so callers must
     * parse it before doing any arithmetic.
     */
    public String getFld_qty() {
        return fld_product_qty;
    }

    public String getFld_product_amt() {
        return fld_product_amt;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public String getFld_product_path() {
        return fld_product_path;
    }

    public String getFld_total_case_quantity() { return fld_total_case_quantity; }

    public String getFld_details_id() {
        return fld_details_id;
    }

    public String getFld_product_qty() {
        return fld_product_qty;
    }

    public String getFld_unit() {
        return fld_unit;
    }

    public String getFld_packing() {
        return fld_packing;
    }
}
