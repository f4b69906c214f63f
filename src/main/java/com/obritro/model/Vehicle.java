/*
 * Holds vehicle type, rate and odometer readings as strings; only travellingType can be changed
 * through a setter, and toString returns the vehicle type so the object displays by that label.
 */
package com.obritro.model;

public class Vehicle {
    String fld_vehicle_type_id_admin;

    /**
     * Km readings are kept as text, so a distance such as closing "1250" minus starting "1200",
     * giving 50, needs both parsed to numbers first.
     */
    public String getFld_starting_km() {
        return fld_starting_km;
    }

    String fld_starting_km;
    String fld_closing_km;

    public String getFld_closing_km() {
        return fld_closing_km;
    }

    public String getTravellingType() {
        return travellingType;
    }
    public String getFld_vehicle_rate_admin() {
        return fld_vehicle_rate_admin;
    }

    public void setTravellingType(String travellingType) {
        this.travellingType = travellingType;
    }

    String travellingType;
    String fld_vehicle_rate_admin;
    String fld_vehicle_type;
    String fld_vehicle_type_id;

    public String getFld_vehicle_type_id_admin() {
        return fld_vehicle_type_id_admin;
    }

    public String getFld_vehicle_type_id() {
        return fld_vehicle_type_id;
    }

    public String getFld_vehicle_type() {
        return fld_vehicle_type;
    }

    String fld_opening_closing_km;

    public String getFld_opening_closing_km() {
        return fld_opening_closing_km;
    }
    /**
     * Returns null when fld_vehicle_type was never set.
     */
    public String toString() {
        return fld_vehicle_type;
    }
}
