/*
 * Collects string values for the many images an observation may carry, such as farmer, dealer,
 * shop board, plant, plot, field, coupon and fuel bill images, a compressed image file, a km
 * reading image and several expense charge images. Every field has a matching getter and setter,
 * and nothing is validated, so any field left unset reads as null. Callers fill only the slots a
 * given observation uses and read them back one by one. The class keeps no list of the slots and
 * offers no way to iterate over the ones that are set.
 */
package com.obritro.model;

public class ObservationAttachmentPath {

    /**
     * Package-private, so code in com.obritro.model can read or write these directly without the
     * accessors; no field has an initializer.
     */
    String dealerDistributorProofImage, farmerImage, employeeImage, dealerImage, shopBoardImage,
            compressedImageFile,photoWithFarmer,plantImage,maleImage,
    femaleImage;
    /**
     * Names such as roughing and ploatwithself are used as they stand, and their accessors follow
     * the same spelling, e.g. getPloatwithself.
     */
    String plotImage,visitorImage,fieldImage,floweringCropImage,couponImage,roughing,ploatwithself,fuelBillImage;


    /**
     * Kept apart from the charge images below but handled the same way: null until
     * setKmReadingImage runs.
     */
    String kmReadingImage;

    /**
     * Expense charge images, one field per charge type; the total charge has its own field and is
     * not derived from the others.
     */
    String snacksChargesImage,farmerRemarkImage;
    String tentChargesImage;
    String hotelChargesImage;
    String miscChargesImage;
    String totalChargesImage;
    String vehicleHiredChargesImage;

    public String getFarmerRemarkImage() {
        return farmerRemarkImage;
    }

    public void setFarmerRemarkImage(String farmerRemarkImage) {
        this.farmerRemarkImage = farmerRemarkImage;
    }

    public String getSnacksChargesImage() {
        return snacksChargesImage;
    }

    public void setSnacksChargesImage(String snacksChargesImage) {
        this.snacksChargesImage = snacksChargesImage;
    }

    public String getTentChargesImage() {
        return tentChargesImage;
    }

    public void setTentChargesImage(String tentChargesImage) {
        this.tentChargesImage = tentChargesImage;
    }

    public String getHotelChargesImage() {
        return hotelChargesImage;
    }

    public void setHotelChargesImage(String hotelChargesImage) {
        this.hotelChargesImage = hotelChargesImage;
    }

    public String getMiscChargesImage() {
        return miscChargesImage;
    }

    public void setMiscChargesImage(String miscChargesImage) {
        this.miscChargesImage = miscChargesImage;
    }

    public String getTotalChargesImage() {
        return totalChargesImage;
    }

    public void setTotalChargesImage(String totalChargesImage) {
        this.totalChargesImage = totalChargesImage;
    }

    public String getVehicleHiredChargesImage() {
        return vehicleHiredChargesImage;
    }

    public void setVehicleHiredChargesImage(String vehicleHiredChargesImage) {
        this.vehicleHiredChargesImage = vehicleHiredChargesImage;
    }

    /**
     * The getter and setter for photoWithFarmer sit apart in the class, with the setter after
     * setFloweringCropImage; both touch the same field.
     */
    public String getPhotoWithFarmer() {
        return photoWithFarmer;
    }

    /**
     * Stored as a string like the rest; nothing here compresses or checks it.
     */
    public String getCompressedImageFile() {
        return compressedImageFile;
    }

    public void setCompressedImageFile(String compressedImageFile) {
        this.compressedImageFile = compressedImageFile;
    }


    public String getRoughing() {
        return roughing;
    }

    public void setRoughing(String roughing) {
        this.roughing = roughing;
    }

    public String getPloatwithself() {
        return ploatwithself;
    }

    public void setPloatwithself(String ploatwithself) {
        this.ploatwithself = ploatwithself;
    }

    public String getFloweringCropImage() {
        return floweringCropImage;
    }

    public void setFloweringCropImage(String floweringCropImage) {
        this.floweringCropImage = floweringCropImage;
    }


    public void setPhotoWithFarmer(String photoWithFarmer) {
        this.photoWithFarmer = photoWithFarmer;
    }

    public String getPlantImage() {
        return plantImage;
    }

    public void setPlantImage(String plantImage) {
        this.plantImage = plantImage;
    }

    public String getMaleImage() {
        return maleImage;
    }

    public void setMaleImage(String maleImage) {
        this.maleImage = maleImage;
    }

    public String getFemaleImage() {
        return femaleImage;
    }

    public void setFemaleImage(String femaleImage) {
        this.femaleImage = femaleImage;
    }

    public String getPlotImage() {
        return plotImage;
    }

    public void setPlotImage(String plotImage) {
        this.plotImage = plotImage;
    }

    public String getVisitorImage() {
        return visitorImage;
    }

    public void setVisitorImage(String visitorImage) {
        this.visitorImage = visitorImage;
    }

    public String getFieldImage() {
        return fieldImage;
    }

    public void setFieldImage(String fieldImage) {
        this.fieldImage = fieldImage;
    }

    public String getCouponImage() {
        return couponImage;
    }

    public void setCouponImage(String couponImage) {
        this.couponImage = couponImage;
    }

    public String getFuelBillImage() {
        return fuelBillImage;
    }

    public void setFuelBillImage(String fuelBillImage) {
        this.fuelBillImage = fuelBillImage;
    }



    /**
     * getShopBoardImage and setShopBoardImage are split around the dealer proof accessors, and the
     * dealerImage pair is likewise split around the km reading accessors.
     */
    public String getShopBoardImage() {
        return shopBoardImage;
    }

    public String getDealerDistributorProofImage() {
        return dealerDistributorProofImage;
    }

    public void setDealerDistributorProofImage(String dealerDistributorProofImage) {
        this.dealerDistributorProofImage = dealerDistributorProofImage;
    }

    public void setShopBoardImage(String shopBoardImage) {
        this.shopBoardImage = shopBoardImage;
    }

    public String getDealerImage() {
        return dealerImage;
    }

    public String getKmReadingImage() {
        return kmReadingImage;
    }

    public void setKmReadingImage(String kmReadingImage) {
        this.kmReadingImage = kmReadingImage;
    }

    public void setDealerImage(String dealerImage) {
        this.dealerImage = dealerImage;
    }

    public String getFarmerImage() {
        return farmerImage;
    }

    public void setFarmerImage(String farmerImage) {
        this.farmerImage = farmerImage;
    }

    public String getEmployeeImage() {
        return employeeImage;
    }

    /**
     * Like every setter here, this overwrites any earlier value, including with null.
     */
    public void setEmployeeImage(String employeeImage) {
        this.employeeImage = employeeImage;
    }
}
