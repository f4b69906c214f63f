/*
 * Read-only testimonial record holding farmer details, text, media references and a creation date,
 * all as strings exposed through getters.
 */
package com.obritro.model;

public class Testimonial {

    /**
     * No constructor or setter fills these package-private fields, so they hold values only when
     * set by reflection or by code in the same package; otherwise every getter returns null.
     */
    String fld_farmer_address,
            fld_farmer_name,fld_type;
    String fld_testimonial_id,fld_testimonial_desc,fld_link_for_video,fld_testimonial_img;

    public String getFld_link_for_video() {
        return fld_link_for_video;
    }

    public String getFld_created_date() {
        return fld_created_date;
    }

    String fld_created_date;
    public String getFld_type() {
        return fld_type;
    }

    public String getFld_testimonial_id() {
        return fld_testimonial_id;
    }

    public String getFld_farmer_name() {
        return fld_farmer_name;
    }

    public String getFld_farmer_address() {
        return fld_farmer_address;
    }

    public String getFld_testimonial_desc() {
        return fld_testimonial_desc;
    }

    public String getFld_testimonial_img() {
        return fld_testimonial_img;
    }
}
