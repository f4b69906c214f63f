/*
 * Reports device details, the push token and a latitude/longitude pair to the server's
 * updateMobileInfo endpoint, and skips the request when nothing has changed since the last
 * success. The constructor does all the work: it builds the device fields, reads the values saved
 * after the last successful upload from the "MobileInfo" preferences file, and compares them field
 * by field. If any differ and the device is online, it posts a form request. Only a response
 * containing "success" writes the new values back, so a failed or unconfirmed upload is retried
 * the next time an instance is built.
 */
package com.obritro.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.obritro.ClassGlobal;

import java.util.HashMap;
import java.util.Map;

public class UpdateMobileInfo {
    /**
     * Default to empty strings so the equals checks against saved values never see null, even when
     * a getMobileInfo step fails.
     */
    private String userId = "",firebaseToken = "";
    private String  mobileInfo = "", model = "", apkVersion = "",
            apiVersion = "", sdkVersion = "";
    private  double latitude,longitude;
    private Context context;
    private String userType = "";
    /**
     * Preferences file holding the values from the last confirmed upload; the constructor reads it
     * and the success handler writes it.
     */
    private String sharedPreferencesName = "MobileInfo";
    /**
     * Static so every instance reuses one Volley queue instead of starting a new one per request.
     */
    private static RequestQueue sharedRequestQueue;

    public UpdateMobileInfo(Context context,String userId, double latitude,double longitude) {
        this.context = context;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;

        // Runs first because the comparison below needs apkVersion, apiVersion and sdkVersion. The
        // token is fetched asynchronously, so firebaseToken may still be empty here.
        getMobileInfo();

        ClassConnectionDetector connectionDetector = new ClassConnectionDetector(context);
        SharedPreferences sharedpreferences = context.getSharedPreferences(this.sharedPreferencesName, Context.MODE_PRIVATE);
        String saveUserId  = sharedpreferences.getString("userId", "").trim();
        String saveApkVersion  = sharedpreferences.getString("apkVersion", "").trim();
        String saveApiVersion  = sharedpreferences.getString("apiVersion", "").trim();
        String saveSdkVersion  = sharedpreferences.getString("sdkVersion", "").trim();
        String saveFirebaseToken  = sharedpreferences.getString("firebaseToken", "").trim();
        String saveLatitude = sharedpreferences.getString("latitude", "").trim();
        String saveLongitude = sharedpreferences.getString("longitude", "").trim();

        // user_type comes from a different file, "obritro". It is sent to the server but is
        // not part of the change check.
        sharedpreferences = context.getSharedPreferences("obritro", Context.MODE_PRIVATE);
        this.userType = sharedpreferences.getString("user_type", "").trim();

        if(this.apiVersion == null)
            this.apiVersion = "";
        else this.apiVersion = this.apiVersion.trim();

        if(this.sdkVersion == null)
            this.sdkVersion = "";
        else this.sdkVersion = this.sdkVersion.trim();

        if(this.firebaseToken == null)
            this.firebaseToken = "";
        else this.firebaseToken = this.firebaseToken.trim();

        // When no fresh token has arrived yet, the saved token is used instead, so a missing token
        // alone does not count as a change and the last known token is sent.
        if(this.firebaseToken.isEmpty()){
            if(saveFirebaseToken != null && (!saveFirebaseToken.isEmpty())){
                this.firebaseToken = saveFirebaseToken;
            }
        }

        // Only send to the server when something changed since the last successful update
        if(userId.equals(saveUserId) && apkVersion.equals(saveApkVersion)
                && apiVersion.equals(saveApiVersion) && sdkVersion.equals(saveSdkVersion)
                && firebaseToken.equals(saveFirebaseToken) && (String.valueOf(latitude).equals(saveLatitude))
                && (String.valueOf(longitude).equals(saveLongitude)));
        else{
            // With no connection nothing is saved, so the comparison still differs next time and
            // the upload is attempted again.
            if(connectionDetector.isConnectingToInternet())
                updateMobileInfo();
        }

    }

    private void updateMobileInfo(){
        final StringRequest request = new StringRequest(Request.Method.POST, ClassGlobal.Base_Url +"updateMobileInfo",  new Response.Listener<String>() {
            @Override
            public void onResponse(String jsonString) {
                if(jsonString != null){
                    // The check is case-insensitive and matches "success" anywhere in the body,
                    // not only a whole status field.
                    jsonString = jsonString.toLowerCase();
                    if(jsonString.contains("success")){
                        SharedPreferences sharedpreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedpreferences.edit();
                        editor.putString("userId", userId);
                        editor.putString("apkVersion", apkVersion);
                        editor.putString("apiVersion", apiVersion);
                        editor.putString("sdkVersion", sdkVersion);
                        editor.putString("firebaseToken", firebaseToken);
                        editor.putString("latitude", String.valueOf(latitude));
                        editor.putString("longitude", String.valueOf(longitude));
                        // Saves exactly the values this request sent, which becomes the baseline
                        // for the next constructor's comparison.
                        editor.commit();

                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is swallowed; nothing is saved, so the next instance tries again.
                error.toString();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("userId",userId);
                params.put("fcmId",firebaseToken);
                params.put("mobileInfo",mobileInfo);
                params.put("mobileFlag","android");
                params.put("latitude",String.valueOf(latitude));
                params.put("longitude",String.valueOf(longitude));
                params.put("userType",userType);
                return params;
            }
        };
        // Allows 25 seconds for the first attempt; retry count and backoff use Volley's defaults.
        request.setRetryPolicy(new DefaultRetryPolicy(25000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        if (sharedRequestQueue == null)
            sharedRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        sharedRequestQueue.add(request);
    }

    /**
     * Each piece sits in its own try, so one failure leaves that field at its previous value
     * (empty at first) and the rest are still filled. For manufacturer "X" and model "Y1", model
     * becomes "MODEL_X Y1", and mobileInfo becomes "MODEL_X
     * Y1#APK_<versionName>#API_<sdk>#OS_<release>".
     */
    public void getMobileInfo(){

            try {
                String manufacturer = Build.MANUFACTURER;
                String modelName = Build.MODEL;
                // The case-sensitive prefix test avoids repeating the maker's name when the model
                // string already starts with it.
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
                apiVersion = "#API_" + String.valueOf(Build.VERSION.SDK_INT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (task.isSuccessful())
                            firebaseToken = task.getResult();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                sdkVersion = "#OS_" + Build.VERSION.RELEASE;
            } catch (Exception e) {
                e.printStackTrace();
            }


            try {
                // The firebase token is not part of this string; it is sent separately as fcmId.
                mobileInfo = model + apkVersion + apiVersion + sdkVersion;
            } catch (Exception e) {
                e.printStackTrace();
            }


    }


}
