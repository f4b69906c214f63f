/*
 * Calls getAllLocations on a LocationHelper built from the context and the given transaction id.
 */
package com.obritro.location;

import android.content.Context;

public class UpdateBackgroundLocation {

    public static void updateBackgroundLocation(Context mContext,String finalDailyTranId) {
        LocationHelper locationHelper = new LocationHelper(mContext,finalDailyTranId);
        locationHelper.getAllLocations();
    }
}
