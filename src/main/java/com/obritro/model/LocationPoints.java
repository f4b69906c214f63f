/*
 * Holds one tracked point for a daily transaction: its time, distance and coordinates, all
 * read-only; unfilled doubles read as 0.0 and strings as null.
 */
package com.obritro.model;

public class LocationPoints {
    String fld_daily_tran_id, fld_time;
    double fld_distance, fld_longitude, fld_latitude;

    public String getFld_time() {
        return fld_time;
    }

    public String getFld_daily_tran_id() {
        return fld_daily_tran_id;
    }

    public double getFld_distance() {
        return fld_distance;
    }

    public double getFld_longitude() {
        return fld_longitude;
    }

    public double getFld_latitude() {
        return fld_latitude;
    }
}
