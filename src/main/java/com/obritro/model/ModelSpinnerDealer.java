/*
 * Holds an outlet's id, contact person, outlet name and city; the constructor sets all four, and
 * they are only read afterwards.
 */
package com.obritro.model;

public class ModelSpinnerDealer {
    private  String fld_outlet_id;
    private String fld_outlet_person;
    private String fld_outlet_name;
    private String fld_outlet_city;

    public ModelSpinnerDealer(String fld_outlet_id, String fld_outlet_person, String fld_outlet_name, String fld_outlet_city) {
        this.fld_outlet_id = fld_outlet_id;
        this.fld_outlet_person = fld_outlet_person;
        this.fld_outlet_name = fld_outlet_name;
        this.fld_outlet_city = fld_outlet_city;
    }

    public String getFld_outlet_id() {
        return fld_outlet_id;
    }

    public String getFld_outlet_person() {
        return fld_outlet_person;
    }

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    public String getFld_outlet_city() {
        return fld_outlet_city;
    }

    @Override
    public String toString() {
        // Shows the person alone when the outlet name is empty, otherwise the person followed by
        // the name in brackets, e.g. person "P" and name "Shop" give "P (Shop)"; a null outlet
        // name throws NullPointerException here.
        return fld_outlet_name.equals("") ? fld_outlet_person : fld_outlet_person + " (" + fld_outlet_name + ")";
    }
}
