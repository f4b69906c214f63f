package com.obritro.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

/**
 * Live location for a form, from the platform LocationManager (GPS and network providers).
 * Updates start when the helper is built: onStartLoc first, then the last known fix (if any) and
 * each new fix through onUpdateLoc, until removeLocationUpdate.
 */
public class MyLocationHelper {

    /**
     * Updates come every 5 seconds per provider, with no minimum distance.
     */
    private static final long UPDATE_INTERVAL = 5000;

    private final LocationManager locationManager;
    private final LocationUpdateListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface LocationUpdateListener {
        void onStartLoc();

        void onUpdateLoc(Location location);

        void onFailureLoc(Exception e);
    }

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            listener.onUpdateLoc(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    public MyLocationHelper(Context context, LocationUpdateListener listener) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
        // onStartLoc is called before any request, so it always comes before onUpdateLoc or
        // onFailureLoc.
        listener.onStartLoc();
        requestLocationUpdate();
    }

    public void requestLocationUpdate() {
        try {
            Location lastKnown = null;
            boolean anyProvider = false;
            // Updates are requested from every enabled provider. The newest last known fix across
            // them is kept, and GPS wins on equal times.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    anyProvider = true;
                    Location location = locationManager.getLastKnownLocation(provider);
                    if (location != null && (lastKnown == null || location.getTime() > lastKnown.getTime())) {
                        lastKnown = location;
                    }
                    locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, locationListener, Looper.getMainLooper());
                }
            }
            // With no provider enabled, nothing is requested and only onFailureLoc is called.
            if (!anyProvider) {
                listener.onFailureLoc(new Exception("Location is turned off"));
                return;
            }
            if (lastKnown != null) {
                final Location location = lastKnown;
                // The fix is posted rather than called directly, so it arrives after the
                // constructor has returned. removeLocationUpdate cancels it if it is still
                // pending.
                handler.post(() -> listener.onUpdateLoc(location));
            }
        } catch (SecurityException e) {
            listener.onFailureLoc(e);
        }
    }

    public void removeLocationUpdate() {
        // This drops a last known fix that was posted but not yet delivered.
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(locationListener);
    }
}
