/*
 * Describes one order header (number, date, employee, address, status, totals and outlet) together
 * with its detail lines. Every scalar value is a String, including the date, grand total and total
 * quantity, so callers parse them as needed. Values arrive without a constructor. Only the cancel
 * reason and scheme type can be changed later through setters.
 */
package com.obritro.model;

import java.util.ArrayList;

public class OrderList {
    String  fld_order_id;
    String  fld_order_no;
    String  fld_order_date;
    String  fld_emp_id;
    String  fld_grand_total;
    String  fld_address;
    String  fld_status;
    String  fld_total_qty;
    String fld_adm_name;
    String fld_outlet_name;
    String fld_scheme_type;
    /**
     * Detail lines of this order. The list has no setter and no default, so it stays null unless
     * filled from outside this class.
     */
    ArrayList<OrderDetailList> orderDetails;
    String fld_cancel_reason;

    public String getFld_cancel_reason() {
        return fld_cancel_reason;
    }

    public void setFld_cancel_reason(String fld_cancel_reason) {
        this.fld_cancel_reason = fld_cancel_reason;
    }

    public String getFld_scheme_type() {
        return fld_scheme_type;
    }

    public void setFld_scheme_type(String fld_scheme_type) {
        this.fld_scheme_type = fld_scheme_type;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public String getFld_order_no() {
        return fld_order_no;
    }

    public String getFld_order_id() {
        return fld_order_id;
    }

    public String getFld_order_date() {
        return fld_order_date;
    }

    public String getFld_emp_id() {
        return fld_emp_id;
    }

    public String getFld_total_qty() {
        return fld_total_qty;
    }

    public String getFld_grand_total() {
        return fld_grand_total;
    }

    public String getFld_adm_name() { return fld_adm_name; }

    public String getFld_address() { return fld_address; }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this order.
     */
    public ArrayList<OrderDetailList> getOrderDetails() {
        return orderDetails;
    }

    public String getFld_status() {
        return fld_status;
    }
}
