/*
 * Holds a scheme's id and name with its list of ModelSchemeDetails lines; all three are read-only
 * and null unless filled.
 */
package com.obritro.model;

import java.util.ArrayList;

public class ModelSchemes {

    String fld_scheme_id;
    String fld_name;

    ArrayList<ModelSchemeDetails> schemeDetails;

    public String getFld_scheme_id() {
        return fld_scheme_id;
    }

    public String getFld_name() {
        return fld_name;
    }

    public ArrayList<ModelSchemeDetails> getSchemeDetails() {
        return schemeDetails;
    }
}
