package com.obritro.database.gps;

/**
 * One GPS on/off change kept on the phone until UpdateGPSStatus uploads it (serialised with
 * Gson as one element of strAllGpsInfo).
 */
public class GpsInfo {

    /**
     * These fields are read only through Gson serialisation, and the class has no getters.
     */
    private String gpsStatus;
    private long time;

    public GpsInfo(String gpsStatus, long time) {
        this.gpsStatus = gpsStatus;
        this.time = time;
    }
}
