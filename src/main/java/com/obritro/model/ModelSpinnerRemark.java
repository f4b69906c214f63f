/*
 * Holds a remark id and name for selection. Unlike the other spinner models it has setters, so
 * both values can change after construction; toString returns the name.
 */
package com.obritro.model;

public class ModelSpinnerRemark {
    private String fld_remark_id;
    private String fld_remark_name;

    /**
     * The parameter names drop the fld_ prefix but map one to one onto the fields.
     */
    public ModelSpinnerRemark(String remark_id, String remark_name) {
        this.fld_remark_id = remark_id;
        this.fld_remark_name = remark_name;
    }

    public String getFld_remark_id() {
        return fld_remark_id;
    }

    public void setFld_remark_id(String fld_remark_id) {
        this.fld_remark_id = fld_remark_id;
    }

    public String getFld_remark_name() {
        return fld_remark_name;
    }

    public void setFld_remark_name(String fld_remark_name) {
        this.fld_remark_name = fld_remark_name;
    }

    @Override
    public String toString() {
        return fld_remark_name;
    }
}
