/*
 * Represents a catalogue product with descriptive text, Hindi and Marathi name and content
 * variants, an MRP, a category id and a list of detail entries. It also carries an int position
 * that callers can read and set. Two constructors set either just the id and name, or the id, name
 * and the text fields. The MRP, category id and detail list are never set by this class's
 * constructors or setters.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ProductMaster {

    /**
     * Starts at 0 and changes only through its setter. The class does not check this position
     * against productDetails or any other list.
     */
    int selectedProductPosition = 0;

    /**
     * The id is a long here, while ProductDetails keeps its product id as a String, so moving
     * between the two needs a conversion.
     */
    long fld_product_id;
    String fld_product_name;
    String fld_product_path;
    String fld_product_contents;

    /**
     * No constructor or setter writes the MRP, so it reads 0 unless code in this package or
     * reflection sets it.
     */
    float fld_product_mrp;

    String fld_product_technical_details;

    String fld_product_dosage;

    String fld_product_short_details;

    String fld_product_content_hindi;

    String fld_product_content_marathi;

    String fld_product_name_marathi;

    String fld_product_name_hindi;

    String fld_category_id;

    /**
     * Has no setter and is not set by either constructor, so it is null unless filled from outside
     * the class. Its getter returns this same reference, not a copy.
     */
    ArrayList<ProductDetails> productDetails;

    /**
     * Sets only the id and name, leaving the text fields, MRP, category id and detail list at
     * their defaults.
     */
    public ProductMaster(long fld_product_id, String fld_product_name) {
        this.fld_product_id = fld_product_id;
        this.fld_product_name = fld_product_name;
    }

    /**
     * After the id, name, path, contents, dosage and short details, the order is Hindi content,
     * Marathi content, Marathi name, Hindi name. Swapping two adjacent Strings still compiles and
     * silently puts the values in the wrong fields. Technical details are not taken here.
     */
    public ProductMaster(long fld_product_id, String fld_product_name, String fld_product_path, String fld_product_contents, String fld_product_dosage, String fld_product_short_details, String fld_product_content_hindi, String fld_product_content_marathi, String fld_product_name_marathi, String fld_product_name_hindi) {
        this.fld_product_id = fld_product_id;
        this.fld_product_name = fld_product_name;
        this.fld_product_path = fld_product_path;
        this.fld_product_contents = fld_product_contents;
        this.fld_product_dosage = fld_product_dosage;
        this.fld_product_short_details = fld_product_short_details;
        this.fld_product_content_hindi = fld_product_content_hindi;
        this.fld_product_content_marathi = fld_product_content_marathi;
        this.fld_product_name_marathi = fld_product_name_marathi;
        this.fld_product_name_hindi = fld_product_name_hindi;
    }

    public int getSelectedProductPosition() {
        return selectedProductPosition;
    }

    public void setSelectedProductPosition(int selectedProductPosition) {
        this.selectedProductPosition = selectedProductPosition;
    }

    public String getFld_category_id() {
        return fld_category_id;
    }

    public float getFld_product_mrp() {
        return fld_product_mrp;
    }

    public ArrayList<ProductDetails> getProductDetails() {
        return productDetails;
    }

    public String getFld_product_content_hindi() {
        return fld_product_content_hindi;
    }

    public void setFld_product_content_hindi(String fld_product_content_hindi) {
        this.fld_product_content_hindi = fld_product_content_hindi;
    }

    public String getFld_product_content_marathi() {
        return fld_product_content_marathi;
    }

    public void setFld_product_content_marathi(String fld_product_content_marathi) {
        this.fld_product_content_marathi = fld_product_content_marathi;
    }

    /**
     * Returns the product name so that adapters calling toString show it. If the name is null,
     * this returns null.
     */
    @Override
    public String toString(){
        return fld_product_name;
    }

    public long getFld_product_id() {
        return fld_product_id;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public void setFld_product_id(long fld_product_id) {
        this.fld_product_id = fld_product_id;
    }

    public void setFld_product_name(String fld_product_name) {
        this.fld_product_name = fld_product_name;
    }

    public String getFld_product_path() {
        return fld_product_path;
    }

    public void setFld_product_path(String fld_product_path) {
        this.fld_product_path = fld_product_path;
    }

    public String getFld_product_technical_details() {
        return fld_product_technical_details;
    }

    public void setFld_product_technical_details(String fld_product_technical_details) {
        this.fld_product_technical_details = fld_product_technical_details;
    }

    public String getFld_product_contents() {
        return fld_product_contents;
    }

    public void setFld_product_contents(String fld_product_contents) {
        this.fld_product_contents = fld_product_contents;
    }

    public String getFld_product_dosage() {
        return fld_product_dosage;
    }

    public void setFld_product_dosage(String fld_product_dosage) {
        this.fld_product_dosage = fld_product_dosage;
    }

    public String getFld_product_short_details() {
        return fld_product_short_details;
    }

    public String getFld_product_name_marathi() {
        return fld_product_name_marathi;
    }

    public String getFld_product_name_hindi() {
        return fld_product_name_hindi;
    }
}
