/*
 * Holds one outlet mapped by Gson from fld_ keys. Two fields differ from their keys: fld_outlet_id
 * lands in outlet_id, and fld_outletper_mobile lands in fldOutletperMobile.
 */
package com.obritro.model;

import com.google.gson.annotations.SerializedName;

public class DealerName {

    @SerializedName("fld_outlet_name")
    String fld_outlet_name;
    @SerializedName("fld_outlet_person")
    String fld_outlet_person;
    @SerializedName("fld_outlet_id")
    String outlet_id;
    @SerializedName("fld_outletper_mobile")
    String fldOutletperMobile;
    @SerializedName("fld_registration_type")
    String fld_registration_type;
    @SerializedName("fld_outlet_state")
    String fld_outlet_state;
    public String getFldOutletperMobile() {
        return fldOutletperMobile;
    }

    public String getFld_registration_type() {
        return fld_registration_type;
    }

    public String getFld_outlet_state() {
        return fld_outlet_state;
    }

    public String getOutlet_id() {
        return outlet_id;
    }

    public String getFld_outlet_person() {
        return fld_outlet_person;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    @Override
    public String toString() {
        // Shows the name with the mobile number in brackets. For example, "Outlet A" with mobile
        // "12345" gives "Outlet A ( 12345 )", and a missing mobile prints as "null".
        return fld_outlet_name + " ( " + fldOutletperMobile + " )";
    }

}
