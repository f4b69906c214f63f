/*
 * Holds a dealer's id and outlet name with the dispatched amount and the total paid, both as text;
 * no outstanding balance is computed here.
 */
package com.obritro.model;

public class DealerwiseOutstanding {

    String dispatchAmount;
    String totalPaid;

    public String getDispatchAmount() {
        return dispatchAmount;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getFld_dealer_id() {
        return fld_dealer_id;
    }

    String fld_dealer_id;

    public String getFld_outlet_name() {
        return fld_outlet_name;
    }

    String fld_outlet_name;
}
