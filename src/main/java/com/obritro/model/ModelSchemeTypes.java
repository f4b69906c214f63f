/*
 * Holds a scheme type's id and label; toString returns the label, so text rendering shows it.
 */
package com.obritro.model;

public class ModelSchemeTypes {
    String fld_scheme_type_id;
    String fld_scheme_type;

    public String getFld_scheme_type_id() {
        return fld_scheme_type_id;
    }

    public String getFld_scheme_type() {
        return fld_scheme_type;
    }

    @Override
    public String toString() {
        return fld_scheme_type;
    }
}
