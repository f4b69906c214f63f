/*
 * Holds one crop schedule parsed by Gson: its id, crop id and name, an attachment name, a
 * description and a list of step details. It implements Parcelable so it can travel in an Intent
 * or Bundle. writeToParcel writes five strings, the protected constructor reads them back in the
 * same order, and CREATOR links the two for the Android framework.
 */
package com.obritro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CropSchedule implements Parcelable {
    @SerializedName("fld_crop_schedule_id")
    @Expose
    private String fldCropScheduleId;
    @SerializedName("fld_crop_id")
    @Expose
    private String fldCropId;
    @SerializedName("fld_attachment")
    @Expose
    private String fldAttachment;
    @SerializedName("fld_description")
    @Expose
    private String fldDescription;
    @SerializedName("fld_crop_name")
    @Expose
    private String fldCropName;
    /**
     * Starts null and is not part of the parcel, so an instance rebuilt from a parcel has null
     * details.
     */
    @SerializedName("details")
    @Expose
    private List<CropScheduleDetails> details = null;

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. A new field must go
     * at the same place in both methods, or later values land in the wrong fields.
     */
    protected CropSchedule(Parcel in) {
        fldCropScheduleId = in.readString();
        fldCropId = in.readString();
        fldAttachment = in.readString();
        fldDescription = in.readString();
        fldCropName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays from a
     * parcel.
     */
    public static final Creator<CropSchedule> CREATOR = new Creator<CropSchedule>() {
        @Override
        public CropSchedule createFromParcel(Parcel in) {
            return new CropSchedule(in);
        }

        @Override
        public CropSchedule[] newArray(int size) {
            return new CropSchedule[size];
        }
    };

    public String getFldCropScheduleId() {
        return fldCropScheduleId;
    }

    public void setFldCropScheduleId(String fldCropScheduleId) {
        this.fldCropScheduleId = fldCropScheduleId;
    }

    public String getFldCropId() {
        return fldCropId;
    }

    public void setFldCropId(String fldCropId) {
        this.fldCropId = fldCropId;
    }

    public String getFldAttachment() {
        return fldAttachment;
    }

    public void setFldAttachment(String fldAttachment) {
        this.fldAttachment = fldAttachment;
    }

    public String getFldDescription() {
        return fldDescription;
    }

    public void setFldDescription(String fldDescription) {
        this.fldDescription = fldDescription;
    }

    public String getFldCropName() {
        return fldCropName;
    }

    public void setFldCropName(String fldCropName) {
        this.fldCropName = fldCropName;
    }

    public List<CropScheduleDetails> getDetails() {
        return details;
    }

    public void setDetails(List<CropScheduleDetails> details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fldCropScheduleId);
        dest.writeString(fldCropId);
        dest.writeString(fldAttachment);
        dest.writeString(fldDescription);
        dest.writeString(fldCropName);
    }
}
