/*
 * Represents one dispatch order for an outlet with its detail lines, number, date and time. It
 * also carries transport data: mode, LR number, transporter name and date, and driver name and
 * mobile. Quantities are ints, so a missing one reads 0, while the text fields and the detail list
 * stay null when absent.
 */
package com.obritro.model;

import java.util.ArrayList;

public class DispatchList {
    /**
     * The getter returns this same list, so changes made by a caller show up in this object.
     */
    ArrayList<DispatchDetailList> dispatchDetails;
    String fld_dispatch_order_id;
    String fld_dispatch_date;
    String fld_dispatch_no;
    String fld_dispatch_time;
    String fld_outlet_name;
    String fld_dispatch_mode;
    String fld_lr_no;
    String fld_transportation_name;
    String fld_transportation_date;

    public int getFld_total_qty() {
        return fld_total_qty;
    }

    /**
     * fld_total_qty and fld_total_dispatch_qty are two separate supplied values; neither is
     * computed here from the detail lines.
     */
    int fld_total_qty;

    public String getFld_driver_mobile() {
        return fld_driver_mobile;
    }

    String fld_driver_mobile;

    public String getFld_driver_name() {
        return fld_driver_name;
    }

    String fld_driver_name;

    public int getFld_total_dispatch_qty() {
        return fld_total_dispatch_qty;
    }

    int fld_total_dispatch_qty;

    public ArrayList<DispatchDetailList> getDispatchDetails() {
        return dispatchDetails;
    }

    public String getFld_dispatch_order_id() {
        return fld_dispatch_order_id;
    }

    public String getFld_dispatch_date() {
        return fld_dispatch_date;
    }

    public String getFld_dispatch_no() {
        return fld_dispatch_no;
    }

    public String getFld_dispatch_time() {
        return fld_dispatch_time;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public String getFld_dispatch_mode() {
        return fld_dispatch_mode;
    }

    /**
     * Only the transport fields have setters; the other values are read-only outside this package.
     */
    public void setFld_dispatch_mode(String fld_dispatch_mode) {
        this.fld_dispatch_mode = fld_dispatch_mode;
    }

    public String getFld_lr_no() {
        return fld_lr_no;
    }

    public void setFld_lr_no(String fld_lr_no) {
        this.fld_lr_no = fld_lr_no;
    }

    public String getFld_transportation_date() {
        return fld_transportation_date;
    }

    public void setFld_transportation_date(String fld_transportation_date) {
        this.fld_transportation_date = fld_transportation_date;
    }

    public String getFld_transportation_name() {
        return fld_transportation_name;
    }

    public void setFld_transportation_name(String fld_transportation_name) {
        this.fld_transportation_name = fld_transportation_name;
    }

}
