package com.obritro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.obritro.greendaodb.TblLocationMaster;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current location for geo-tagged submits. Fixes come from the fused provider of Google Play
 * services when the device has it, and always also from the platform LocationManager (GPS and
 * network providers). After mRequestLocationUpdates, the first fix that passes the checks set at
 * login (accuracy within MIN_LOCATION_RADIUS metres, or MIN_LOCATION_CHECK_COUNT fixes seen) is
 * broadcast as ClassGlobal.BROADCAST_NAME through Utilities.broadcastLocation. Every fix is also
 * kept in TblLocationMaster, the route history sent with the next submit.
 */
public class GetLocationUsingGoogleApi {

    private static final String TAG = "GetLocationGoogleApi";
    /**
     * Interval in milliseconds for both the fused and the platform requests. With a minimum
     * distance of 0, a fix is delivered even when the device has not moved.
     */
    private static final long UPDATE_INTERVAL = 2000;

    /**
     * These are static, so the counts and thresholds are shared by every instance. The class
     * comment says they are set at login. Example: with MIN_LOCATION_CHECK_COUNT 5, the fifth
     * counted fix is broadcast whatever its accuracy.
     */
    public static int locationCallCount = 0;
    public static int locationRequestCount = 0;
    public static boolean checkLocationForCount = false;
    public static int MIN_LOCATION_RADIUS = 0;
    public static int MIN_LOCATION_CHECK_COUNT = 0;

    private final Context mContext;
    private final Activity mActivity;
    private final LocationManager locationManager;
    private FusedLocationProviderClient fusedLocationClient;
    private Location location;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            onNewLocation(locationResult.getLastLocation());
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            onNewLocation(location);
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

    public GetLocationUsingGoogleApi(Context context, Activity activity) {
        mContext = context;
        mActivity = activity;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (isPlayServicesAvailable(context)) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            try {
                fusedLocationClient.getLastLocation().addOnSuccessListener(lastLocation -> {
                    if (lastLocation != null && location == null) {
                        location = lastLocation;
                    }
                });
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        // Runs whether or not Play services is present. It may leave location null until the first
        // fix arrives.
        location = getLastKnownLocation();
    }

    /**
     * Any result other than SUCCESS, such as a Play services update being needed, counts as
     * absent. In that case only the platform providers are used.
     */
    private static boolean isPlayServicesAvailable(Context context) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            // Also the case without the Play services version entry in the manifest.
            return false;
        }
    }

    /**
     * This only reports whether a provider is switched on. It says nothing about the location
     * permission.
     */
    public boolean canGetLocation() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The newest fix known: the last one received or the platform's last known one.
     */
    public Location getLocation() {
        Location lastKnown = getLastKnownLocation();
        // The newer fix by fix time wins, so an older last known fix never replaces a fresher
        // received one.
        if (lastKnown != null && (location == null || lastKnown.getTime() > location.getTime())) {
            location = lastKnown;
        }
        return location;
    }

    private Location getLastKnownLocation() {
        Location best = null;
        try {
            // GPS is checked before network. Because the comparison is strict, the GPS fix wins
            // when both times are equal.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    Location lastKnown = locationManager.getLastKnownLocation(provider);
                    if (lastKnown != null && (best == null || lastKnown.getTime() > best.getTime())) {
                        best = lastKnown;
                    }
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return best;
    }

    public void mRequestLocationUpdates() {
        // Counts requests and is never reset here; the class comment says the broadcast resets it.
        locationRequestCount++;
        try {
            if (fusedLocationClient != null) {
                LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL).build();
                // Callbacks arrive on the main looper, so onNewLocation always runs on the main
                // thread.
                fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            }
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (locationManager.isProviderEnabled(provider)) {
                    locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, 0, locationListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void removeLocationUpdates() {
        if (fusedLocationClient != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
        locationManager.removeUpdates(locationListener);
    }

    private void onNewLocation(Location newLocation) {
        // LocationResult.getLastLocation can be null, so a null fix is ignored.
        if (newLocation == null) {
            return;
        }
        location = newLocation;
        // Every fix is saved before the checks, including the one that ends the updates.
        saveRoutePoint(newLocation);
        // Without the count check, the first fix stops the updates and nothing is broadcast.
        if (checkLocationForCount) {
            locationCallCount++;
            // Accuracy is in metres. Fused and platform fixes both feed this count. A fix without
            // accuracy can only pass by count. Example: with radius 50, a fix of accuracy 30
            // passes at once.
            if ((newLocation.hasAccuracy() && newLocation.getAccuracy() <= MIN_LOCATION_RADIUS)
                    || locationCallCount >= MIN_LOCATION_CHECK_COUNT) {
                // Updates stop before the broadcast, so no later fix is counted or broadcast a
                // second time.
                removeLocationUpdates();
                // Resets the three counters and sends the fix to the waiting screen.
                new Utilities().broadcastLocation(mContext, newLocation.getLatitude(), newLocation.getLongitude());
            }
        } else {
            removeLocationUpdates();
        }
    }

    private void saveRoutePoint(Location newLocation) {
        try {
            App app = (App) mContext.getApplicationContext();
            // Locale.ENGLISH keeps the digits ASCII. The time is the fix's own time in the device
            // time zone, not the time it was received.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date(newLocation.getTime()));
            app.getDaoSession().getTblLocationMasterDao()
                    .insert(new TblLocationMaster(null, newLocation.getLatitude(), newLocation.getLongitude(), dateTime));
        } catch (Exception e) {
            // A failed insert is only logged, so it never stops the accuracy check and broadcast
            // that follow.
            Log.e(TAG, "saveRoutePoint", e);
        }
    }

    /**
     * Whether GPS is on. When it is off, the location settings screen is opened for the user to
     * turn it on (the result comes back under requestCode).
     */
    public boolean enableGps(Activity activity, int requestCode) {
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        // The activity passed in is preferred; the constructor's activity is the fallback. With
        // neither, nothing is opened and false is still returned.
        Activity target = activity != null ? activity : mActivity;
        if (target != null) {
            target.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
        }
        return false;
    }
}
