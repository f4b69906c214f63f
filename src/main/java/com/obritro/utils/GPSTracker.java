package com.obritro.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's last known fixes, kept apart per provider (GPS and network), read when the
 * tracker is built. 0.0 stands for no fix.
 */
public class GPSTracker {

    private boolean canGetLocation = false;
    private double networkLatitude, networkLongitude;
    private double gpsLatitude, gpsLongitude;

    public GPSTracker(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            canGetLocation = isGPSEnabled || isNetworkEnabled;
            if (isNetworkEnabled) {
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    networkLatitude = location.getLatitude();
                    networkLongitude = location.getLongitude();
                }
            }
            if (isGPSEnabled) {
                Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location != null) {
                    gpsLatitude = location.getLatitude();
                    gpsLongitude = location.getLongitude();
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getNetworkLatitude() {
        return networkLatitude;
    }

    public double getNetworkLongitude() {
        return networkLongitude;
    }

    public double getGPSLatitude() {
        return gpsLatitude;
    }

    public double getGPSLongitude() {
        return gpsLongitude;
    }
}
