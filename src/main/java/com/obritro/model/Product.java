/*
 * Describes a product as it is used for ordering and stock. It combines catalogue data (ids, name,
 * code, image path, MRP and NRV) with target and achievement figures and with values that can be
 * changed later: quantity, total amount, rates, final total, closing stock and units per case.
 * Number types are mixed: prices and stock are floats, rates and the final total are strings, and
 * the product id is a long while the details id is an int.
 */
package com.obritro.model;

public class Product {
    /**
     * The product id is a long but the details id is an int, so callers must not store one in the
     * other's type.
     */
    long fld_product_id;
    String fld_product_name;
    int fld_product_details_id;
    String fld_product_path;


    int fld_subcategory_id;
    String fld_product_description;
    String fld_strength;
    float fld_product_mrp;
    float fld_nrv;
    /**
     * quantity and totalAmount start at 0 and are changed only through their setters. Nothing in
     * this class keeps them in step, so setting a quantity does not update the total.
     */
    int quantity;
    float totalAmount;
    String target;
    String achieved;
    String achievedPercentage;
    String fld_product_code;
    String fld_category_id;
    float fld_closing_stock;
    String fld_rate;
    String fld_rate_with_gst;
    /**
     * fld_final_total, fld_unit and fld_packing are all Strings declared on this one line. Only
     * the final total has a setter.
     */
    String fld_final_total, fld_unit, fld_packing;
    /**
     * Closing stock is held three ways (total, cases and units), each with its own setter. The
     * class never works one out from another, so whoever sets one must also keep the others in
     * agreement.
     */
    float fld_closing_stock_cases;
    float fld_closing_stock_units;

    public float getFld_units_per_case() {
        return fld_units_per_case;
    }

    public void setFld_units_per_case(float fld_units_per_case) {
        this.fld_units_per_case = fld_units_per_case;
    }

    /**
     * Units per case is declared below its accessors but is an ordinary field that defaults to 0.
     */
    float fld_units_per_case;

    public float getFld_closing_stock_cases() {
        return fld_closing_stock_cases;
    }

    public void setFld_closing_stock_cases(float fld_closing_stock_cases) {
        this.fld_closing_stock_cases = fld_closing_stock_cases;
    }

    public float getFld_closing_stock_units() {
        return fld_closing_stock_units;
    }

    public void setFld_closing_stock_units(float fld_closing_stock_units) {
        this.fld_closing_stock_units = fld_closing_stock_units;
    }

    public String getFld_final_total() {
        return fld_final_total;
    }

    public String getFld_rate_with_gst() {
        return fld_rate_with_gst;
    }

    public void setFld_rate_with_gst(String fld_rate_with_gst) {
        this.fld_rate_with_gst = fld_rate_with_gst;
    }

    public String getFld_rate() {
        return fld_rate;
    }

    public void setFld_rate(String fld_rate) {
        this.fld_rate = fld_rate;
    }

    public void setFld_final_total(String fld_final_total) {
        this.fld_final_total = fld_final_total;
    }

    public String getTarget() {
        return target;
    }

    public String getAchieved() {
        return achieved;
    }

    public String getAchievedPercentage() {
        return achievedPercentage;
    }


    public long getFld_product_id() {
        return fld_product_id;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public String getFld_product_code() { return fld_product_code; }

    public int getFld_subcategory_id() { return fld_subcategory_id; }

    /**
     * Returns fld_product_path. The class stores the image path in that field.
     */
    public String getFld_product_image() { return fld_product_path; }

    public String getFld_product_description() { return fld_product_description; }

    public String getFld_strength() { return fld_strength; }

    /**
     * Returns fld_product_mrp. The getter name drops the "product" part of the field name.
     */
    public float getFld_mrp() { return fld_product_mrp; }

    public float getFld_nrv() { return fld_nrv; }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getFld_category_id() {
        return fld_category_id;
    }

    public float getFld_closing_stock() {
        return fld_closing_stock;
    }

    /**
     * Returns only the product name, so list widgets that call toString show the name. If the name
     * is null, this returns null.
     */
    @Override
    public String toString(){
        return fld_product_name;
    }

    public int getFld_product_details_id() {
        return fld_product_details_id;
    }

    public String getFld_unit() {
        return fld_unit;
    }

    public String getFld_packing() {
        return fld_packing;
    }

    public void setFld_closing_stock(float fld_closing_stock) {
        this.fld_closing_stock = fld_closing_stock;
    }
}
