/*
 * Holds one product line of a dispatch order, with quantities as ints rather than the text used by
 * DispatchDetail. An absent number reads as 0, not null.
 */
package com.obritro.model;

public class DispatchDetailList {
    String fld_order_id ;
    String fld_details_id;
    String fld_product_name;

    public String getFld_remark() {
        return fld_remark;
    }

    String fld_remark;
    /**
     * Actual, ordered and pending quantities are each filled independently; none is derived here
     * from the others.
     */
    int fld_actual_dispatch_qty;

    public String getFld_details_id() {
        return fld_details_id;
    }

    public String getFld_order_id() {
        return fld_order_id;
    }

    public String getFld_product_name() {
        return fld_product_name;
    }

    public int getFld_product_qty() {
        return fld_product_qty;
    }

    int fld_product_qty;

    public int getFld_actual_dispatch_qty() {
        return fld_actual_dispatch_qty;
    }

    public int getFld_pending_qty() {
        return fld_pending_qty;
    }

    int fld_pending_qty;
}
