/*
 * Groups dispatch entries under a single order, along with the order's number, date, status,
 * outlet name and an integer total quantity. Status is the only field that can be changed after
 * the object is filled.
 */
package com.obritro.model;

import java.util.ArrayList;

public class OrderWiseDispatch {
    String  fld_order_id;
    String  fld_order_no;
    String  fld_order_date;
    String  fld_status;
    /**
     * No default is given, so this list is null until something fills it. Its getter hands back
     * this same reference.
     */
    ArrayList<DispatchList> dispatch;
    /**
     * Unlike the string quantities in the other order models, this is an int, so it reads 0 when
     * it is never set.
     */
    int  fld_total_qty;
    String fld_outlet_name;

    public int getFld_total_qty() {
        return fld_total_qty;
    }

    public ArrayList<DispatchList> getDispatch() {
        return dispatch;
    }

    public String getFld_order_id() {
        return fld_order_id;
    }

    public String getFld_status() {
        return fld_status;
    }

    public void setFld_status(String fld_status) {
        this.fld_status = fld_status;
    }

    public String getFld_order_no() {
        return fld_order_no;
    }

    public String getFld_order_date() {
        return fld_order_date;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }
}
