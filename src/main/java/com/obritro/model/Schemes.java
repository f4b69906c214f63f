/*
 * Image and remark strings read through getters; nothing in the class assigns them.
 */
package com.obritro.model;

public class Schemes {
    String fld_image;
    String fld_remark;

    public String getFld_image() {
        return fld_image;
    }

    public String getFld_remark() {
        return fld_remark;
    }
}
