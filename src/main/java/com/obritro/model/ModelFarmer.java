/*
 * Holds a farmer id and name; the getters use Str names over the fld_ fields, and toString returns
 * the name.
 */
package com.obritro.model;

public class ModelFarmer {
    private String fld_farmer_id;
    private String fld_farmer_name;

    public String getStrFarmerId() {
        return fld_farmer_id;
    }

    public String getStrFarmerName() {
        return fld_farmer_name;
    }

    @Override
    public String toString() {
        return fld_farmer_name;
    }
}
