/*
 * Holds one driver record mapped from JSON by Gson: id, name, mobile number, email, salary and
 * image value, each under its own fld_ key. All six are plain Strings with getters and setters, so
 * the salary must be parsed before any calculation. toString returns just the name, which is what
 * widgets that render items through toString will display.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriverDetails {

    @SerializedName("fld_driver_id")
    @Expose
    private String fldDriverId;

    @SerializedName("fld_driver_name")
    @Expose
    private String fldDriverName;

    @SerializedName("fld_mobile_no")
    @Expose
    private String fldMobileNo;

    @SerializedName("fld_driver_email")
    @Expose
    private String fldDriverEmail;

    /**
     * The salary arrives and is kept as text; no numeric check is made here.
     */
    @SerializedName("fld_driver_salary")
    @Expose
    private String fldDriverSalary;

    /**
     * Stores whatever string the server sends for the image; this class does not load or resolve
     * it.
     */
    @SerializedName("fld_image")
    @Expose
    private String fldImage;

    public String getFldDriverId() {
        return fldDriverId;
    }

    public void setFldDriverId(String fldDriverId) {
        this.fldDriverId = fldDriverId;
    }

    public String getFldDriverName() {
        return fldDriverName;
    }

    public void setFldDriverName(String fldDriverName) {
        this.fldDriverName = fldDriverName;
    }

    public String getFldMobileNo() {
        return fldMobileNo;
    }

    public void setFldMobileNo(String fldMobileNo) {
        this.fldMobileNo = fldMobileNo;
    }

    public String getFldDriverEmail() {
        return fldDriverEmail;
    }

    public void setFldDriverEmail(String fldDriverEmail) {
        this.fldDriverEmail = fldDriverEmail;
    }

    public String getFldDriverSalary() {
        return fldDriverSalary;
    }

    public void setFldDriverSalary(String fldDriverSalary) {
        this.fldDriverSalary = fldDriverSalary;
    }

    public String getFldImage() {
        return fldImage;
    }

    public void setFldImage(String fldImage) {
        this.fldImage = fldImage;
    }

    @Override
    public String toString() {
        return fldDriverName;
    }
}
