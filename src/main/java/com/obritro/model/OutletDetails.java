/*
 * Carries one outlet's contact, tax, location and region data. Gson can map it from JSON keys, and
 * because it is Parcelable it can be flattened into an Android Parcel and rebuilt. The constructor
 * that takes a Parcel and writeToParcel must handle the same seventeen string fields in the same
 * order, because a Parcel holds only a sequence of values with no names. Apart from the market
 * field, the class has getters only, so its data comes from JSON or a Parcel.
 */
package com.obritro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OutletDetails implements Parcelable {

    @Expose
    @SerializedName("fld_outlet_id")
    private String fldOutletId;
    @Expose
    @SerializedName("fld_outlet_name")
    private String fldOutletName;
    @Expose
    @SerializedName("fld_outlet_address")
    private String fldOutletAddress;
    @Expose
    @SerializedName("fld_outlet_person")
    private String fldOutletPerson;
    @Expose
    @SerializedName("fld_outletper_mobile")
    private String fldOutletperMobile;
    @Expose
    @SerializedName("fld_outlet_mobile")
    private String fldOutletMobile;
    @Expose
    @SerializedName("fld_gst_no")
    private String fldGstNo;
    @Expose
    @SerializedName("fld_outletper_email")
    private String fldOutletperEmail;
    /**
     * Latitude and longitude are kept as strings just as they arrive, so a caller must parse them
     * before using them in any distance or map calculation.
     */
    @Expose
    @SerializedName("fld_latitude")
    private String fldLatitude;
    @Expose
    @SerializedName("fld_longitude")
    private String fldLongitude;

    @Expose
    @SerializedName("fld_geo_address")
    private String fldGeoAddress;

    @Expose
    @SerializedName("fld_outlet_state")
    private String fldOutletState;
    @Expose
    @SerializedName("fld_outlet_district")
    private String fldOutletDistrict;
    @Expose
    @SerializedName("fld_outlet_taluka")
    private String fldOutletTaluka;
    /**
     * Unlike the other fields, these two JSON keys are camelCase and have no fld_ prefix, so the
     * key names must match the server response exactly.
     */
    @Expose
    @SerializedName("definedRadius")
    private String definedRadius;
    @Expose
    @SerializedName("outletDistance")
    private String outletDistance;

    /**
     * Market is the only field with a setter, and it is the last value written to and read from
     * the Parcel.
     */
    @Expose
    @SerializedName("fld_market")
    private String fldMarket;

    public String getFldMarket() {
        return fldMarket;
    }

    public void setFldMarket(String fldMarket) {
        this.fldMarket = fldMarket;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field in only one of the two methods shifts every later value into the wrong
     * field. readString returns null where a null was written.
     */
    protected OutletDetails(Parcel in) {
        fldOutletId = in.readString();
        fldOutletName = in.readString();
        fldOutletAddress = in.readString();
        fldOutletPerson = in.readString();
        fldOutletperMobile = in.readString();
        fldOutletMobile = in.readString();
        fldGstNo = in.readString();
        fldOutletperEmail = in.readString();
        fldLatitude = in.readString();
        fldLongitude = in.readString();
        fldGeoAddress = in.readString();
        fldOutletState = in.readString();
        fldOutletDistrict = in.readString();
        fldOutletTaluka = in.readString();
        definedRadius = in.readString();
        outletDistance = in.readString();
        fldMarket = in.readString();
    }

    public String getFldOutletId() { return fldOutletId; }

    public String getFldOutletName() {
        return fldOutletName;
    }

    public String getFldOutletAddress() { return fldOutletAddress; }

    public String getFldOutletPerson() {
        return fldOutletPerson;
    }

    public String getFldOutletperMobile() {
        return fldOutletperMobile;
    }

    public String getFldOutletMobile() {
        return fldOutletMobile;
    }

    public String getFldGstNo() {
        return fldGstNo;
    }

    public String getFldOutletperEmail() {
        return fldOutletperEmail;
    }

    public String getFldLatitude() {
        return fldLatitude;
    }

    public String getFldLongitude() {
        return fldLongitude;
    }

    public String getFldOutletState() { return fldOutletState; }

    public String getFldOutletDistrict() { return fldOutletDistrict; }

    public String getFldOutletTaluka() { return fldOutletTaluka; }

    public String getDefinedRadius() { return definedRadius; }

    public String getOutletDistance() { return outletDistance; }

    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a Parcel.
     * Without it, the framework cannot unparcel an OutletDetails. newArray only allocates the
     * array, and its slots start as null.
     */
    public static final Creator<OutletDetails> CREATOR = new Creator<OutletDetails>() {
        @Override
        public OutletDetails createFromParcel(Parcel in) {
            return new OutletDetails(in);
        }

        @Override
        public OutletDetails[] newArray(int size) {
            return new OutletDetails[size];
        }
    };

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seventeen strings in the fixed order that the Parcel constructor reads them. The
     * flags argument is not used. A null field is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fldOutletId);
        dest.writeString(fldOutletName);
        dest.writeString(fldOutletAddress);
        dest.writeString(fldOutletPerson);
        dest.writeString(fldOutletperMobile);
        dest.writeString(fldOutletMobile);
        dest.writeString(fldGstNo);
        dest.writeString(fldOutletperEmail);
        dest.writeString(fldLatitude);
        dest.writeString(fldLongitude);
        dest.writeString(fldGeoAddress);
        dest.writeString(fldOutletState);
        dest.writeString(fldOutletDistrict);
        dest.writeString(fldOutletTaluka);
        dest.writeString(definedRadius);
        dest.writeString(outletDistance);
        dest.writeString(fldMarket);
    }
}
