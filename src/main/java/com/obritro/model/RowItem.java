/*
 * Mutable holder of an image id plus a product name and description, filled through setters; with
 * no constructor, unset fields read as 0 or null.
 */
package com.obritro.model;

public class RowItem
{
    int ImageId;
    String Product_Name,Product_Description;

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setProduct_Name(String product_Name) {
        Product_Name = product_Name;
    }

    public void setProduct_Description(String product_Description) {
        Product_Description = product_Description;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public String getProduct_Description() {
        return Product_Description;
    }
}
