package com.obritro.database.location;

/**
 * One point of the background location track, kept on the phone until it is uploaded
 * (serialised with Gson as one element of strAllLocations).
 */
public class MyLocation {

    /**
     * LocationRepository rebuilds points through the no-arg constructor and setters, and Gson
     * works on these fields.
     */
    private double latitude;
    private double longitude;
    private long time;
    /**
     * Accuracy, provider, address and distance are kept as text and are null when never set.
     */
    private String accuracy;
    private String provider;
    private String address;
    private String distance;

    public MyLocation() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
