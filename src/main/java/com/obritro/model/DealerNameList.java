/*
 * Holds a dealer name given at construction and an id that starts as an empty string rather than
 * null; toString returns the name.
 */
package com.obritro.model;

public class DealerNameList {
    String dealerId ="";
    String dealerName;

    public String getDealerId() {
        return dealerId;
    }

    public void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    public DealerNameList(String dealerName) {
        this.dealerName = dealerName;
    }

    @Override
    public String toString() {
        return dealerName;
    }

    public String getDealerName() {
        return dealerName;
    }
}
