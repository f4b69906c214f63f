package com.obritro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Short text about the current connection (type, subtype, state), sent with geo-tagged submits.
 */
public class NetworkUtils {

    /**
     * Example results are "MOBILE LTE Connected" or "WIFI Connected". The subtype is left out when
     * it is empty. "No Network" covers both a missing ConnectivityManager and no active network.
     */
    public static String getNetworkInfo(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        if (info == null) {
            return "No Network";
        }
        String subtype = info.getSubtypeName();
        return info.getTypeName()
                + (subtype != null && !subtype.isEmpty() ? " " + subtype : "")
                + " " + (info.isConnected() ? "Connected" : "Not Connected");
    }
}
