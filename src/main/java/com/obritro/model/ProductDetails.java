/*
 * Models a product in two roles. One is descriptive content: the name, path, contents, dosage and
 * short and technical details, plus Hindi, Marathi and Kannad versions of name and content, which
 * can be set through constructors or setters. The other is pricing and packing: the details id,
 * quantity, packing, unit, GST, basic rate, rate with GST, MRP and units per case. The pricing
 * fields have no setters and no constructor fills them, so only code in this package or reflection
 * sets them. Quantity, total amount and total quantity change through setters.
 */
package com.obritro.model;

public class ProductDetails {
    /**
     * The explicit null matches the default for a reference field, so the short constructor and
     * any reflection-based filling behave the same way here.
     */
    String fld_product_id = null;
    String fld_product_name;
    String fld_product_path;

    String fld_product_technical_details;

    String fld_product_contents;

    String fld_product_dosage;

    String fld_product_short_details;

    String fld_product_content_hindi;

    String fld_product_content_marathi;

    String fld_product_name_marathi;

    String fld_product_name_hindi;

    String fld_product_name_kannad;

    String fld_product_content_kannad;

    public String getFld_product_name_kannad() {
        return fld_product_name_kannad;
    }

    public void setFld_product_name_kannad(String fld_product_name_kannad) {
        this.fld_product_name_kannad = fld_product_name_kannad;
    }

    public String getFld_product_content_kannad() {
        return fld_product_content_kannad;
    }

    public void setFld_product_content_kannad(String fld_product_content_kannad) {
        this.fld_product_content_kannad = fld_product_content_kannad;
    }

    /**
     * quantity, totalAmount and totalQuantity all start at 0. Each has its own setter, and nothing
     * in this class keeps them consistent with one another.
     */
    int quantity;
    float totalAmount;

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

    public String getFld_unit() {
        return fld_unit;
    }

    public long getFld_product_details_id() {
        return fld_product_details_id;
    }

    public String getFld_qty() {
        return fld_qty;
    }

    public String getFld_packing() {
        return fld_packing;
    }

    public String getFld_unit_id() {
        return fld_unit_id;
    }

    public String getFld_gst_per() {
        return fld_gst_per;
    }

    public String getFld_basic_rate() {
        return fld_basic_rate;
    }

    public float getFld_rate_with_gst() {
        return fld_rate_with_gst;
    }

    public String getFld_mrp() {
        return fld_mrp;
    }

    public int getFld_units_per_case() {
        return fld_units_per_case;
    }

    /**
     * Pricing and packing values use mixed types: the details id is a long, rate with GST is a
     * float, units per case and totalQuantity are ints, and basic rate, GST percentage and MRP
     * stay Strings. When any of them is missing, the numbers read 0 and the strings read null.
     */
    long fld_product_details_id;
    String fld_qty, fld_packing;
    String fld_unit_id, fld_gst_per, fld_basic_rate, fld_mrp, fld_unit;
    float fld_rate_with_gst;
    int fld_units_per_case;
    int totalQuantity;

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
     * Sets only the id and name, leaving every content, language and pricing field at its default.
     */
    public ProductDetails(String fld_product_id, String fld_product_name) {
        this.fld_product_id = fld_product_id;
        this.fld_product_name = fld_product_name;
    }

    /**
     * Parameter order must be followed exactly: path, contents, dosage and short details come
     * first, then Hindi content, Marathi content, Marathi name and Hindi name, then Kannad name
     * before Kannad content. The Kannad pair is in the opposite order to the Hindi and Marathi
     * ones. Technical details are not taken here and need their own setter.
     */
    public ProductDetails(String fld_product_id, String fld_product_name, String fld_product_path,
                          String fld_product_contents, String fld_product_dosage, String fld_product_short_details,
                          String fld_product_content_hindi, String fld_product_content_marathi, String fld_product_name_marathi,
                          String fld_product_name_hindi, String fld_product_name_kannad, String fld_product_content_kannad) {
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
        this.fld_product_name_kannad = fld_product_name_kannad;
        this.fld_product_content_kannad = fld_product_content_kannad;
    }

    /**
     * Returns the product name so that adapters calling toString show it. If the name is null,
     * this returns null.
     */
    @Override
    public String toString(){
        return fld_product_name;
    }

    public String getFld_product_id() { return fld_product_id; }

    public String getFld_product_name() { return fld_product_name; }

    public void setFld_product_id(String fld_product_id) { this.fld_product_id = fld_product_id; }

    public void setFld_product_name(String fld_product_name) { this.fld_product_name = fld_product_name; }

    public String getFld_product_path() { return fld_product_path; }

    public void setFld_product_path(String fld_product_path) { this.fld_product_path = fld_product_path; }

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

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(int totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
