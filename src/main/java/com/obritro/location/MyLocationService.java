/*
 * Runs a location tracker as an Android service. onCreate prepares a fused-provider client, a
 * one-minute high-accuracy request and a quiet notification channel, and requestLocationUpdates
 * starts delivery. Each fix goes through onNewLocation, which reverse-geocodes it and writes a row
 * through the repository, checks the shop-in/out distance, refreshes the notification and stops
 * tracking from 23:00. While a client is bound the service runs in the background. When the last
 * client unbinds while updates are requested, it becomes a foreground service whose notification
 * tap stops tracking. Shared preferences named "obritro" carry the requesting flag (via Common)
 * and the last coordinates from one fix to the next.
 */
package com.obritro.location;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obritro.ClassGlobal;
import com.obritro.R;
import com.obritro.database.location.LocationRepository;
import com.obritro.database.location.MyLocation;
import com.obritro.utils.BatteryUtils;
import com.obritro.utils.GPSTracker;
import com.obritro.utils.NetworkUtils;
import com.obritro.utils.Utilities;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MyLocationService extends Service {

    /**
     * Intent extra key that only the notification's PendingIntent sets to true; onStartCommand
     * reads it to tell a notification tap from an ordinary start.
     */
    private static final String EXTRA_STARTED_FROM_NOTIFICATION = "com.demo.backgroundlocationqstarted_from_notification";
    private Location mLocation;
    private FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * 60000 ms asks for a fix about once a minute; the fastest interval, derived as half of it,
     * lets fixes arrive as often as every 30000 ms.
     */
    private static final long UPDATE_INTERVAL_IN_MIL = 60000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MUL = UPDATE_INTERVAL_IN_MIL / 2;
    /**
     * The same id is used by startForeground and notify, so each refresh replaces the one ongoing
     * notification instead of adding another.
     */
    private static final int NOTI_ID = 101;
    private static final String CHANNEL_ID = "channelId";
    private final IBinder mBinder = new LocalBinder();
    private LocationRequest mLocationRequest;
    private NotificationManager mNotificationManager;
    private Handler mServiceHandler;
    /**
     * Set true by onConfigurationChanged and reset by onBind and onRebind; onUnbind skips the
     * foreground promotion while it is true.
     */
    private boolean mChangingConfiguration = false;
    private LocationCallback mLocationCallback;
    private List<Location> mLocations;
    /**
     * Assigned only in onBind and onRebind, so the service must have been bound before the first
     * fix reaches saveLocationToDatabase.
     */
    private LocationRepository locationRepository;
    @Override
    public void onCreate() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);

        // Only the most recent location of each delivered batch is handled; earlier locations in
        // the same result are not processed.
        mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                onNewLocation(locationResult.getLastLocation());
            }
        };

        createLocationRequest();
        // Fills mLocation asynchronously with the provider's cached fix, if any; this fix is not
        // written to the database.
        getLastLocation();

        HandlerThread handlerThread = new HandlerThread("LocationTest");
        handlerThread.start();
        mServiceHandler = new Handler(handlerThread.getLooper());
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; the channel is low importance with no
        // sound and no badge, and getNotification attaches it by the same CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "NEW", NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setSound(null, null);
            notificationChannel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Marks that the next unbind follows a configuration change, so onUnbind leaves the
        // service in the background.
        mChangingConfiguration = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A tap on the notification removes updates and stops the service; any other start, such
        // as the one from requestLocationUpdates, passes through unchanged. START_NOT_STICKY means
        // the system does not recreate the service after killing it.
        boolean startedFromNotification = intent.getBooleanExtra(EXTRA_STARTED_FROM_NOTIFICATION, false);
        if (startedFromNotification) {
            removeLocationUpdates();
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /**
     * Clears the requesting flag only after removal succeeds; if removal throws, the flag is set
     * back to true, so onUnbind still treats tracking as active.
     */
    public void removeLocationUpdates() {
        try {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            Common.setRequestingLocationUpdates(this, false);
            stopSelf();
        } catch (Exception e) {
            Common.setRequestingLocationUpdates(this, true);
            e.printStackTrace();
        }
    }

    /**
     * A SecurityException from a missing location permission is caught and only logged, leaving
     * mLocation unchanged.
     */
    private void getLastLocation() {
        try {
            mFusedLocationProviderClient.getLastLocation()
                    .addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                mLocation = task.getResult();
                            } else {
                                Log.d("FAILED", "Failed to get Location");
                            }
                        }
                    });
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MIL);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MUL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    /**
     * Order per fix: geocode and save, shop-in/out distance check, notification refresh, then the
     * late-evening cutoff. The cutoff runs last, so the final fix before 23:00 is still stored.
     */
    private void onNewLocation(Location location) {

        mLocation = location;

        // Must run first: a database row is written only from here, with an empty address when
        // geocoding yields none.
        getCompleteAddressString(mLocation);

        calculateDistance(mLocation);

        // Returns true whenever this class appears among the running services, so while the
        // service runs the notification is re-posted on every fix with the new location text.
        if (isServiceRunningInForeground(this)) {
            mNotificationManager.notify(NOTI_ID, getNotification());
        }

        // Stop tracking late in the evening
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // HOUR_OF_DAY runs from 0 to 23, so only fixes from 23:00 to 23:59 match. For example, a
        // fix at 23:05 removes updates, and removeLocationUpdates also calls stopSelf.
        if (hour >= 23) {
            removeLocationUpdates();
        }
    }

    //start location
    public void startLocationUpdatesService() {
        // The intent carries no notification extra, so onStartCommand keeps the service running.
        Intent ii = new Intent(getApplicationContext(), MyLocationService.class);
        startService(ii);
    }

    private Notification getNotification() {
        Intent intent = new Intent(this, MyLocationService.class);
        String string = Common.getLocationText(mLocation);

        intent.putExtra(EXTRA_STARTED_FROM_NOTIFICATION, true);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with request code
        // 0. FLAG_IMMUTABLE is added from API 23 and is required for new PendingIntents on API 31
        // and later.
        int pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingFlags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent servicePendingIntent = PendingIntent.getService(this, 0, intent, pendingFlags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setContentIntent(servicePendingIntent)
                .setContentTitle("Welcome ToExample Company")
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setTicker(string)
                .setSound(null)
                .setVibrate(null)
                .setWhen(System.currentTimeMillis());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID);
        }
        return builder.build();
    }

    /**
     * Scans every running service reported by the system and matches this class by its fully
     * qualified name.
     */
    private boolean isServiceRunningInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (getClass().getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        // The flag is set before anything else so that onUnbind, which checks it, promotes the
        // service. startService makes the service a started one, so it keeps running after all
        // clients unbind.
        Common.setRequestingLocationUpdates(this, true);
        startService(new Intent(getApplicationContext(), MyLocationService.class));
        try {
            // Callbacks are delivered on the caller's looper, Looper.myLooper(), so this must be
            // called from a thread that has one, such as the main thread.
            mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A bound client means the service need not stay in the foreground, so
        // stopForeground(true) drops it from the foreground and removes its notification.
        locationRepository = new LocationRepository(this);
        stopForeground(true);
        mChangingConfiguration = false;
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        locationRepository = new LocationRepository(this);
        stopForeground(true);
        mChangingConfiguration = false;
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Becomes a foreground service of type location on API 29 and later, which is needed to
        // keep receiving locations with no client bound. Nothing happens if updates were never
        // requested or a configuration change is under way.
        if (!mChangingConfiguration && Common.requestingLocationUpdates(this)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(NOTI_ID, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
            } else {
                startForeground(NOTI_ID, getNotification());
            }
        }
        // Service.onUnbind returns false by default, so later binds arrive at onBind rather than
        // onRebind; both create the repository and reset the configuration flag.
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        mServiceHandler.removeCallbacks(null);
        super.onDestroy();
    }

    /**
     * Returns the service instance itself, so only clients in the same process can use it, by
     * calling its public methods directly.
     */
    public class LocalBinder extends Binder {
        public MyLocationService getService() {
            return MyLocationService.this;
        }
    }

    /**
     * Computes the distance from the previously saved point, rounds it, stores the current point
     * as the new previous point, then inserts one row. For example, a first fix with no stored
     * point is saved with distance "0.0".
     */
    void saveLocationToDatabase(Location location, String getCompleteAddressString) {
        MyLocation myLocation = new MyLocation();
        Double distance = 0.0;
        SharedPreferences sharedPreferences = getSharedPreferences("obritro", 0);
        float lastLocationLatitude = sharedPreferences.getFloat("lastLatitudeDetails", 0);
        float lastLocationLongitude = sharedPreferences.getFloat("lastLongitudeDetails", 0);
        // A stored value of 0 counts as no previous point. So the first fix, or a point stored
        // exactly on the equator or the prime meridian, gets distance 0.0.
        if ((lastLocationLatitude != 0 && lastLocationLongitude != 0)) {
            Location previousLocation = new Location("");
            previousLocation.setLatitude(lastLocationLatitude);
            previousLocation.setLongitude(lastLocationLongitude);

            Location secondLocation = new Location("");
            secondLocation.setLatitude(location.getLatitude());
            secondLocation.setLongitude(location.getLongitude());

            float distanceInMeters = 0;
            if (previousLocation.getLatitude() != 0) {
                distanceInMeters = previousLocation.distanceTo(secondLocation);
            }

            DecimalFormat df = null;
            try {
                // Rounds to two decimals by formatting and parsing back. For example, 1234.5678 m
                // becomes "1234.57" and then 1234.57, and 0.456 m becomes ".46" and then 0.46.
                df = new DecimalFormat("##.00");
                distance = Double.valueOf(df.parse(df.format(distanceInMeters)).toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Both branches store the current point, so the next fix measures from this one. The
            // float stores keep only about seven significant digits of each coordinate.
            SharedPreferences.Editor editor = getSharedPreferences("obritro", 0).edit();
            editor.putFloat("lastLatitudeDetails", (float) (location.getLatitude()));
            editor.putFloat("lastLongitudeDetails", (float) (location.getLongitude()));
            editor.commit();
        } else {
            SharedPreferences.Editor editor = getSharedPreferences("obritro", 0).edit();
            editor.putFloat("lastLatitudeDetails", (float) (location.getLatitude()));
            editor.putFloat("lastLongitudeDetails", (float) (location.getLongitude()));
            editor.commit();
        }

        myLocation.setLatitude(location.getLatitude());
        myLocation.setLongitude(location.getLongitude());
        myLocation.setTime(location.getTime());
        myLocation.setAccuracy(String.valueOf(location.getAccuracy()));
        myLocation.setProvider(location.getProvider());
        myLocation.setAddress(getCompleteAddressString);
        myLocation.setDistance(String.valueOf(distance));

        locationRepository.insertLocation(myLocation);
    }


    /**
     * Looks up at most one address for the fix. The save in the outer try runs whether or not
     * geocoding succeeded, so every fix gives one row unless the save itself throws.
     */
    private String getCompleteAddressString(Location mLocation) {
        String strAdd = "";
        Geocoder geocoder;
        geocoder = new Geocoder(this, Locale.getDefault());
        try {
            try {
                // Errors from the lookup, such as an IOException when the geocoder service or
                // network is unavailable, are caught by the inner catch and leave strAdd as "".
                List<Address> addresses = geocoder.getFromLocation(mLocation.getLatitude(), mLocation.getLongitude(), 1);
                if (addresses != null) {
                    // An empty list throws inside the inner try and is caught, so the location is
                    // saved with "" as its address.
                    Address returnedAddress = addresses.get(0);
                    StringBuilder strReturnedAddress = new StringBuilder();
                    // getMaxAddressLineIndex is inclusive, and every line is followed by a
                    // newline. For example, index 1 gives "line0\nline1\n", with a trailing
                    // newline.
                    for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                    }
                    strAdd = strReturnedAddress.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            saveLocationToDatabase(mLocation, strAdd);
        } catch (Exception e) {
            // Catches failures from saveLocationToDatabase, so they do not stop onNewLocation from
            // running its later steps.
            e.printStackTrace();
        }
        return strAdd;
    }

    /**
     * Measures the move since the point stored under "lastLatitude"/"lastLongitude". These keys
     * differ from the ones saveLocationToDatabase uses, and this method only reads them.
     */
    private void calculateDistance(Location locations) {
        new Utilities(getApplicationContext());
        GPSTracker objGpsTracker = new GPSTracker(MyLocationService.this);

        Location secondLocation = new Location("");
        secondLocation.setLatitude(locations.getLatitude());
        secondLocation.setLongitude(locations.getLongitude());

        Location previousLocation = new Location("");
        SharedPreferences sharedPrefrences = getSharedPreferences("obritro", 0);
        previousLocation.setLatitude(sharedPrefrences.getFloat("lastLatitude", 0));
        previousLocation.setLongitude(sharedPrefrences.getFloat("lastLongitude", 0));

        double distanceInMeters = 0;

        // With no stored point (latitude 0), the distance stays 0, so the check below cannot pass.
        if (previousLocation.getLatitude() != 0) {
            distanceInMeters = previousLocation.distanceTo(secondLocation);
        }

        // The threshold is stored as a string, with a default of 50 m; a non-numeric value throws
        // NumberFormatException out of onNewLocation, before the notification refresh and the
        // cutoff check.
        int shopInOutDistance = Integer.parseInt(sharedPrefrences.getString("shopInOutDistance", "50"));
        String lastShopInOutStatus = sharedPrefrences.getString("lastShopInOutStatus", "0");

        // Both conditions must hold. For example, a move of 72.4 m with threshold 50 and last
        // status "1" builds the map with shopInOutStatus "0", while the same move with status "0"
        // does nothing.
        if ((distanceInMeters > shopInOutDistance && lastShopInOutStatus.equals("1"))) {
            Map<String, String> params = new HashMap<>();
            String locationHistoryString = Utilities.getLocationRouteHistory();
            String geoAddress = ClassGlobal.getGeoAddress(this, locations.getLatitude(), locations.getLongitude());
            params.put("locationHistoryString", locationHistoryString);
            params.put("differenceByAndroid", String.valueOf(distanceInMeters));
            params.put("shopInOutDistance", String.valueOf(shopInOutDistance));
            params.put("userId", sharedPrefrences.getString("user_id", ""));
            params.put("outletId", sharedPrefrences.getString("lastOutletId", ""));
            params.put("farmerId", sharedPrefrences.getString("lastFarmerId", ""));
            params.put("shopInOutStatus", "0");
            params.put("latitude", String.valueOf(locations.getLatitude()));
            params.put("longitude", String.valueOf(locations.getLongitude()));
            params.put("networkLatitude", String.valueOf(objGpsTracker.getNetworkLatitude()));
            params.put("networkLongitude", String.valueOf(objGpsTracker.getNetworkLongitude()));
            params.put("gpsLatitude", String.valueOf(objGpsTracker.getGPSLatitude()));
            params.put("gpsLongitude", String.valueOf(objGpsTracker.getGPSLongitude()));
            params.put("geoAddress", geoAddress);
            params.put("strNetworkInfo", NetworkUtils.getNetworkInfo(this));
            params.put("strBatteryInfo", String.valueOf(BatteryUtils.getBatteryPercentage(this)));
            params.put("lastShopInOutStatus", "");
            params.put("lastOutletId", "");
            params.put("lastFarmerId", "");
        }

        Log.d("ShopInShopOut", distanceInMeters + "  == " + shopInOutDistance + " === " + sharedPrefrences.getString("lastOutletId", ""));
    }


}
