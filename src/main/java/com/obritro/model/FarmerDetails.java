/*
 * Holds one farmer profile that Gson reads from JSON and that Android can pass between screens as
 * a Parcelable. Gson fills the fields by their @SerializedName keys. Only outletDistance and the
 * three commitment and discussion fields also carry @Expose, so a Gson set to require @Expose
 * would leave all other fields null. writeToParcel and the Parcel constructor copy the same 29
 * strings in the same fixed order. There is no public constructor, so instances come only from
 * deserialization or from CREATOR.
 */
package com.obritro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FarmerDetails implements Parcelable {

    @Expose
    private String outletDistance;

    @SerializedName("fld_farmer_name")
    String  fld_farmer_name;
    @SerializedName("fld_email_id")
    String  fld_email_id;

    /**
     * Reads 29 strings in exactly the order writeToParcel writes them. A new field must be added
     * at the same position on both sides, or every later value lands in the wrong field.
     */
    protected FarmerDetails(Parcel in) {
        fld_farmer_name = in.readString();
        fld_email_id = in.readString();
        fld_address = in.readString();
        fld_mobile_no = in.readString();
        fld_mobile_no2 = in.readString();
        fld_category_id = in.readString();
        fld_category_name = in.readString();
        state_id = in.readString();
        dist_id = in.readString();
        taluka_id = in.readString();
        state_name = in.readString();
        dist_name = in.readString();
        taluka_name = in.readString();
        village = in.readString();
        fld_contact_person_name = in.readString();
        fld_meeting_location = in.readString();
        crop_id = in.readString();
        acre = in.readString();
        irrigation_id = in.readString();
        current_product_used = in.readString();
        product_id = in.readString();
        fld_cattle_id = in.readString();
        fld_cattle_count = in.readString();
        fld_aadhaar_no = in.readString();
        fld_market_nearby = in.readString();
        farmerId = in.readString();
        fldCommitmentAboutBooking = in.readString();
        fldFarmerCommitment = in.readString();
        fldDiscussCropVariety = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild FarmerDetails from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Creator<FarmerDetails> CREATOR = new Creator<FarmerDetails>() {
        @Override
        public FarmerDetails createFromParcel(Parcel in) {
            return new FarmerDetails(in);
        }

        @Override
        public FarmerDetails[] newArray(int size) {
            return new FarmerDetails[size];
        }
    };

    public String getFldFarmerCommitment() {
        return fldFarmerCommitment;
    }

    @SerializedName("fld_farmer_commitment")
    @Expose
    private String fldFarmerCommitment;

    public String getFldCommitmentAboutBooking() {
        return fldCommitmentAboutBooking;
    }

    @SerializedName("fld_commitment_about_booking")
    @Expose
    private String fldCommitmentAboutBooking;

    public String getFldDiscussCropVariety() {
        return fldDiscussCropVariety;
    }

    @SerializedName("fld_discuss_crop_and_variety")
    @Expose
    private String fldDiscussCropVariety;

    public String getFld_aadhaar_no() {
        return fld_aadhaar_no;
    }

    public String getFld_market_nearby() {
        return fld_market_nearby;
    }

    public String getFld_cattle_id() {
        return fld_cattle_id;
    }

    public String getFld_cattle_count() {
        return fld_cattle_count;
    }

    @SerializedName("fld_cattle_id")
    String fld_cattle_id;
    @SerializedName("fld_cattle_count")
    String fld_cattle_count;
    @SerializedName("fld_aadhaar_no")
    String fld_aadhaar_no;
    @SerializedName("fld_market_nearby")
    String fld_market_nearby;

    public String getFld_contact_person_name() {
        return fld_contact_person_name;
    }

    public String getFld_meeting_location() {
        return fld_meeting_location;
    }

    public String getCrop_id() {
        return crop_id;
    }

    public String getAcre() {
        return acre;
    }

    public String getIrrigation_id() {
        return irrigation_id;
    }

    public String getCurrent_product_used() {
        return current_product_used;
    }

    @SerializedName("fld_contact_person_name")
    String fld_contact_person_name;
    @SerializedName("fld_meeting_location")
    String fld_meeting_location;
    /**
     * Several field names differ from their JSON keys: crop_id reads fld_crop_id, acre reads
     * fld_acre and village reads fld_city. Renaming these fields does not change which key they
     * come from.
     */
    @SerializedName("fld_crop_id")
    String crop_id;
    @SerializedName("fld_acre")
    String acre;
    @SerializedName("fld_irrigation_id")
    String irrigation_id;
    @SerializedName("fld_current_product_used")
    String current_product_used;
    @SerializedName("fld_product_id")
    String product_id;
    /**
     * The farmer id is read from fld_farmer_id and is carried through the Parcel next to last
     * among the plain fields, after fld_market_nearby.
     */
    @SerializedName("fld_farmer_id")
    String farmerId;

    @SerializedName("fld_address")
    String  fld_address;
    @SerializedName("fld_mobile_no")
    String  fld_mobile_no;
    @SerializedName("fld_mobile_no2")
    String  fld_mobile_no2;
    @SerializedName("fld_category_id")
    String  fld_category_id;
    @SerializedName("fld_category_name")
    String  fld_category_name;

    public String getProduct_id() {
        return product_id;
    }

    public String getFarmerId() {
        return farmerId;
    }

    @SerializedName("fld_state_id")
    String  state_id;

    public String getVillage() {
        return village;
    }

    @SerializedName("fld_dist_id")
    String  dist_id;

    public String getFld_email_id() {
        return fld_email_id;
    }

    @SerializedName("fld_taluka_id")
    String  taluka_id;

    public String getFld_category_id() {
        return fld_category_id;
    }
    /**
     * These name fields use mixed key styles: stateName and talukaName are camel case, while
     * fld_dist_name has the fld_ prefix. The keys must match the server spelling exactly.
     */
    @SerializedName("stateName")
    String  state_name;

    public String getState_id() {
        return state_id;
    }
    @SerializedName("fld_dist_name")
    String  dist_name;

    public String getDist_id() {
        return dist_id;
    }
    @SerializedName("talukaName")
    String  taluka_name;

    public String getTaluka_id() {
        return taluka_id;
    }
    @SerializedName("fld_city")
    String  village;

    public String getState_name() {
        return state_name;
    }

    public String getDist_name() {
        return dist_name;
    }

    public String getTaluka_name() {
        return taluka_name;
    }

    public String getFld_farmer_name() {
        return fld_farmer_name;
    }

    /**
     * Returns the same field as getFld_email_id, so both getters always agree.
     */
    public String getFld_email() {
        return fld_email_id;
    }

    public String getFld_category_name() {
        return fld_category_name;
    }

    public String getFld_address() {
        return fld_address;
    }

    public String getFld_mobile_no2() {
        return fld_mobile_no2;
    }

    public String getFld_mobile_no() {
        return fld_mobile_no;
    }

    /**
     * Produces the name followed by the mobile number in spaced parentheses, for example "A ( 123
     * )". Java string concatenation turns a missing value into the text "null", giving "null (
     * null )" when both are absent.
     */
    @Override
    public String toString() {
        return (fld_farmer_name +" ( "+fld_mobile_no+" )");
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags argument is not
     * used because every field is a String.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(fld_farmer_name);
        parcel.writeString(fld_email_id);
        parcel.writeString(fld_address);
        parcel.writeString(fld_mobile_no);
        parcel.writeString(fld_mobile_no2);
        parcel.writeString(fld_category_id);
        parcel.writeString(fld_category_name);
        parcel.writeString(state_id);
        parcel.writeString(dist_id);
        parcel.writeString(taluka_id);
        parcel.writeString(state_name);
        parcel.writeString(dist_name);
        parcel.writeString(taluka_name);
        parcel.writeString(village);
        parcel.writeString(fld_contact_person_name);
        parcel.writeString(fld_meeting_location);
        parcel.writeString(crop_id);
        parcel.writeString(acre);
        parcel.writeString(irrigation_id);
        parcel.writeString(current_product_used);
        parcel.writeString(product_id);
        parcel.writeString(fld_cattle_id);
        parcel.writeString(fld_cattle_count);
        parcel.writeString(fld_aadhaar_no);
        parcel.writeString(fld_market_nearby);
        parcel.writeString(farmerId);
        parcel.writeString(fldCommitmentAboutBooking);
        parcel.writeString(fldFarmerCommitment);
        parcel.writeString(fldDiscussCropVariety);

    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
