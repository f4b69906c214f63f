/*
 * Holds one crop entry being edited: the crop id, acreage, a record id, product usage and product
 * id, plus the list positions last chosen for crop, irrigation and product, and a newCrop string.
 * The single constructor sets everything except the product name and the two id lists. Those three
 * start null and are filled later through setters. Every field is mutable, so the same instance
 * can be updated in place as selections change.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ModelCropDetails {
    String fld_crop_id, fld_acre, fld_id;
    String fld_product_used,fld_product_id,fld_product_name;
    /**
     * Plain ints with no range check; the constructor stores whatever positions it is given,
     * negatives included.
     */
    int selectedCropPosition, selectedIrrigationPosition,selectedProductPosition;

    String newCrop;

    /**
     * Both lists start null because the constructor does not take them; call setCropIds and
     * setProductIds before reading them.
     */
    ArrayList<String> cropIds;
    ArrayList<String> productIds;

    public ArrayList<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public String getFld_crop_id() {
        return fld_crop_id;
    }

    public void setFld_crop_id(String fld_crop_id) {
        this.fld_crop_id = fld_crop_id;
    }

    public ArrayList<String> getCropIds() {
        return cropIds;
    }

    public void setCropIds(ArrayList<String> cropIds) {
        this.cropIds = cropIds;
    }

    public String getNewCrop() {
        return newCrop;
    }

    public void setNewCrop(String newCrop) {
        this.newCrop = newCrop;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public void setFld_product_name(String fld_product_name) {
        this.fld_product_name = fld_product_name;
    }

    public int getSelectedProductPosition() {
        return selectedProductPosition;
    }

    public void setSelectedProductPosition(int selectedProductPosition) {
        this.selectedProductPosition = selectedProductPosition;
    }

    public void setFld_product_used(String fld_product_used) {
        this.fld_product_used = fld_product_used;
    }

    public void setFld_product_id(String fld_product_id) {
        this.fld_product_id = fld_product_id;
    }

    public String getFld_product_used() {
        return fld_product_used;
    }

    public String getFld_product_id() {
        return fld_product_id;
    }

    public String getFld_acre() {
        return fld_acre;
    }

    public void setFld_acre(String fld_acre) {
        this.fld_acre = fld_acre;
    }

    public String getFld_id() {
        return fld_id;
    }

    public void setFld_id(String fld_id) {
        this.fld_id = fld_id;
    }

    public int getSelectedCropPosition() {
        return selectedCropPosition;
    }

    public void setSelectedCropPosition(int selectedCropPosition) {
        this.selectedCropPosition = selectedCropPosition;
    }

    public int getSelectedIrrigationPosition() {
        return selectedIrrigationPosition;
    }

    public void setSelectedIrrigationPosition(int selectedIrrigationPosition) {
        this.selectedIrrigationPosition = selectedIrrigationPosition;
    }

    /**
     * Parameters come in a different order from the assignments: the product position is the
     * eighth argument, after product usage and product id. For example, ("c1", "2", "r1", 0, 1,
     * "yes", "p1", 3, "n") stores crop position 0, irrigation position 1 and product position 3.
     */
    public ModelCropDetails(String fld_crop_id, String fld_acre, String fld_id, int selectedCropPosition, int selectedIrrigationPosition, String fld_product_used, String fld_product_id, int selectedProductPosition, String newCrop) {
        this.fld_crop_id = fld_crop_id;
        this.fld_acre = fld_acre;
        this.fld_id = fld_id;
        this.selectedCropPosition = selectedCropPosition;
        this.selectedIrrigationPosition = selectedIrrigationPosition;
        this.selectedProductPosition = selectedProductPosition;
        this.fld_product_used = fld_product_used;
        this.fld_product_id = fld_product_id;
        this.newCrop = newCrop;

    }
}
