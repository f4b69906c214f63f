package com.obritro.location;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

public class Common {

    /**
     * The mLocation argument is not read. The result is always the same fixed text.
     */
    public static String getLocationText(Location mLocation) {
        return "Welcome To 2131886126";
    }

    public static CharSequence getNotificationTitle() {
        return "2131886126";
    }

    public static final String KEY_REQUESTING_LOCATION_UPDATES =
            "LocationUpdates";


    /**
     * Returns true if requesting location updates, otherwise returns false.
     *
     * @param context The {@link Context}.
     */
    public static boolean requestingLocationUpdates(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(KEY_REQUESTING_LOCATION_UPDATES, false);
    }

    /**
     * Stores the location updates state in SharedPreferences.
     * @param requestingLocationUpdates The location updates state.
     */
    public static void setRequestingLocationUpdates(Context context, boolean requestingLocationUpdates) {
        PreferenceManager.getDefaultSharedPreferences(context)
                .edit()
                .putBoolean(KEY_REQUESTING_LOCATION_UPDATES, requestingLocationUpdates)
                .apply();
    }
}
