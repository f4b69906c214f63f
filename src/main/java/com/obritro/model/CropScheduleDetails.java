/*
 * Describes one step of a crop schedule, parsed by Gson: its own id, the id of the schedule it
 * belongs to, an image name and a sequence number. fldCropScheduleId links the step back to a
 * CropSchedule, whose details list holds these steps.
 */
package com.obritro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CropScheduleDetails {
    @SerializedName("fld_crop_schedule_detail_id")
    @Expose
    private String fldCropScheduleDetailId;
    @SerializedName("fld_crop_schedule_id")
    @Expose
    private String fldCropScheduleId;
    @SerializedName("fld_crop_schedule_detail_image_name")
    @Expose
    private String fldCropScheduleDetailImageName;
    /**
     * The sequence number is a String, so sorting by it compares text. For example, "10" sorts
     * before "2" unless the values are parsed to numbers first.
     */
    @SerializedName("fld_sequence_no")
    @Expose
    private String fldSequenceNo;

    public String getFldCropScheduleDetailId() {
        return fldCropScheduleDetailId;
    }

    public void setFldCropScheduleDetailId(String fldCropScheduleDetailId) {
        this.fldCropScheduleDetailId = fldCropScheduleDetailId;
    }

    public String getFldCropScheduleId() {
        return fldCropScheduleId;
    }

    public void setFldCropScheduleId(String fldCropScheduleId) {
        this.fldCropScheduleId = fldCropScheduleId;
    }

    public String getFldCropScheduleDetailImageName() {
        return fldCropScheduleDetailImageName;
    }

    public void setFldCropScheduleDetailImageName(String fldCropScheduleDetailImageName) {
        this.fldCropScheduleDetailImageName = fldCropScheduleDetailImageName;
    }

    public String getFldSequenceNo() {
        return fldSequenceNo;
    }

    public void setFldSequenceNo(String fldSequenceNo) {
        this.fldSequenceNo = fldSequenceNo;
    }
}
