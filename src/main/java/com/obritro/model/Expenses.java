/*
 * Holds one expense claim as text fields: totals, approved amount, status, date, travel mode and
 * place, and a set of expense categories. The fields are package-private, have no annotations and
 * have only getters. They are filled by reflection or from the same package, and a mapper would
 * match them to JSON keys with exactly these snake-case names.
 */
package com.obritro.model;

public class Expenses {

    /**
     * Every amount here is a String, so totals such as daily_tot and daily_tot_paid must be parsed
     * before subtracting or comparing them.
     */
    String fld_daily_tot_paid;

    public String getFld_daily_tot_paid() {
        return fld_daily_tot_paid;
    }

    public String getFld_approve_amount() {
        return fld_approve_amount;
    }

    String fld_approve_amount;

    public String getFld_daily_tot() {
        return fld_daily_tot;
    }

    String fld_daily_tot;

    public String getFld_status() {
        return fld_status;
    }

    /**
     * The status is plain text; this class applies no fixed set of values to it.
     */
    String fld_status;
    String fld_local_convenience;
    String fld_daily_allowance;
    String fld_boarding_expenses;
    String fld_lodging_expenses;
    String fld_postage;
    String fld_internet_expenses;
    String fld_miscellaneous_expenses;

    public String getFld_expense_date() {
        return fld_expense_date;
    }

    public String getFld_travelling_mode() {
        return fld_travelling_mode;
    }

    public String getFld_visited_place() {
        return fld_visited_place;
    }

    String fld_travelling_mode;
    String fld_expense_date;
    String fld_visited_place;

    public String getFld_travelling_expenses() {
        return fld_travelling_expenses;
    }

    String fld_travelling_expenses;

    public String getFld_local_convenience() {
        return fld_local_convenience;
    }

    public String getFld_daily_allowance() {
        return fld_daily_allowance;
    }

    public String getFld_boarding_expenses() {
        return fld_boarding_expenses;
    }

    public String getFld_lodging_expenses() {
        return fld_lodging_expenses;
    }

    public String getFld_postage() {
        return fld_postage;
    }

    public String getFld_internet_expenses() {
        return fld_internet_expenses;
    }

    public String getFld_miscellaneous_expenses() {
        return fld_miscellaneous_expenses;
    }
}
