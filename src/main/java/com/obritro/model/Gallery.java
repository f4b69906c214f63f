/*
 * Holds one gallery entry as four strings: id, type, path or location, title and description. Each
 * has a getter and a setter that read or replace the package-private field directly. The class has
 * no serialization annotations, so any reflection-based mapper must use keys spelled exactly like
 * these snake-case field names.
 */
package com.obritro.model;

public class Gallery {

    String fld_gallery_id;

    public String getFld_gallery_type() {
        return fld_gallery_type;
    }

    public void setFld_gallery_type(String fld_gallery_type) {
        this.fld_gallery_type = fld_gallery_type;
    }

    String fld_gallery_type;
    /**
     * The path is kept as given. Nothing here checks whether it is a local file or a remote
     * address.
     */
    String fld_gallery_path;
    String fld_gallery_title;
    String fld_gallery_description;

    public String getFld_gallery_description() {
        return fld_gallery_description;
    }

    public void setFld_gallery_description(String fld_gallery_description) {
        this.fld_gallery_description = fld_gallery_description;
    }

    public void setFld_gallery_id(String fld_gallery_id) {
        this.fld_gallery_id = fld_gallery_id;
    }

    public void setFld_gallery_path(String fld_gallery_path) {
        this.fld_gallery_path = fld_gallery_path;
    }

    public void setFld_gallery_title(String fld_gallery_title) {
        this.fld_gallery_title = fld_gallery_title;
    }

    public String getFld_gallery_id() {
        return fld_gallery_id;
    }

    public String getFld_gallery_path() {
        return fld_gallery_path;
    }

    public String getFld_gallery_title() {
        return fld_gallery_title;
    }
}
