/*
 * Pairs an irrigation type id with its name for display, plus an int position that callers set
 * separately.
 */
package com.obritro.model;

public class IrrigationDetails {

    String fld_id;
    String fld_irrigation_name;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The constructor does not set this, so it stays 0 until setPosition is called.
     */
    int position;
    public IrrigationDetails(String fld_id, String fld_irrigation_name) {
        this.fld_id = fld_id;
        this.fld_irrigation_name = fld_irrigation_name;
    }

    public String getFld_id() {
        return fld_id;
    }

    public String getFld_irrigation_name() {
        return fld_irrigation_name;
    }

    public void setFld_id(String fld_id) {
        this.fld_id = fld_id;
    }

    public void setFld_irrigation_name(String fld_irrigation_name) {
        this.fld_irrigation_name = fld_irrigation_name;
    }

    /**
     * Returns only the name, so adapters that render items through toString show the irrigation
     * name.
     */
    @Override
    public String toString() {
        return fld_irrigation_name;
    }
}
