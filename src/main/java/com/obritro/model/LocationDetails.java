/*
 * Holds one location record with read-only accessors: a daily transaction reference, an in/out
 * status, coordinates, outlet, farmer, cheque and employee details, and separate date and time
 * strings. The class declares no setters and no constructor, and its fields are package-private.
 * Values can therefore come only from code in this package or from reflection-based filling such
 * as a JSON mapper, and anything not filled keeps its default. LocationRout groups these records
 * into a list alongside LocationPoints.
 */
package com.obritro.model;

public class LocationDetails {

    /**
     * Package-private fields with no setters; each String stays null and each double stays 0.0
     * until something outside the getters fills it.
     */
    String fld_daily_tran_id, fld_in_out_status, fld_address;
    /**
     * Coordinates are doubles, so a record with no position reads as 0.0, 0.0 rather than null,
     * and callers cannot tell a missing position from that actual point.
     */
    double fld_longitude, fld_latitude;
    String fld_outlet_id, fld_outlet_name, fld_outlet_address, fld_outlet_person, fld_outlet_type, fld_outlet_district,fld_outletper_mobile,fld_mobile_no;
    String fld_dist_name, fld_taluka_name, fld_farmer_name, fld_remark, fld_geo_address, fld_emp_code, fld_adm_name, fld_branch_name;
    /**
     * Cheque amount and cheque date are kept as raw strings, so any parsing or formatting is left
     * to the caller.
     */
    String fld_cheque_no, fld_cheque_amount, fld_bank_name, fld_farmer_id, fld_cheque_depo_bank_name, fld_cheque_date, fld_reporting_to_id, fld_selfie_image;
    String fld_time, fld_date;

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }
    public String getFld_adm_name() {
        return fld_adm_name;
    }

    public String getFld_branch_name() {
        return fld_branch_name;
    }
    public String getFld_emp_code() {
        return fld_emp_code;
    }

    public String getFld_outlet_person() {
        return fld_outlet_person;
    }

    public String getFld_outletper_mobile() {
        return fld_outletper_mobile;
    }

    public String getFld_outlet_address() {
        return fld_outlet_address;
    }

    public String getFld_outlet_district() {
        return fld_outlet_district;
    }

    public String getFld_dist_name() {
        return fld_dist_name;
    }

    public String getFld_taluka_name() {
        return fld_taluka_name;
    }

    public String getFld_date() {
        return fld_date;
    }

    public String getFld_farmer_name() {
        return fld_farmer_name;
    }

    public String getFld_address() {
        return fld_address;
    }

    public String getFld_outlet_id() {
        return fld_outlet_id;
    }
    public String getFld_time() {
        return fld_time;
    }

    public String getFld_remark() {
        return fld_remark;
    }

    public String getFld_geo_address() {
        return fld_geo_address;
    }

    public String getFld_daily_tran_id() {
        return fld_daily_tran_id;
    }

    public String getFld_farmer_id() {
        return fld_farmer_id;
    }

    public String getFld_in_out_status() {
        return fld_in_out_status;
    }

    public String getFld_mobile_no() {
        return fld_mobile_no;
    }

    public String getFld_cheque_no() {
        return fld_cheque_no;
    }

    public String getFld_cheque_amount() {
        return fld_cheque_amount;
    }

    public String getFld_bank_name() {
        return fld_bank_name;
    }

    public String getFld_cheque_depo_bank_name() {
        return fld_cheque_depo_bank_name;
    }

    public String getFld_cheque_date() {
        return fld_cheque_date;
    }

    public String getFld_reporting_to_id() {
        return fld_reporting_to_id;
    }

    public String getFld_selfie_image() {
        return fld_selfie_image;
    }

    public String getFld_outlet_type() {
        return fld_outlet_type;
    }

    public double getFld_longitude() {
        return fld_longitude;
    }

    public double getFld_latitude() {
        return fld_latitude;
    }
}
