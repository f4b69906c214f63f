/*
 * Holds product details in package-private fields that only its three constructors fill, each with
 * a different subset, and getters read them back; any field a constructor skips keeps its default,
 * null or 0 for image.
 */
package com.obritro.model;

public class Products {
    String[] youtubelink;
    int image;
    String product_name,technical_details,contents;

    public String[] getBenefites() {
        return benefites;
    }

    String[] benefites,dosage;

    public int getImage() {
        return image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTechnical_details() {
        return technical_details;
    }
    public String getMode_of_application() {
        return mode_of_application;
    }

    public String getApplication() {
        return application;
    }

    public String getCompatibility() {
        return compatibility;
    }

    String mode_of_application,application,compatibility;
    public Products(int image, String product_name, String[] benefites) {
        this.image = image;
        this.product_name = product_name;
        this.benefites = benefites;
    }

    public Products(int image, String product_name, String technical_details, String contents, String[] dosage) {
        this.image = image;
        this.product_name = product_name;
        this.technical_details = technical_details;
        this.contents = contents;
        this.dosage = dosage;
    }
    /**
     * Sets only contents, which has no getter, so getImage returns 0 and every other getter
     * returns null.
     */
    public Products(String contents) {
        this.contents = contents;
    }

    /**
     * No constructor sets youtubelink, so this returns null unless code in the package assigns the
     * field.
     */
    public String[] getYoutubelink() {
        return youtubelink;
    }
}
