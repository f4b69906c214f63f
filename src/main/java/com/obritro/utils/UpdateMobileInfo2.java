/*
 * Uploads the installation id, the push token and a device description to the server's
 * updateMobileInfo endpoint, using only static methods. initUploadInfo fetches the Firebase
 * installation id and then the messaging token in sequence, and only when both succeed does it
 * pass them to updateMobileInfo. That method builds the device string with the user id appended
 * and submits it only when it differs from the stored value. A response containing "success"
 * stores the sent values in the "obritro" preferences file. Failures in either fetch or in the
 * request are logged to Crashlytics.
 */
package com.obritro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obritro.ClassGlobal;

import java.util.HashMap;
import java.util.Map;

public class UpdateMobileInfo2 {
    private static final String TAG = "UpdateMobileInfo";

    /**
     * The token and installation id play no part in the change check; only the device string plus
     * user id is compared, so a new token alone does not cause an upload.
     */
    private static void updateMobileInfo(Context context, String fId, String fcmToken) {

        SharedPref sharedpreference = SharedPref.getInstance(context);

        String userId = sharedpreference.getString("user_id");
        String userType = sharedpreference.getString("user_type");
        String sharedPrefMobileInfo = sharedpreference.getString("mobile_info");

        // Appending the user id makes a change of signed-in user count as a change, e.g. "MODEL_X
        // Y1#APK_…#API_…#OS_…_42" for user 42.
        String mobileInfo = getMobileInfo(context)+"_"+userId;

        if (!mobileInfo.equals(sharedPrefMobileInfo)) {
            submitMobileInfo(context, userId, userType, mobileInfo, fId, fcmToken);
        }

    }

    public static void initUploadInfo(Context context) {
        // The token request is nested inside the installation id callback, so both values are
        // ready before updateMobileInfo runs, and a failure at either step stops the chain.
        FirebaseInstallations.getInstance().getId().addOnCompleteListener(task1 -> {
            if (task1.isSuccessful()) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        updateMobileInfo(context, task1.getResult(), task.getResult());
                    }
                }).addOnFailureListener(e1 -> {
                    FirebaseCrashlytics.getInstance().log("Failed to get fcm");
                    FirebaseCrashlytics.getInstance().recordException(e1);
                });
            }
        }).addOnFailureListener(e -> {
            FirebaseCrashlytics.getInstance().log("Failed to get fId");
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "initUploadInfo: ",e );
        });
    }

    private static void submitMobileInfo(Context context, String userId, String userType, String mobileInfo, String fId, String fcmToken) {
        // The preferences handle is captured here for the lambda below, which runs later on
        // Volley's response thread.
        SharedPreferences sharedPrefrence = context.getSharedPreferences("obritro", Context.MODE_PRIVATE);

        StringRequest request = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url + "updateMobileInfo", response -> {
            if (response != null) {
                // Matched case-insensitively anywhere in the body; nothing is stored on any other
                // reply, so a later call sends again.
                response = response.toLowerCase();
                if (response.contains("success")) {
                    SharedPreferences.Editor editor = sharedPrefrence.edit();
                    editor.putString("user_id", userId);
                    editor.putString("fcm_id", fId);
                    editor.putString("firebaseToken", fcmToken);
                    editor.putString("mobileInfo", mobileInfo);
                    editor.commit();
                }
            }
        }, e -> {
            FirebaseCrashlytics.getInstance().log("Failed send mobile info");
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.e(TAG, "submitMobileInfo: ", e);
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("userId", userId);
                params.put("fId", fId);
                params.put("fcmId", fcmToken);
                params.put("mobileInfo", mobileInfo);
                params.put("userType", userType);
                params.put("mobileFlag", "android");

                return params;
            }

        };
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is created for every submission rather than shared.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }


    /**
     * Each Build or package lookup is guarded on its own, so a failure leaves that piece empty and
     * the rest are still joined. trim only affects the ends of the combined string.
     */
    public static String getMobileInfo(Context context) {

        String model = "", apkVersion = "", apiVersion = "", sdkVersion = "";
        String mobileInfo;

        try {
            String manufacturer = Build.MANUFACTURER;
            String modelName = Build.MODEL;
            if (modelName.startsWith(manufacturer)) {
                model = "MODEL_" + modelName;
            } else {
                model = "MODEL_" + manufacturer + " " + modelName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            apkVersion = "#APK_" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            apiVersion = "#API_" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            sdkVersion = "#OS_" + Build.VERSION.RELEASE;
        } catch (Exception e) {
            e.printStackTrace();
        }


        mobileInfo = model + apkVersion + apiVersion + sdkVersion;

        return mobileInfo.trim();

    }

}
