/*
 * Read-only leave record holding id, from and to dates, type, remark and status as package-private
 * strings. With no setters or annotations, it is filled by a reflection-based mapper using these
 * exact snake-case keys. The dates are kept as text, so any ordering or range check must parse
 * them first.
 */
package com.obritro.model;

public class Leave {

    String fld_leave_id;
    String fld_from_date;
    String fld_to_date;
    String fld_leave_type;
    String fld_remark;
    String fld_status;

    public String getFld_leave_id() {
        return fld_leave_id;
    }

    public String getFld_from_date() {
        return fld_from_date;
    }

    public String getFld_to_date() {
        return fld_to_date;
    }

    public String getFld_leave_type() {
        return fld_leave_type;
    }

    public String getFld_remark() {
        return fld_remark;
    }

    public String getFld_status() {
        return fld_status;
    }
}
