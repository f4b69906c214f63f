package com.obritro.model;

/**
 * A live position of an employee, as the socket.io event "locUpdate" sends it.
 */
public class LiveLocation {

    private double latitude;
    private double longitude;
    private String userName;
    private String address;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getUserName() {
        return userName;
    }

    public String getAddress() {
        return address;
    }
}
