/*
 * Holds an employee id and user name read from JSON keys fld_id and fld_user_name. It also
 * implements Parcelable so it can travel inside an Android Intent or Bundle. writeToParcel writes
 * the two strings, and the protected Parcel constructor, reached through CREATOR, reads them back
 * in the same order. toString returns the user name for display.
 */
package com.obritro.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeDetails implements Parcelable {

    /**
     * Stored as strEmployeeId although the JSON key is fld_id; renaming the field does not change
     * the key.
     */
    @SerializedName("fld_id")
    @Expose
    private String strEmployeeId;
    @SerializedName("fld_user_name")
    @Expose
    private String strUserName;

    public EmployeeDetails(String strEmployeeId, String strUserName) {
        this.strEmployeeId = strEmployeeId;
        this.strUserName = strUserName;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them (id, then name); swapping
     * either side would put each value into the other field.
     */
    protected EmployeeDetails(Parcel in) {
        strEmployeeId = in.readString();
        strUserName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<EmployeeDetails> CREATOR = new Creator<EmployeeDetails>() {
        @Override
        public EmployeeDetails createFromParcel(Parcel in) {
            return new EmployeeDetails(in);
        }

        @Override
        public EmployeeDetails[] newArray(int size) {
            return new EmployeeDetails[size];
        }
    };

    @Override
    public String toString() {
        return strUserName;
    }

    public String getStrEmployeeId() {
        return strEmployeeId;
    }

    public void setStrEmployeeId(String strEmployeeId) {
        this.strEmployeeId = strEmployeeId;
    }

    public String getStrUserName() {
        return strUserName;
    }

    public void setStrUserName(String strUserName) {
        this.strUserName = strUserName;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(strEmployeeId);
        dest.writeString(strUserName);
    }
}
